/*
 * Drives the withdrawal screen under Robolectric against the test server held in server. Each test
 * logs in, starts WithdrawalActivity, taps views and pickers, then checks both what the screen
 * shows and what the server recorded in its state, ledger, orders and account lists. The activity
 * field is set by open, or by a test that seeds data first and starts the screen itself, and the
 * helpers rows and row read it, so it must be assigned before either is called. Results that
 * depend on server replies are awaited with waitUntil. row and layOut measure and lay out lists so
 * their view holders exist.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.bean.BankBean;
import com.tallalia.vietnam_game.ui.activity.WithdrawalActivity;
import com.tallalia.vietnam_game.ui.dialog.AddBankDialog;
import com.tallalia.vietnam_game.ui.dialog.BankListDialog;
import com.tallalia.vietnam_game.ui.dialog.WithdrawalDialog;
import com.tallalia.vietnam_game.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import gameserver.State;
import gameserver.WithdrawApi;

/**
 * Withdrawals: the screen the lobby's withIv opens. player01 holds 1000.00 and has a Vietcombank
 * account (id 1) and a USDT-TRC20 wallet (id 2); a withdrawal that takes today's total past 500.00
 * costs 1%.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class WithdrawalActivityTest extends ScreenTest {

    private WithdrawalActivity activity;

    /**
     * Logs in, starts the screen and waits until tips_tv has text, the sign used here that the
     * first load has arrived; tests that must seed server data before that load call logIn and
     * start themselves.
     */
    private WithdrawalActivity open(String account, String password) {
        logIn(account, password);
        activity = start(WithdrawalActivity.class);
        waitUntil(() -> !text(visible(activity, R.id.tips_tv)).isEmpty());
        return activity;
    }

    /**
     * Reads player01's account from the server state, so balance checks see the server's value
     * rather than what the screen displays.
     */
    private State.Account player() {
        return server.state.byName("player01");
    }

    private WithdrawApi api() {
        return WithdrawApi.of(server);
    }

    /**
     * Fee case: 600 takes today's total past 500.00, so 1% of 600 gives a fee of 6.00. The balance
     * falls 1000 − 600 = 400, with no fee taken from it, and the order shows as two rows of 500.00
     * and 100.00 awaiting confirmation.
     */
    @Test
    public void bankWithdrawalWithFeeThenConfirmReceived() {
        open("player01", "pass1234");
        visible(activity, R.id.select_bank_ry).performClick();
        // Option 0 of the account picker is the bank account; picking it fills bank_name_tv with
        // the bank's name and number.
        pick(0);
        assertEquals("Vietcombank 0071000123456", text(visible(activity, R.id.bank_name_tv)));
        ((EditText) visible(activity, R.id.number_tv)).setText("600");
        // all_tv submits the form; with a fee due it first opens a confirmation dialog, whose
        // right_btn goes ahead.
        visible(activity, R.id.all_tv).performClick();
        Dialog fee = ShadowDialog.getLatestDialog();
        assertEquals("本次提现需收取手续费 6.00，是否继续？", text(fee.findViewById(R.id.title_tv)));
        fee.findViewById(R.id.right_btn).performClick();
        // step2_ly appearing with two rows in recycler_lll marks the switch to the confirmation
        // step.
        waitUntil(() -> visible(activity, R.id.step2_ly) != null && rows(R.id.recycler_lll) == 2);
        assertEquals("600.00", text(visible(activity, R.id.zonge_tv)));
        assertEquals("600.00", text(visible(activity, R.id.daiqueren_tv)));
        assertTrue(shows(row(R.id.recycler_lll, 0), "500.00") && shows(row(R.id.recycler_lll, 1), "100.00"));
        assertEquals(400.0, player().balance, 0.001);
        // The fee shows up only in the remark of the ledger entry.
        assertEquals("手续费 6.00", api().ledger.get("100001").get(0).remark);
        // shuaxin_iv reloads the balance, expected to read 1000 − 600 = 400.00.
        activity.findViewById(R.id.shuaxin_iv).performClick();
        waitUntil(() -> "400.00".equals(text(activity.findViewById(R.id.number_tv))));

        // Confirming receipt on row 0 moves its 500.00 from the pending total to the received
        // total, leaves 100.00 pending and hides that row's confirm button.
        row(R.id.recycler_lll, 0).findViewById(R.id.queren_daozhang_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        waitUntil(() -> "500.00".equals(text(visible(activity, R.id.yidaozhang_tv))));
        assertEquals("100.00", text(visible(activity, R.id.daiqueren_tv)));
        assertEquals("4", api().orders.get("100001").get(0).subs.get(0).state);
        assertEquals(View.GONE, row(R.id.recycler_lll, 0).findViewById(R.id.queren_daozhang_tv).getVisibility());
    }

    /**
     * The first attempt has no account picked yet still gets the empty-amount message, so the
     * amount is checked before the account. Neither attempt changes the server balance of 1000.00.
     */
    @Test
    public void withdrawalWithoutAmountAsksForIt() {
        open("player01", "pass1234");
        ((EditText) visible(activity, R.id.number_tv)).setText("");
        visible(activity, R.id.all_tv).performClick();
        assertEquals("提现金额不能为空", toast());
        // A lone decimal point is no amount either.
        visible(activity, R.id.select_bank_ry).performClick();
        pick(0);
        ((EditText) visible(activity, R.id.number_tv)).setText(".");
        visible(activity, R.id.all_tv).performClick();
        assertEquals("提现金额不能为空", toast());
        assertEquals(1000.0, player().balance, 0.001);
    }

    /**
     * player02 has no withdrawal account. Since an empty amount is reported first, getting the
     * account message here shows that the amount field is not empty by default. The balance stays
     * 250.50.
     */
    @Test
    public void withdrawalWithoutAccountAsksForOne() {
        open("player02", "pass5678");
        visible(activity, R.id.all_tv).performClick();
        assertEquals("请选择提款账户", toast());
        assertEquals(250.5, server.state.byName("player02").balance, 0.001);
    }

    /**
     * Tab 1 of recycler_top switches to the wallet form, which has its own amount and submit views
     * (number_tvxuni, all_tvxuni). 200 stays under the 500.00 threshold, so no fee dialog opens
     * and the next dialog is the new record's WithdrawalDialog.
     */
    @Test
    public void walletWithdrawalShowsTheNewestRecord() {
        open("player01", "pass1234");
        row(R.id.recycler_top, 1).findViewById(R.id.top_bg).performClick();
        idle();
        ((EditText) visible(activity, R.id.number_tvxuni)).setText("200");
        visible(activity, R.id.all_tvxuni).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof WithdrawalDialog);
        Dialog record = ShadowDialog.getLatestDialog();
        assertEquals("+200.00", text(record.findViewById(R.id.number_tv)));
        assertEquals("等待中", text(record.findViewById(R.id.type_tv)));
        assertEquals("USDT-TRC20", text(record.findViewById(R.id.item_4)));
        // The time is formatted as year-month-day hour:minute:second.
        assertTrue(text(record.findViewById(R.id.item_2)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // item_1 holds the pay number the server put on the ledger entry.
        assertEquals(api().ledger.get("100001").get(0).pay_no, text(record.findViewById(R.id.item_1)));
        // 1000 − 200 = 800, with no fee taken.
        assertEquals(800.0, player().balance, 0.001);
        waitUntil(() -> "800.00".equals(text(activity.findViewById(R.id.number_tv))));
    }

    @Test
    public void recordsByTimeTab() {
        logIn("player01", "pass1234");
        // The withdrawal is made through the API, and blockingFirst waits for the reply, before
        // the screen starts, so the screen's first load already includes it.
        Api.getInstance().withdraw(InitApp.getToken(), "300", "1").blockingFirst();
        activity = start(WithdrawalActivity.class);
        // side 1 selects the records panel; its first time tab lists only the 300.00 just made.
        side(activity, 1);
        waitUntil(() -> rows(R.id.recycler) == 1);
        assertTrue(shows(row(R.id.recycler, 0), "300.00元") && shows(row(R.id.recycler, 0), "等待中(查看)"));

        // Tab 1 lists the seed's single successful 150.00 record, and tab 3 lists three records.
        row(R.id.recycler_top, 1).findViewById(R.id.top_bg).performClick();
        waitUntil(() -> rows(R.id.recycler) == 1 && shows(row(R.id.recycler, 0), "150.00元"));
        assertTrue(shows(row(R.id.recycler, 0), "成功(查看)"));
        row(R.id.recycler_top, 3).findViewById(R.id.top_bg).performClick();
        waitUntil(() -> rows(R.id.recycler) == 3);

        // The third row is the seed's failed record; its dialog shows the failure reason in
        // item_6.
        row(R.id.recycler, 2).findViewById(R.id.item_6).performClick();
        Dialog record = ShadowDialog.getLatestDialog();
        assertEquals("TX1000", text(record.findViewById(R.id.item_1)));
        assertEquals("失败", text(record.findViewById(R.id.type_tv)));
        assertEquals("账户信息有误", text(record.findViewById(R.id.item_6)));
    }

    /**
     * One record now plus 24 records shifted back 172800 (two days of seconds) make the first tab
     * show one row and tab 2 show 26, paged as 20 and then 6.
     */
    @Test
    public void recordsLoadTheNextPageOnPullUpAfterAOnePageTabAndPage1OnPullDown() {
        api().record(player(), "3", 100, false, "1");
        for (int i = 0; i < 24; i++) {
            // The shift is made on the returned record so that these records fall outside the
            // first tab but inside tab 2.
            api().record(player(), "3", 101 + i, false, "1").tm -= 2 * 86400;
        }
        logIn("player01", "pass1234");
        activity = start(WithdrawalActivity.class);
        side(activity, 1);
        waitUntil(() -> rows(R.id.recycler) == 1);
        row(R.id.recycler_top, 2).findViewById(R.id.top_bg).performClick();
        waitUntil(() -> rows(R.id.recycler) == 20);

        SmartRefreshLayout list = (SmartRefreshLayout) visible(activity, R.id.refreshLayout);
        // Loading more after coming from the one-page first tab must ask for page 2 of tab 2,
        // which the hit count and the last request's page field confirm.
        list.autoLoadMore();
        // autoLoadMore starts its load from the main looper, so that looper is advanced before the
        // reply is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> rows(R.id.recycler) == 26); // with the seed's one of yesterday
        // Three hits: the first tab's load, tab 2's page 1 and this page 2.
        assertEquals(3, (int) server.hits.get("frontend/log/walletLog"));
        assertEquals("2", server.last.field("page"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the pull-up's end settles
        // autoRefresh returns true only if it could start a refresh, which is why the pull-up is
        // allowed to settle first. The refresh asks for page 1 again and replaces the 26 rows with
        // 20.
        assertTrue(list.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> server.hits.get("frontend/log/walletLog") == 4 && rows(R.id.recycler) == 20);
        assertEquals("1", server.last.field("page"));
    }

    /**
     * In AddBankDialog's picker, option 1 is a bank and option 3 the wallet type. Each add inserts
     * a row before the add tile, so the list grows 3 → 4 → 5.
     */
    @Test
    public void addBankAccountAndWalletThenWithdrawScreenOffersThem() {
        openAccounts();
        addAccount("Player One", 1, "1903555000111", "Hồ Chí Minh");
        waitUntil(() -> rows(R.id.recycler) == 4);
        addAccount("Player One", 3, "TXnewWalletAddr", "");
        waitUntil(() -> rows(R.id.recycler) == 5);
        assertTrue(shows(row(R.id.recycler, 2), "Techcombank") && shows(row(R.id.recycler, 2), "1903555000111"));
        assertTrue(shows(row(R.id.recycler, 3), "TXnewWalletAddr"));
        // Index 3 is the wallet just added, and the server stores it with account_type "wallet".
        WithdrawApi.Bound wallet = api().accounts.get("100001").get(3);
        assertEquals("wallet", wallet.account_type);

        open("player01", "pass1234");
        visible(activity, R.id.select_bank_ry).performClick();
        // The bank picker offers the two bank accounts, the seeded one and the new one, but no
        // wallets.
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        row(R.id.recycler_top, 1).findViewById(R.id.top_bg).performClick();
        idle();
        assertEquals(3, rows(R.id.recycler_xuni));
    }

    /**
     * The checks run in order: name, card number, then opening address. After switching to option
     * 3, the same empty number field gets a different message, and it is reported although the
     * address is empty too. None of the attempts adds an account, so the server keeps 2.
     */
    @Test
    public void addAccountChecksItsFields() {
        openAccounts();
        row(R.id.recycler, 2).findViewById(R.id.no_add_ly).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("真实姓名不能为空", submit(dialog));
        ((EditText) dialog.findViewById(R.id.user_name_et)).setText("Player One");
        dialog.findViewById(R.id.bank_name_tv).performClick();
        pick(1);
        assertEquals("银行卡号不能为空", submit(dialog));
        ((EditText) dialog.findViewById(R.id.card_number_et)).setText("1903555000111");
        assertEquals("开户地址不能为空", submit(dialog));
        dialog.findViewById(R.id.bank_name_tv).performClick();
        pick(3);
        ((EditText) dialog.findViewById(R.id.card_number_et)).setText("");
        assertEquals("提款地址不能为空", submit(dialog));
        assertEquals(2, api().accounts.get("100001").size());
    }

    /**
     * Editing through row 0's view_ry changes that account on the server in place; the list keeps
     * three rows, so nothing is added.
     */
    @Test
    public void editAnAccount() {
        openAccounts();
        row(R.id.recycler, 0).findViewById(R.id.view_ry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Vietcombank", text(dialog.findViewById(R.id.bank_name_tv)));
        ((EditText) dialog.findViewById(R.id.card_number_et)).setText("0071000999999");
        dialog.findViewById(R.id.to_login_tv).performClick();
        waitUntil(() -> shows(row(R.id.recycler, 0), "0071000999999"));
        assertEquals("0071000999999", api().accounts.get("100001").get(0).account);
        assertEquals(3, rows(R.id.recycler));
    }

    /** AutoWithdrawalFragment and BankListDialog have no caller in the app; each still works. */
    @Test
    public void olderWithdrawalPanelAndBankList() {
        open("player01", "pass1234");
        // changeItem(0) shows the older panel, whose list has 3 rows, with the wallet second.
        activity.changeItem(0);
        waitUntil(() -> rows(R.id.recycler) == 3);
        assertTrue(shows(row(R.id.recycler, 1), "USDT-TRC20"));

        List<BankBean> picked = new ArrayList<>();
        ArrayList<BankBean> banks = new ArrayList<>();
        for (String name : new String[]{"Vietcombank", "BIDV"}) {
            BankBean bank = new BankBean();
            bank.setNm(name);
            banks.add(bank);
        }
        BankListDialog dialog = new BankListDialog(activity, banks, "BIDV");
        // The listener receives the tapped row's BankBean, so tapping big_bg on row 1 hands over
        // the second bank.
        dialog.setOnToVipListener(picked::add);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recycler);
        // The dialog's list gets no layout pass until layOut runs, and without one the view holder
        // lookup below would find nothing.
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.big_bg).performClick();
        assertEquals("BIDV", picked.get(0).getNm());
    }

    /** The accounts tab: player01's bank account, wallet and the add tile. */
    private void openAccounts() {
        open("player01", "pass1234");
        // Tab 2 lists the bank account, the wallet and the add tile.
        side(activity, 2);
        waitUntil(() -> rows(R.id.recycler) == 3);
        // The bank list (the dialogs' banks) answers on its own.
        waitForReplies();
    }

    /** Fills AddBankDialog from its add tile (the list's last row) and submits it. */
    private void addAccount(String name, int bank, String number, String address) {
        // The add tile is always the last row, so its position follows the current row count.
        row(R.id.recycler, rows(R.id.recycler) - 1).findViewById(R.id.no_add_ly).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddBankDialog);
        ((EditText) dialog.findViewById(R.id.user_name_et)).setText(name);
        dialog.findViewById(R.id.bank_name_tv).performClick();
        pick(bank);
        ((EditText) dialog.findViewById(R.id.card_number_et)).setText(number);
        ((EditText) dialog.findViewById(R.id.address_et)).setText(address);
        // to_login_tv is the dialog's submit button.
        dialog.findViewById(R.id.to_login_tv).performClick();
    }

    /** Taps the dialog's submit and returns the toast, closing it for the next one. */
    private String submit(Dialog dialog) {
        dialog.findViewById(R.id.to_login_tv).performClick();
        String toast = toast();
        StringUtils.tipsDialog.dismiss();
        return toast;
    }

    /** Picks an option in the open picker and confirms it. */
    private void pick(int position) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem only selects the option; the positive button confirms it, and idle follows
        // before the caller reads the screen.
        shadowOf(picker).clickOnItem(position);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private int rows(int id) {
        View list = visible(activity, id);
        // Gives -1 while the list is not shown, so waitUntil conditions stay false instead of
        // failing.
        return list == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    private View row(int id, int position) {
        RecyclerView list = (RecyclerView) visible(activity, id);
        // The list is measured and laid out at 800 × 600 px so that Robolectric creates view
        // holders. Only rows that fit in that height have a holder; a position below them yields
        // null.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
    }
}
