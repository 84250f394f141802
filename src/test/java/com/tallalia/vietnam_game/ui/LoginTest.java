/*
 * Drives the lobby's log-in, register and settings dialogs under Robolectric against the test
 * server from ScreenTest, and checks both what the screen shows and what the server's State and
 * AccountApi recorded. Each test starts the app through lobby(), which waits until the register
 * config has been stored. Dialogs are opened by tapping lobby views with open(), which returns the
 * newest showing dialog of the asked class. Tips are checked with tapAndWaitToast, and logins are
 * finished with logInThrough, which waits for the dialog to close; assertLoggedIn then compares
 * the stored token with the server's and reads the nick from the lobby. The settings tests log in
 * through ScreenTest's logIn before starting, so the same settings icon opens SettingDialog rather
 * than LoginDialog.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.ui.dialog.LoginDialog;
import com.tallalia.vietnam_game.ui.dialog.RegDialog;
import com.tallalia.vietnam_game.ui.dialog.SettingDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import gameserver.AccountApi;
import gameserver.State;

/** Jobs 7–9: log in, register and settings from the lobby's buttons, and a 403 logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class LoginTest extends ScreenTest {

    /**
     * Set by each lobby() call; a second call in the same test replaces it with the newly started
     * activity.
     */
    private MainActivity activity;

    /** The app started to its lobby, once that has stored the server's login and register config. */
    private void lobby() {
        activity = startApp(server);
        // Waiting on this key makes sure the config reply has been stored before any test opens a
        // dialog whose fields follow that config.
        waitUntil(() -> InitApp.getString("register_app_code_type", null) != null);
    }

    private AccountApi accounts() {
        // The tests read and change the server's login and register config, the profiles and the
        // last issued codes and tickets through this.
        return AccountApi.of(server);
    }

    /** Taps the view and returns the dialog of that class the tap opened. */
    private <T extends Dialog> T open(View view, Class<T> type) {
        view.performClick();
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end so that a dialog opened by this tap wins over an older one of the
        // same class; the list can still hold dialogs already closed, which the isShowing check
        // skips.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        // Reached when the tap opened nothing of that class, for example when the settings icon
        // opened SettingDialog while LoginDialog was expected.
        throw new AssertionError("no " + type.getSimpleName() + " opened");
    }

    private <T extends Dialog> T open(int id, Class<T> type) {
        // Looks the view up in the activity, so only lobby views can be tapped this way; views
        // inside a dialog go through the View overload.
        return open(activity.findViewById(id), type);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Presses the button, waits for the named tip, then runs the clock 2 s so the tip is gone
     * before the next tap.
     */
    private void tapAndWaitToast(Dialog dialog, int id, String expected) {
        dialog.findViewById(id).performClick();
        // The wait ends only when the expected text is showing, so a tap that brings a different
        // tip times out instead of passing.
        waitUntil(() -> expected.equals(toast()));
        // The tip closes by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Types account and password into the login dialog and taps log in until it closes. */
    private void logInThrough(Dialog login, String account, String password) {
        type(login, R.id.user_name_et, account);
        type(login, R.id.user_pass_et, password);
        login.findViewById(R.id.to_login_tv).performClick();
        // Only a successful login closes the dialog; a refused one leaves it showing, as the
        // wrong-password step shows, and this wait then times out.
        waitUntil(() -> !login.isShowing());
    }

    private void assertLoggedIn(String account, String nick) {
        // The token the app stored must be the very one the server issued for this account at
        // login.
        assertEquals(server.state.byName(account).token, InitApp.getToken());
        // The logged-in panel shows only once the account reply arrives, so its visibility is
        // awaited before the nick is read.
        waitUntil(() -> activity.findViewById(R.id.login_succ_ry).getVisibility() == View.VISIBLE);
        assertEquals(nick, text(activity.findViewById(R.id.user_tv)));
    }

    private String string(int id) {
        return activity.getString(id);
    }

    @Test
    public void logInWithPasswordAndRememberTheName() {
        lobby();
        Dialog login = open(R.id.index_setting_iv, LoginDialog.class);
        // With both fields empty the name is checked first and the password second, so the two
        // tips come in this order.
        tapAndWaitToast(login, R.id.to_login_tv, string(R.string.user_name_not_null_txt));
        type(login, R.id.user_name_et, "player01");
        tapAndWaitToast(login, R.id.to_login_tv, string(R.string.pass_word_not_null_txt));
        type(login, R.id.user_pass_et, "wrong");
        EditText pass = login.findViewById(R.id.user_pass_et);
        // The eye icon toggles: the first tap shows the password as plain text and the second
        // hides it again.
        login.findViewById(R.id.show_or_hide_iv).performClick();
        assertFalse(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.show_or_hide_iv).performClick();
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        // A wrong password brings the server's refusal as a tip, and the dialog stays open for the
        // next attempt.
        tapAndWaitToast(login, R.id.to_login_tv, "账号或密码错误");

        logInThrough(login, "player01", "pass1234");
        assertLoggedIn("player01", "Player One");

        // The next start, logged out: the remembered name is filled in. The first lobby's account
        // refresh stores the token again when it answers, so its replies come in first.
        waitForReplies();
        activity.finish();
        // Only the token is cleared, so what the first login stored for the name field stays for
        // the next start.
        InitApp.setToken("");
        lobby();
        login = open(R.id.index_setting_iv, LoginDialog.class);
        assertEquals("player01", text(login.findViewById(R.id.user_name_et)));
    }

    @Test
    public void logInThroughTheCaptcha() {
        // Set on the server before the app starts, so the captcha is on from the first config
        // reply.
        accounts().login.put("login_app_code_type", "on");
        lobby();
        // Confirms the flag reached the app's stored config, so the login below goes through the
        // captcha path.
        assertEquals("on", InitApp.getString("login_app_code_type", ""));
        logInThrough(open(R.id.with_iv, LoginDialog.class), "player02", "pass5678");
        assertLoggedIn("player02", "Player Two");
        // The server saw a ticket with the validate_ prefix, which shows the login carried a
        // captcha result.
        assertTrue(accounts().lastTicket().startsWith("validate_"));
    }

    @Test
    public void registerFromTheLobbyWithThePictureCode() {
        lobby();
        // With the default register config the form shows name and phone, hides email and asks for
        // the picture code.
        Dialog reg = open(R.id.to_reg_tv, RegDialog.class);
        assertEquals(View.VISIBLE, reg.findViewById(R.id.name_et).getVisibility());
        assertEquals(View.VISIBLE, reg.findViewById(R.id.phone_et).getVisibility());
        assertEquals(View.GONE, reg.findViewById(R.id.email_et).getVisibility());
        assertEquals(View.VISIBLE, reg.findViewById(R.id.code_ly).getVisibility());
        // The picture code is fetched when the form opens; until the server has issued one there
        // is nothing to type.
        waitUntil(() -> accounts().lastCode() != null);
        type(reg, R.id.user_name_et, "newbie01");
        type(reg, R.id.user_pass_et, "secret1");
        type(reg, R.id.user_pass_again_et, "secret1");
        // With account and both passwords filled but name and phone empty, the form refuses before
        // sending and shows the true_not_null_txt tip.
        tapAndWaitToast(reg, R.id.to_reg_tv, string(R.string.true_not_null_txt));
        type(reg, R.id.name_et, "Nguyen Van A");
        type(reg, R.id.phone_et, "0901234567");
        // The code is read from the server side, as a user would read it off the picture.
        type(reg, R.id.code_et, accounts().lastCode());
        reg.findViewById(R.id.to_reg_tv).performClick();
        waitUntil(() -> !reg.isShowing());

        // A new account's nick is its account name, and registering also logs it in.
        assertLoggedIn("newbie01", "newbie01");
        State.Account account = server.state.byName("newbie01");
        // The server keeps the password exactly as typed, and the name and phone go into the
        // profile under true_name and mobile.
        assertEquals("secret1", account.password);
        assertEquals("Nguyen Van A", accounts().profiles.get(account.uid).get("true_name"));
        assertEquals("0901234567", accounts().profiles.get(account.uid).get("mobile"));
    }

    @Test
    public void registerFromTheLoginDialogThroughTheCaptcha() {
        // This config turns the captcha on, drops name and phone and asks for email instead; it
        // must be in place before lobby() fetches it.
        accounts().reg.put("register_app_code_type", "on");
        accounts().reg.put("register_true_name", "off");
        accounts().reg.put("register_mobile", "off");
        accounts().reg.put("register_email", "on");
        lobby();
        // The lobby's own form, opened and closed first, is not the one that registers.
        open(R.id.to_reg_tv, RegDialog.class).findViewById(R.id.colose_iv).performClick();
        Dialog login = open(R.id.index_setting_iv, LoginDialog.class);
        // The register link inside the login dialog closes the login and opens its own form, which
        // the asserts below check.
        Dialog reg = open(login.findViewById(R.id.to_reg_tv), RegDialog.class);
        assertFalse(login.isShowing());
        // The picture-code row is hidden with the captcha on, and the name field is hidden with
        // register_true_name off.
        assertEquals(View.GONE, reg.findViewById(R.id.code_ly).getVisibility());
        assertEquals(View.GONE, reg.findViewById(R.id.name_et).getVisibility());
        type(reg, R.id.user_name_et, "newbie02");
        type(reg, R.id.user_pass_et, "secret2");
        type(reg, R.id.user_pass_again_et, "secret2");
        type(reg, R.id.email_et, "newbie02@example.com");
        reg.findViewById(R.id.to_reg_tv).performClick();
        waitUntil(() -> !reg.isShowing());

        assertLoggedIn("newbie02", "newbie02");
        String uid = server.state.byName("newbie02").uid;
        // The typed email is stored in the profile under the email key.
        assertEquals("newbie02@example.com", accounts().profiles.get(uid).get("email"));
    }

    /** Logged in, the lobby's settings dialog. */
    private Dialog settings() {
        // Logging in before the start makes the lobby come up logged in, so the settings icon
        // opens SettingDialog instead of the login dialog.
        logIn("player01", "pass1234");
        lobby();
        return open(R.id.index_setting_iv, SettingDialog.class);
    }

    /** Drags the seek bar to the value and lets go. */
    private static void drag(Dialog dialog, int id, int value) {
        SeekBar bar = dialog.findViewById(id);
        // setProgress alone fires no start or stop tracking callback, so they are called around it
        // by hand, as a finger drag would.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    private static void menu(Dialog settings, int row) {
        RecyclerView menu = settings.findViewById(R.id.recycler);
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for a row without a view holder; the tests use row 1 for the password panel and row 2
        // for the display panel.
        menu.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.big_bg).performClick();
    }

    @Test
    public void settingsVolumesVideoButtonAndVersion() {
        Dialog settings = settings();
        assertEquals("v1.8.9", text(settings.findViewById(R.id.verison_tv)));
        assertEquals("VIP2", text(settings.findViewById(R.id.vip_info_tv)));
        drag(settings, R.id.seekbar_1, 25);
        drag(settings, R.id.seekbar_2, 80);
        // Each bar's value is saved under its own key: seekbar_1 as bg_music and seekbar_2 as
        // tap_music.
        assertEquals(25, InitApp.getInt("bg_music", 0));
        assertEquals(80, InitApp.getInt("tap_music", 0));
        // The background player is read from MusicServer's static field mp; progress 25 is
        // expected as left volume 0.25, that is progress divided by 100.
        Object music = ReflectionHelpers.getStaticField(MusicServer.class, "mp");
        assertEquals(0.25f, shadowOf((android.media.MediaPlayer) music).getLeftVolume(), 0.001f);

        menu(settings, 2);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.show_look_ly).getVisibility());
        // The switch toggles the lobby's video icon, making it INVISIBLE on the first tap and
        // visible again on the second.
        settings.findViewById(R.id.to_open_colose_tv).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.index_video_iv).getVisibility());
        settings.findViewById(R.id.to_open_colose_tv).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index_video_iv).getVisibility());
    }

    @Test
    public void settingsChangePassword() {
        Dialog settings = settings();
        menu(settings, 1);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.show_pass_ly).getVisibility());
        // Empty fields are refused in the order old, new, repeat, with one tip per tap, before any
        // request is sent.
        tapAndWaitToast(settings, R.id.to_change_tv, string(R.string.old_pass_not_null_txt));
        type(settings, R.id.old_pass_et, "pass1234");
        tapAndWaitToast(settings, R.id.to_change_tv, string(R.string.new_pass_not_null_txt));
        type(settings, R.id.new_pass_et, "newpass99");
        tapAndWaitToast(settings, R.id.to_change_tv, string(R.string.again_pass_not_null_txt));
        type(settings, R.id.new_pass1_et, "newpass99");
        settings.findViewById(R.id.to_change_tv).performClick();
        // After a change the settings close and the activity opens its own loginDialog, so the
        // player must log in again with the new password.
        waitUntil(() -> activity.loginDialog != null && activity.loginDialog.isShowing());
        assertFalse(settings.isShowing());
        assertEquals("newpass99", server.state.byName("player01").password);

        Dialog login = activity.loginDialog;
        type(login, R.id.user_name_et, "player01");
        type(login, R.id.user_pass_et, "pass1234");
        // The server now refuses the old password.
        tapAndWaitToast(login, R.id.to_login_tv, "账号或密码错误");
        logInThrough(login, "player01", "newpass99");
        assertLoggedIn("player01", "Player One");
    }

    @Test
    public void settingsSwitchAccount() {
        Dialog settings = settings();
        // A cookie is stored first so the test can see that switching account clears it.
        InitApp.saveString("Set-Cookie", "session=1");
        settings.findViewById(R.id.now_change_user_tv).performClick();
        waitUntil(() -> activity.loginDialog != null && activity.loginDialog.isShowing());
        assertFalse(settings.isShowing());
        // Switching sets the token, saved user and cookie to empty strings rather than removing
        // them, and also drops the token on the server.
        assertEquals("", InitApp.getToken());
        assertEquals("", InitApp.getString("user_bean", null));
        assertEquals("", InitApp.getString("Set-Cookie", null));
        assertNull(server.state.byName("player01").token);
        // The lobby's logged-out panel is back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_login_ly).getVisibility());
    }

    @Test
    public void aRefusedTokenLogsOut() {
        logIn("player01", "pass1234");
        lobby();
        assertLoggedIn("player01", "Player One");
        // The account logs in elsewhere: this token is no longer known.
        server.state.logIn(server.state.byName("player01"));
        // Tapping the plus icon makes a request carrying the stale token, and its refusal is what
        // clears the login.
        activity.findViewById(R.id.add_iv).performClick();
        waitUntil(() -> InitApp.getToken().isEmpty());
        assertEquals("", InitApp.getString("user_bean", ""));
        // Once logged out, the xima_ly entry opens the login dialog; open() fails if it does not.
        open(R.id.xima_ly, LoginDialog.class);
    }
}
