/*
 * Robolectric tests of the agent centre, logged in as player01. Each test waits for the dashboard
 * before acting. The default view shows the stats and the share link, copies it, saves its QR
 * image and claims commission. Side tabs 1 to 5 cover performance, rebates, opening a sub-account,
 * the downline lists with search, and an explanation text. Assertions read both the views and the
 * server's state and last request.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.ui.activity.ExtensionActivity;
import com.tallalia.vietnam_game.ui.dialog.ExtensionLogDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import gameserver.AccountApi;
import gameserver.State;

/**
 * The agent centre the lobby's invcodeIv opens. player01 leads player02 and agent11 (id 100101),
 * who leads player12 and player13; their bets today earn 366.00, 128.50 waits to be claimed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class ExtensionActivityTest extends ScreenTest {

    /**
     * The dashboard text, the clipboard and the decoded QR image must all equal this link; its
     * code parameter is player01's ID.
     */
    private static final String SHARE_URL = "https://share.site.example/?code=100001";

    private ExtensionActivity activity;

    /**
     * Today's 366.00 in item_1 marks the dashboard reply as handled, so every test reads the other
     * views only after it.
     */
    private void open() {
        logIn("player01", "pass1234");
        activity = start(ExtensionActivity.class);
        waitUntil(() -> "366.00".equals(text(visible(activity, R.id.item_1))));
    }

    @Test
    public void dashboardShowsStatsAndTheShareLinkAsQrCode() throws Exception {
        open();
        assertEquals("128.50", text(visible(activity, R.id.ke_tv)));
        assertEquals("4人", text(visible(activity, R.id.item_2)));
        assertEquals("2人", text(visible(activity, R.id.item_7)));
        assertEquals("76000.00", text(visible(activity, R.id.item_5)));
        assertEquals("356.00", text(visible(activity, R.id.item_8)));
        assertEquals(SHARE_URL, text(visible(activity, R.id.line_tv)));
        // The QR image is checked by decoding it rather than comparing pixels: its ARGB pixels
        // feed ZXing's RGB luminance source, the hybrid binarizer turns them into black and white,
        // and the QR reader must recover the exact share link.
        Bitmap qr = ((BitmapDrawable) ((ImageView) visible(activity, R.id.qrcode_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(SHARE_URL, new QRCodeReader().decode(binary).getText());
    }

    @Test
    public void copyPutsTheLinkOnTheClipboardAndSaveStoresTheQrImage() {
        open();
        visible(activity, R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SHARE_URL, clipboard.getText().toString());
        assertEquals("复制成功", toast());
        // The copy toast must be gone first, or the toast read after the save click could still be
        // this one.
        tipCloses();

        // The first image row of the media store; the JPEG the app writes through it is kept here
        // (the JVM does not let Robolectric close a real file descriptor of the store's file).
        Uri first = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ContentResolver resolver = InitApp.getAppContext().getContentResolver();
        // This is registered before the click, so the app's write to that row lands in the byte
        // buffer.
        shadowOf(resolver).registerOutputStream(first, written);
        visible(activity, R.id.save_btn).performClick();
        assertEquals("保存成功", toast());
        // Try-with-resources closes the cursor; the row must exist and carry the JPEG MIME type.
        try (Cursor saved = resolver.query(first, null, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertEquals("image/jpeg", saved.getString(saved.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE)));
        }
        // A non-empty buffer shows the image bytes were written, not just the row inserted.
        assertTrue(written.size() > 0);
    }

    @Test
    public void claimCreditsTheCommissionOnceAndTheLogListsIt() {
        open();
        visible(activity, R.id.liji_btn).performClick();
        // Claiming moves 128.50 from the claimable field to the balance: 1000.00 + 128.50 =
        // 1128.5.
        waitUntil(() -> "0.00".equals(text(visible(activity, R.id.ke_tv))));
        assertEquals("领取成功", toast());
        assertEquals(1128.5, server.state.byName("player01").balance, 0.001);
        tipCloses();

        // A second claim with nothing left must only toast and leave the balance at 1128.5, so the
        // commission is paid once.
        visible(activity, R.id.liji_btn).performClick();
        waitUntil(() -> "暂无可领取佣金".equals(toast()));
        assertEquals(1128.5, server.state.byName("player01").balance, 0.001);

        visible(activity, R.id.linqu_log_btn).performClick();
        // The log dialog is picked by type from every dialog shown in the test; get() throws if
        // none was opened.
        ExtensionLogDialog log = (ExtensionLogDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ExtensionLogDialog).findFirst().get();
        RecyclerView list = log.findViewById(R.id.recycler);
        // There are two entries: the claim just made, 128.50, first, then an earlier 66.00.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(shows(row(list, 0), "128.50") && shows(row(list, 1), "66.00"));
    }

    @Test
    public void performanceTodayAndYesterday() {
        open();
        side(activity, 1);
        // There are five performance rows; the last, row 4, holds the 76000.00 total the dashboard
        // shows in item_5.
        waitUntil(() -> rows() == 5);
        View live = row(list(), 0);
        assertTrue(shows(live, "真人视讯") && shows(live, "50000.00元") && shows(live, "20000.00元"));
        assertTrue(shows(row(list(), 4), "76000.00元"));
        visible(activity, R.id.yestoday_tv).performClick();
        // The count stays at five, so the wait also needs the 66000.00 total to know yesterday's
        // data has replaced today's.
        waitUntil(() -> rows() == 5 && shows(row(list(), 4), "66000.00元"));
        assertTrue(shows(row(list(), 1), "50000.00元"));
    }

    @Test
    public void rebateScheduleByTypeTab() {
        open();
        side(activity, 2);
        // The first type tab has three rows; row 1 is the 50000-200000 band paying 50.00.
        waitUntil(() -> rows() == 3);
        assertTrue(shows(row(list(), 1), "50000-200000") && shows(row(list(), 1), "50.00"));
        RecyclerView tabs = (RecyclerView) visible(activity, R.id.recycler_top);
        row(tabs, 3).findViewById(R.id.top_bg).performClick();
        // The fourth tab refetches two rows, and the last request's type field shows which type
        // was asked for.
        waitUntil(() -> rows() == 2 && shows(row(list(), 1), "80.00"));
        assertEquals("type7", server.last.field("type"));
    }

    @Test
    public void subAccountIsOpenedUnderThisAgent() {
        open();
        side(activity, 3);
        // The values follow form order; the code is the one the server issued for this tab, so the
        // code check passes.
        fill("player14", "pass1414", "pass1414", "Player Fourteen", pictureCode());
        visible(activity, R.id.to_reg_tv).performClick();
        waitUntil(() -> "账号创建成功".equals(toast()));
        State.Account created = server.state.byName("player14");
        // The new account sits under 100001, player01's own ID, and keeps the password as typed.
        assertEquals("100001", AccountApi.of(server).parentOf(created.uid));
        assertEquals("pass1414", created.password);
        // After a successful registration the user-name field is emptied.
        assertEquals("", text(visible(activity, R.id.user_name_et)));

        side(activity, 4);
        waitUntil(() -> rows() == 3);
        // The downline list grows from two rows to three, with the new player last.
        assertTrue(shows(row(list(), 2), "player14"));
    }

    @Test
    public void subAccountChecksEachFieldThenTheCode() {
        open();
        side(activity, 3);
        String[] values = {"player14", "pass1414", "pass1414", "Player Fourteen", "0000"};
        String[] toasts = {"用户名不能为空", "密码不能为空", "确认密码不能为空", "真实姓名不能为空", "验证码不能为空"};
        for (int i = 0; i < values.length; i++) {
            // A fresh copy on each pass blanks exactly field i while the rest stay filled, so the
            // toast must name that field.
            String[] typed = values.clone();
            typed[i] = "";
            fill(typed);
            visible(activity, R.id.to_reg_tv).performClick();
            assertEquals(toasts[i], toast());
            tipCloses();
        }
        String code = pictureCode();
        // The test sends whichever of 0000 and 1111 differs from the issued code, so the server
        // must reject it and create no account.
        fill("player14", "pass1414", "pass1414", "Player Fourteen", code.equals("0000") ? "1111" : "0000");
        visible(activity, R.id.to_reg_tv).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(server.state.byName("player14"));
    }

    @Test
    public void playerAgentAndDownlineSearchAndReset() {
        open();
        side(activity, 4);
        waitUntil(() -> rows() == 2);
        assertEquals("1", text(row(list(), 0).findViewById(R.id.item_1)));
        search("100101");
        // The wait checks the name as well as the count, because a single row alone would not show
        // which member matched 100101.
        waitUntil(() -> rows() == 1 && shows(row(list(), 0), "agent11"));
        visible(activity, R.id.restart_tv).performClick();
        waitUntil(() -> rows() == 2);
        // Reset reloads both rows and clears the search field.
        assertEquals("", text(visible(activity, R.id.paijiang_tv)));

        visible(activity, R.id.daili_tv).performClick();
        waitUntil(() -> rows() == 1);
        View agent = row(list(), 0);
        // The agent tab lists only agent11, showing 40000.00 and its two members.
        assertTrue(shows(agent, "agent11") && shows(agent, "40000.00") && shows(agent, "2"));

        visible(activity, R.id.xiaji_tv).performClick();
        // The wait also needs time_tv to read 4, a sign that this tab's reply has been handled.
        waitUntil(() -> rows() == 1 && "4".equals(text(visible(activity, R.id.time_tv))));
        assertTrue(shows(row(list(), 0), "100001"));
        search("100002");
        // An ID with no match shows the empty view, and the last request carried the searched ID.
        waitUntil(() -> visible(activity, R.id.no_date_ry) != null);
        assertEquals("100002", server.last.field("id"));
    }

    @Test
    public void explanationTabShowsItsText() {
        open();
        side(activity, 5);
        assertTrue(text(visible(activity, R.id.user_name_tv)).startsWith("1、假设你是A"));
    }

    /** Waits as a user does for the tip to close by itself. */
    private void tipCloses() {
        // Advances the main looper two seconds of virtual time so the tip's timeout runs; after
        // that, no toast may remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(toast());
    }

    /** The picture code the stand-in drew, once the tab has fetched it. */
    private String pictureCode() {
        waitUntil(() -> AccountApi.of(server).lastCode() != null);
        return AccountApi.of(server).lastCode();
    }

    /**
     * Writes values in the order of ids; it needs five values, and fewer throws
     * ArrayIndexOutOfBoundsException.
     */
    private void fill(String... values) {
        int[] ids = {R.id.user_name_et, R.id.user_pass_et, R.id.user_pass_again_et, R.id.name_et, R.id.code_et};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) visible(activity, ids[i])).setText(values[i]);
        }
    }

    private void search(String id) {
        ((EditText) visible(activity, R.id.paijiang_tv)).setText(id);
        visible(activity, R.id.search_tv).performClick();
    }

    private RecyclerView list() {
        return (RecyclerView) visible(activity, R.id.recycler);
    }

    /**
     * Returns -1 while no list is shown, so waits on a count keep waiting instead of failing on
     * null.
     */
    private int rows() {
        RecyclerView list = list();
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * A fixed 1200x600 measure and layout makes the RecyclerView bind children.
     * findViewHolderForAdapterPosition returns null for positions not laid out, and reading
     * itemView would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
