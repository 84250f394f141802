package com.tallalia.vietnam_game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallalia.vietnam_game.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

import gameserver.GameServer;

/**
 * The start command (see README): the host's part only. It starts the stand-in server, stores its
 * base URL as the app's cached line, lets Robolectric create InitApp and launch the manifest's
 * launcher activity, runs the main looper until MainActivity shows, prints the texts on screen
 * and writes target/lobby.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startApp() throws Exception {
        // Sounds play as on a device, as long as their files.
        ShadowMediaPlayer.setMediaInfoProvider(ScreenTest::sound);
        GameServer server = GameServer.start();
        ScreenTest.beginMainThread();
        try {
            InitApp.saveString("domain", server.baseUrl());
            MainActivity main = ScreenTest.startApp(server);
            // The first category's games and their pictures.
            ScreenTest.waitUntil(() -> {
                View grid = ScreenTest.visible(main, R.id.recycler);
                return grid != null && ((ViewGroup) grid).getChildCount() > 0
                        && server.hits.getOrDefault("img", 0) >= ((ViewGroup) grid).getChildCount();
            });
            // Glide hands the pictures over.
            long settled = System.currentTimeMillis() + 1000;
            ScreenTest.waitUntil(() -> System.currentTimeMillis() > settled);
            View screen = main.getWindow().getDecorView();
            System.out.println("On screen:");
            print(screen);
            File png = ScreenTest.screenshot(main, "lobby.png");
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            ScreenTest.endMainThread();
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
