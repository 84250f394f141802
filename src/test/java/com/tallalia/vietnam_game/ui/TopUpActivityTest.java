/*
 * Drives the deposit screen with Robolectric against `server`. Each test logs in and starts
 * TopUpActivity, then picks a pay type with side() and taps through that channel's form. It checks
 * both the views and the orders PayApi recorded for them. Helpers find the visible fragment, the
 * newest showing dialog of a class and a laid-out RecyclerView row, while confirmOrder and
 * gpayOrder chain the common tap sequences. Replies arrive asynchronously, so every check after a
 * tap goes through waitUntil or idle, and orders().get(0) is read only where the flow so far has
 * created exactly one order.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.bean.PayTypeBean;
import com.tallalia.vietnam_game.ui.activity.TopUpActivity;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.TopUpDialog;
import com.tallalia.vietnam_game.ui.dialog.TopUpDialogInfo;
import com.tallalia.vietnam_game.ui.dialog.TopUpLogDialog;
import com.tallalia.vietnam_game.ui.fragment.topup.AliPayFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.BankOffLineFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.BankPayFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.GPayFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.QPayFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.TopOffLineFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.USDTOffLineFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.WeChatFragment;
import com.tallalia.vietnam_game.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import gameserver.GameServer;
import gameserver.PayApi;

/**
 * Deposit: the screen the lobby's topIv opens. The stand-in offers bank transfer, GPay, USDT and
 * online pay (pay.json); its orders stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class TopUpActivityTest extends ScreenTest {

    /**
     * Set by open() or gpayOrder(), which must run first in every test. shown, type, row,
     * confirmOrder and leaveBeforeTheReply all act on this screen, not on one started later.
     */
    private TopUpActivity activity;

    private void open() {
        logIn("player01", "pass1234");
        activity = startScreen();
    }

    /** Starts the screen as topIv does and waits for its first pay type, bank transfer. */
    private TopUpActivity startScreen() {
        // The bank channel's account number in item_1 shows that the pay types and bank transfer's
        // data have both loaded. The null check covers the time before the fragment's view exists.
        TopUpActivity started = start(TopUpActivity.class);
        waitUntil(() -> visible(started, R.id.item_1) != null && "0071000123456".equals(text(visible(started, R.id.item_1))));
        return started;
    }

    private List<PayApi.Order> orders() {
        // Every order the server's PayApi has recorded. Tests read get(0) only after their flow
        // has created a single order.
        return PayApi.of(server).orders;
    }

    @Test
    public void listsPayTypesAndKeepsEachScreen() {
        open();
        // Side indexes 0 to 3 are bank transfer, GPay, USDT and online pay, which is the order
        // side() uses below.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertTrue(shows(activity.findViewById(R.id.recycler), "GPay") && shows(activity.findViewById(R.id.recycler), "在线支付"));
        // Kept so the end of the test can show that going back to index 0 reuses this same
        // fragment instance instead of building a new one.
        Fragment bank = shown();
        assertTrue(bank instanceof TopOffLineFragment);
        side(activity, 1);
        // Each switch waits for a view that only the new fragment's loaded data fills: have_data
        // for GPay, the TRC20 note for USDT and the auto-credit remark for online pay.
        waitUntil(() -> shown() instanceof GPayFragment && visible(activity, R.id.have_data) != null);
        side(activity, 2);
        waitUntil(() -> shown() instanceof USDTOffLineFragment && visible(activity, R.id.remark_tv) != null
                && text(visible(activity, R.id.remark_tv)).contains("TRC20"));
        side(activity, 3);
        waitUntil(() -> shown() instanceof AliPayFragment && visible(activity, R.id.remark_tv) != null
                && "支付完成后自动到账".equals(text(visible(activity, R.id.remark_tv))));
        side(activity, 0);
        assertSame(bank, shown());
        assertEquals("0071000123456", text(visible(activity, R.id.item_1)));
    }

    @Test
    public void offlineTransferSubmitsTheOrder() {
        open();
        // Row 1 of recycler_top is the second bank channel (bk2); selecting it replaces the first
        // channel's account number in item_1.
        row(R.id.recycler_top, 1).findViewById(R.id.top_bg).performClick();
        idle();
        assertEquals("1903555888999", text(visible(activity, R.id.item_1)));
        // Row 1 of the amount list is 600, stored as 60000 cents. The typed real name becomes the
        // order's code.
        row(R.id.recycler, 1).findViewById(R.id.item_title_tv).performClick();
        type(R.id.number1_tv, "TRAN VAN D");
        visible(activity, R.id.to_pay_iv).performClick();
        // The order exists on the server only once the reply has opened TopUpDialog, so it is read
        // after the dialog shows.
        waitUntil(() -> dialog(TopUpDialog.class) != null);

        PayApi.Order order = orders().get(0);
        assertEquals("bk2", order.channelId);
        assertEquals(60000, order.cents);
        assertEquals("TRAN VAN D", order.code);
        Dialog shown = dialog(TopUpDialog.class);
        assertEquals(order.orderid, text(shown.findViewById(R.id.item_1)));
        // 60000 cents show as +600.00, and item_3 names the pay type.
        assertEquals("+600.00", text(shown.findViewById(R.id.number_tv)));
        assertEquals("银行转账", text(shown.findViewById(R.id.item_3)));
    }

    @Test
    public void transfersNeedTheRealName() {
        open();
        // Nothing has been typed, so the bank form refuses with a toast and no request is sent.
        visible(activity, R.id.to_pay_iv).performClick();
        idle();
        assertEquals("真实姓名不能为空", toast());
        StringUtils.tipsDialog.dismiss();
        side(activity, 1);
        // GPay is ready when its first amount, 200, shows. Its form refuses an empty name in the
        // same way.
        waitUntil(() -> visible(activity, R.id.number_tv) != null && "200".equals(text(visible(activity, R.id.number_tv))));
        visible(activity, R.id.to_pay_iv).performClick();
        idle();
        assertEquals("真实姓名不能为空", toast());
        // Neither refusal reached the server.
        assertTrue(orders().isEmpty());
    }

    @Test
    public void gpayOrderCanBeCancelled() {
        gpayOrder();
        // Cancelling returns GPay to its amount form (have_data) and marks the server order
        // CANCELLED.
        visible(activity, R.id.step_2_cancel_bt).performClick();
        waitUntil(() -> visible(activity, R.id.have_data) != null);
        assertEquals(PayApi.CANCELLED, orders().get(0).state);
        // The stored GPay order id is overwritten with an empty string rather than removed; a
        // removed key would return the default null.
        assertEquals("", InitApp.getString("orderid_gpay", null));
        // A new order still unanswered when the screen goes: its late failure reaches no fragment.
        type(R.id.number1_tv, "LE VAN E");
        // A second GPay order is submitted, and its reply is held until the tab is gone.
        leaveBeforeTheReply("frontend/pay/submitPayV2", visible(activity, R.id.to_pay_iv));
    }

    @Test
    public void gpayReceiptUploadReachesTheSubmittedStep() throws Exception {
        gpayOrder();
        PayApi.Order order = orders().get(0);
        visible(activity, R.id.step_2_next_bt).performClick();
        visible(activity, R.id.step_3_sumbit_iv).performClick();
        idle();
        // Without a receipt, submit only shows a short toast and no confirm dialog opens.
        assertTrue(shortToast("请先上传付款凭证"));
        assertNull(dialog(ExitOutDialog.class));

        // The picker stand-in hands on to the system picker; its result is a small image file.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted first, so this tap goes straight to a picker started for a
        // result.
        visible(activity, R.id.add_piaoju_img_iv).performClick();
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(activity.getCacheDir(), "receipt.png");
        // These exact bytes are compared later with what the server stored, so the upload must
        // send the file unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(image.toPath(), bytes);
        // The picked file's Uri comes back as the picker result and is attached as the receipt.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();

        visible(activity, R.id.step_3_sumbit_iv).performClick();
        // With a receipt attached, submit asks for confirmation, and its right button uploads the
        // receipt and moves on to step 4.
        dialog(ExitOutDialog.class).findViewById(R.id.right_btn).performClick();
        waitUntil(() -> visible(activity, R.id.step_4) != null);
        assertEquals(PayApi.RECEIPT, order.state);
        assertArrayEquals(bytes, order.receipt);
        // 200.00元 is the amount gpayOrder submitted.
        assertEquals("200.00元", text(visible(activity, R.id.step4_number_tv)));
        assertEquals(order.orderid, text(visible(activity, R.id.step4_dingdan_tv)));
        assertTrue(text(visible(activity, R.id.step4_time_tv)).length() > 0);

        // One tap on the urge button adds one urge to the server order.
        visible(activity, R.id.woyaocuikuan_iv).performClick();
        waitUntil(() -> shortToast("催款成功"));
        assertEquals(1, order.urged);

        // Reopened, the screen fetches the stored order and shows its step.
        activity.finish();
        TopUpActivity again = startScreen();
        // GPay is side index 1 here too. The new screen then waits for step 4 instead of the
        // amount form.
        side(again, 1);
        waitUntil(() -> visible(again, R.id.step_4) != null);
        assertEquals(order.orderid, text(visible(again, R.id.step4_dingdan_tv)));
    }

    @Test
    public void usdtOrderShowsTheQrAndSubmits() throws Exception {
        open();
        side(activity, 2);
        // USDT is ready when its amount list holds 3 rows.
        waitUntil(() -> visible(activity, R.id.recycler) != null && ((RecyclerView) visible(activity, R.id.recycler)).getAdapter().getItemCount() == 3);
        assertEquals("第一步：1 USDT = 25元", text(visible(activity, R.id.title_tv)));
        assertEquals("注意事项：仅支持 TRC20 网络", text(visible(activity, R.id.remark_tv)));
        // Row 1 is 50 USDT; the order stores that figure as its code.
        row(R.id.recycler, 1).findViewById(R.id.item_title_tv).performClick();
        visible(activity, R.id.create_order_iv).performClick();
        ImageView qr = (ImageView) visible(activity, R.id.bank_iv);
        Drawable placeholder = qr.getDrawable();
        // The QR image loads asynchronously from pay/qr.png, so the wait compares it with the
        // drawable shown before the load finished.
        waitUntil(() -> qr.getDrawable() != placeholder);
        assertEquals(1, (int) server.hits.get("pay/qr.png"));
        assertEquals("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", text(visible(activity, R.id.item_3)));
        // 1250 is 50 USDT × 25, the rate in title_tv; the order stores it as 125000 cents.
        assertEquals("最终充值金额：1250(50USDT*当前汇率25元)", text(visible(activity, R.id.item_5)));

        // Saving the QR: the app adds a JPEG of the code to the media store (its first image).
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The app's insert is the first one into the shadow content resolver, so its row id is 1.
        // Registering a stream for that Uri captures the bytes the app writes.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        visible(activity, R.id.save_btn).performClick();
        idle();
        assertEquals("保存成功", toast());
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        // The written bytes start with FF D8, the JPEG start-of-image marker, which agrees with
        // the image/jpeg MIME type.
        assertEquals((byte) 0xFF, saved.toByteArray()[0]);
        assertEquals((byte) 0xD8, saved.toByteArray()[1]);

        // wancheng_iv submits the USDT order through the confirm dialog on channel us1.
        PayApi.Order order = confirmOrder(R.id.wancheng_iv, "us1", 125000);
        assertEquals("50", order.code);
        assertEquals(order.orderid, text(dialog(TopUpDialog.class).findViewById(R.id.item_1)));
    }

    @Test
    public void onlinePayOpensThePayUrlAndTheWallet() {
        open();
        side(activity, 3);
        // Online pay is ready when its first amount, 50, shows.
        waitUntil(() -> visible(activity, R.id.number_tv) != null && "50".equals(text(visible(activity, R.id.number_tv))));
        // Row 2 is 300, stored as 30000 cents.
        row(R.id.recycler, 2).findViewById(R.id.item_title_tv).performClick();
        PayApi.Order order = confirmOrder(R.id.to_pay_iv, "ol1", 30000);
        assertEquals("+300.00", text(dialog(TopUpDialog.class).findViewById(R.id.number_tv)));
        // Confirming also starts an ACTION_VIEW of the pay page for the new order's id.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "/pay/page?orderid=" + order.orderid, browser.getDataString());

        // The wallet channel: buy opens the wallet page, refresh asks its balance.
        dialog(TopUpDialog.class).findViewById(R.id.colose_iv).performClick();
        // With the order dialog closed, row 1 of recycler_top selects the wallet channel, whose
        // form shows a buy button and a balance.
        row(R.id.recycler_top, 1).findViewById(R.id.top_bg).performClick();
        idle();
        assertEquals("购买钱包币", text(visible(activity, R.id.goumai_tv)));
        // 25.50 is the wallet balance the server holds before the test changes it.
        assertEquals("选择充值金额(余额:25.50）", text(visible(activity, R.id.top_ssss)));
        visible(activity, R.id.goumai_tv).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The wallet page is keyed by "wallet-" plus the channel id, not by an order id.
        assertEquals(server.baseUrl() + "/pay/page?orderid=wallet-ol2", shadowOf(activity).getNextStartedActivity().getDataString());
        // Raising the server's wallet balance to 40 lets the refresh show a changed value, 40.00.
        PayApi.of(server).wallets.put("ol2", 40f);
        visible(activity, R.id.shuaxin_iv).performClick();
        waitUntil(() -> "选择充值金额(余额:40.00）".equals(text(visible(activity, R.id.top_ssss))));
        // Buying and refreshing the wallet create no order, so only the online order exists.
        assertEquals(1, orders().size());

        // A refresh still unanswered when the screen goes: its late failure reaches no fragment.
        leaveBeforeTheReply("frontend/pay/walletH5Query", visible(activity, R.id.shuaxin_iv));
    }

    /** Taps while the path's reply is held, closes the shown tab as leaving the screen does, then lets the reply fail. */
    private void leaveBeforeTheReply(String path, View button) {
        // The latch blocks the route's handler until the tab is removed; once released, the
        // handler answers with a 500.
        CountDownLatch gate = new CountDownLatch(1);
        // The wait below ends while the handler is still blocked, so a hit has to be counted when
        // the request arrives.
        int before = server.hits.getOrDefault(path, 0);
        server.route(path, request -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting the reply through.
                throw new AssertionError(e);
            }
            throw new GameServer.ApiError(500, "busy");
        });
        button.performClick();
        waitUntil(() -> server.hits.getOrDefault(path, 0) > before);
        // commitNow removes the tab synchronously, so the fragment is already gone when the reply
        // is released.
        activity.getSupportFragmentManager().beginTransaction().remove(shown()).commitNow();
        gate.countDown();
        // No assertion follows. What is checked is that handling the late 500 after removal does
        // not throw.
        waitForReplies();
    }

    @Test
    public void depositLogListsTheOrdersAndCopiesOne() {
        open();
        // Two orders are created straight through Api, outside the screen: 100 on bank channel
        // bk1, then 50 on online channel ol1. blockingFirst waits for each reply in turn.
        String first = Api.getInstance().submitPayV2(InitApp.getToken(), "bk1", "100", "A").blockingFirst().d.getOrder_id();
        String second = Api.getInstance().onPay(InitApp.getToken(), "ol1", "50").blockingFirst().d.getOrder_id();
        activity.findViewById(R.id.topup_log_tv).performClick();
        // The log dialog is ready once its list holds both orders.
        waitUntil(() -> dialog(TopUpLogDialog.class) != null
                && ((RecyclerView) dialog(TopUpLogDialog.class).findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
        RecyclerView list = dialog(TopUpLogDialog.class).findViewById(R.id.recycler);
        // The log lists the newest first, so row 0 is the 50.00 online order, still 入账中.
        View newest = row(list, 0);
        assertEquals("50.00元", text(newest.findViewById(R.id.item_1)));
        assertEquals("入账中", text(newest.findViewById(R.id.item_2)));
        assertEquals("100.00元", text(row(list, 1).findViewById(R.id.item_1)));

        // item_5 opens the detail dialog for that row's order.
        newest.findViewById(R.id.item_5).performClick();
        idle();
        Dialog info = dialog(TopUpDialogInfo.class);
        assertEquals(second, text(info.findViewById(R.id.item_1)));
        assertEquals("+50.00", text(info.findViewById(R.id.number_tv)));
        // An online order is labelled 扫码支付.
        assertEquals("扫码支付", text(info.findViewById(R.id.item_3)));
        // Tapping the order id copies it to the clipboard and shows a toast.
        info.findViewById(R.id.item_1).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
        assertTrue(!first.equals(second));
    }

    /** The pay screens nothing in the app builds: each inflates and loads the online channels. */
    @Test
    public void unreachedPayScreensInflateAndLoad() {
        open();
        // Online pay type bean; each fragment receives it through newInstance.
        PayTypeBean online = new PayTypeBean();
        online.setPay_name("在线支付");
        online.setPay_tag("online");
        online.setSign("pt_online");
        Fragment[] fragments = {BankOffLineFragment.newInstance(online), BankPayFragment.newInstance(online),
                QPayFragment.newInstance(online), WeChatFragment.newInstance(online)};
        for (Fragment fragment : fragments) {
            // Each fragment replaces the last one in fragmeLayout, and commitNow attaches it at
            // once so its view can be read.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmeLayout, fragment).commitNow();
            // A fragment counts as loaded once number_tv shows 50, the first online amount.
            waitUntil(() -> fragment.getView() != null && "50".equals(text(fragment.getView().findViewById(R.id.number_tv))));
        }
    }

    /** Taps the button, confirms, and checks the order the shown TopUpDialog is for. */
    private PayApi.Order confirmOrder(int button, String channel, long cents) {
        // Assumes the flow has created no earlier order, because the new order is read as get(0).
        // cents is the amount × 100: for example 300 becomes 30000.
        visible(activity, button).performClick();
        dialog(ExitOutDialog.class).findViewById(R.id.right_btn).performClick();
        waitUntil(() -> dialog(TopUpDialog.class) != null);
        PayApi.Order order = orders().get(0);
        assertEquals(channel, order.channelId);
        assertEquals(cents, order.cents);
        return order;
    }

    /** Opens GPay, types a name and submits the first amount: the payee step shows. */
    private void gpayOrder() {
        // Leaves GPay's payee step (step 2) showing with one WAITING order; the cancel and receipt
        // tests go on from there.
        open();
        side(activity, 1);
        waitUntil(() -> visible(activity, R.id.number_tv) != null && "200".equals(text(visible(activity, R.id.number_tv))));
        // A name is required, as transfersNeedTheRealName shows.
        type(R.id.number1_tv, "LE VAN E");
        visible(activity, R.id.to_pay_iv).performClick();
        waitUntil(() -> visible(activity, R.id.step_2) != null);
        assertEquals("200.00元", text(visible(activity, R.id.jine_tv)));
        assertEquals("9704229200123", text(visible(activity, R.id.item_1)));
        assertEquals(PayApi.WAITING, orders().get(0).state);
        // The order id is kept in InitApp under orderid_gpay, which is how a reopened screen finds
        // the order.
        assertEquals(orders().get(0).orderid, InitApp.getString("orderid_gpay", null));
    }

    /** Whether the latest ToastUtils toast (a system toast with its own view) shows the text. */
    private static boolean shortToast(String text) {
        // These toasts carry a custom view, so the text is searched for in that view rather than
        // read as toast text.
        return ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), text);
    }

    private Fragment shown() {
        // Returns the first visible fragment in the manager's list, or null when none is visible,
        // for example before the first tab attaches.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private void type(int id, String text) {
        ((EditText) visible(activity, id)).setText(text);
    }

    /** The last shown dialog of the class that is still showing. */
    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T dialog(Class<T> type) {
        // Searches from the end so the newest matching dialog wins. Dialogs that were shown and
        // have since been dismissed are skipped, so a closed TopUpDialog gives null.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return (T) dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * Looks the list up among the screen's visible views.
     */
    private View row(int id, int position) {
        return row((RecyclerView) visible(activity, id), position);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 800 × 600 first. A position outside that area has no holder, and the lookup below
        // then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
