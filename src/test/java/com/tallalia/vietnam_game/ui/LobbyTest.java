package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class LobbyTest extends ScreenTest {

    @Test
    public void launcherReachesTheLobbyWithConfsGameTypes() {
        MainActivity main = startApp();

        RecyclerView side = main.findViewById(R.id.recycler);
        assertEquals(server.state.gametypesort.size(), side.getAdapter().getItemCount());
        assertTrue(shows(side, main.getString(R.string.hot_game_txt)));
    }
}
