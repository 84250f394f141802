/*
 * Boots InitApp under Robolectric and checks the stored locale choice against the resolved app
 * name. A first start stores 0 and gives the Chinese name, and a saved 1 plus the Vietnamese
 * locale survives a fresh onCreate.
 */
package com.tallalia.vietnam_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.azhon.basic.base.BaseActivity;
import com.blankj.utilcode.util.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BootTest {

    @Test
    public void firstStartStoresChineseAndShowsChineseStrings() {
        InitApp app = (InitApp) RuntimeEnvironment.getApplication();
        assertTrue(InitApp.getAppContext() != null);
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, BaseActivity.getInt(app, "locale", -1));
        assertEquals("越南游戏", app.getString(R.string.app_name));
    }

    @Test
    public void vietnameseChosenInSettingsIsAppliedAtBoot() {
        InitApp app = (InitApp) RuntimeEnvironment.getApplication();
        BaseActivity.saveInt(app, "locale", 1);
        LanguageUtils.applyLanguage(new Locale("vi", "VN"));

        // Runs boot again on the same app so it reads the saved choice.
        app.onCreate();

        assertEquals(1, BaseActivity.getInt(app, "locale", -1));
        assertEquals("Trò chơi Việt Nam", app.getString(R.string.app_name));
    }
}
