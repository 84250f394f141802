/*
 * Part of the stand-in game server: credit (jiebei). The account's VIP level sets a credit limit;
 * borrowing raises the debt and the balance up to that limit, repaying lowers both.
 */
package gameserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CreditApi {

    /** Days a borrow runs before it is due. */
    private static final int DAYS = 30;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());

    static void register(GameServer server) {
        State state = server.state;
        // UserCreditBean: the level's rewards; jiebei is what can still be borrowed, borrow_coin the debt.
        server.route("frontend/credit/getUserCredit", request -> {
            State.Account account = request.account();
            State.VipLevel level = state.level(account);
            return LobbyApi.map("levelnm", level.levelnm,
                    "yuefenglu", LobbyApi.money(level.yuefenglu), "zhoufenglu", LobbyApi.money(level.zhoufenglu),
                    "jiebei", LobbyApi.money(available(state, account) / 100.0),
                    "jinjicaijin", LobbyApi.money(level.jinjicaijin), "borrow_coin", LobbyApi.money(account.debt));
        });
        server.route("frontend/credit/applyDebit", request -> {
            State.Account account = request.account();
            long cents = request.cents("amount");
            if (cents > available(state, account)) {
                throw new GameServer.ApiError(400, "超出可借额度");
            }
            account.debt = (Math.round(account.debt * 100) + cents) / 100.0;
            account.balance = (Math.round(account.balance * 100) + cents) / 100.0;
            State.DebitOrder order = order(account, "JK", cents);
            order.owed = order.amount;
            return null;
        });
        server.route("frontend/credit/payback", request -> {
            State.Account account = request.account();
            long cents = request.cents("amount");
            if (cents > Math.round(account.debt * 100)) {
                throw new GameServer.ApiError(400, "还款金额超出欠款");
            }
            if (cents > Math.round(account.balance * 100)) {
                throw new GameServer.ApiError(400, "余额不足");
            }
            account.debt = (Math.round(account.debt * 100) - cents) / 100.0;
            account.balance = (Math.round(account.balance * 100) - cents) / 100.0;
            // Pays the oldest borrows off first.
            long left = cents;
            for (int i = account.debitOrders.size() - 1; i >= 0 && left > 0; i--) {
                State.DebitOrder borrow = account.debitOrders.get(i);
                long owed = Math.round(borrow.owed * 100);
                if (!borrow.repay && owed > 0) {
                    long paid = Math.min(owed, left);
                    borrow.owed = (owed - paid) / 100.0;
                    left -= paid;
                }
            }
            order(account, "HK", cents).repay = true;
            return null;
        });
        // JieBeiLogResult: status is shown as text ("通过" green), expire the due day (the day of a
        // repayment), revert_status "1" once repaid.
        server.route("frontend/credit/getUserDebitOrders", request -> {
            State.Account account = request.account();
            int size = Math.min(100, Math.max(1, request.intField("pagesize", 20)));
            List<Map<String, Object>> result = new ArrayList<>();
            for (State.DebitOrder order : GameServer.page(account.debitOrders, request.intField("page", 1), size)) {
                long due = order.repay ? order.tm : order.tm + DAYS * 86400L;
                result.add(LobbyApi.map("order_id", order.order_id, "amount", LobbyApi.money(order.amount),
                        "status", order.repay ? "还款" : "通过", "expire", DAY.format(Instant.ofEpochSecond(due)),
                        "revert_status", order.repay || Math.round(order.owed * 100) == 0 ? "1" : "0"));
            }
            return LobbyApi.map("result", result, "totalPage", GameServer.pageCount(account.debitOrders, size));
        });
        server.route("frontend/credit/getVIPAmountList", request -> {
            State.Account account = request.account();
            List<Map<String, Object>> list = new ArrayList<>();
            double needExp = 0;
            for (State.VipLevel level : state.vipLevels) {
                list.add(LobbyApi.map("levelnm", level.levelnm, "v2exp_min", String.valueOf(level.v2exp_min),
                        "jiebei", LobbyApi.money(level.jiebei), "yuefenglu", LobbyApi.money(level.yuefenglu),
                        "zhoufenglu", LobbyApi.money(level.zhoufenglu), "jinjicaijin", LobbyApi.money(level.jinjicaijin)));
                if (needExp == 0 && level.v2exp_min > account.exp) {
                    needExp = level.v2exp_min - account.exp;
                }
            }
            return LobbyApi.map("list", list, "need_exp", needExp);
        });
    }

    /** What the account can still borrow, in cents: its level's limit less its debt. */
    private static long available(State state, State.Account account) {
        return Math.max(0, Math.round(state.level(account).jiebei * 100) - Math.round(account.debt * 100));
    }

    /** A new record at the top of the account's list, numbered by its prefix, time and count. */
    private static State.DebitOrder order(State.Account account, String prefix, long cents) {
        State.DebitOrder order = new State.DebitOrder();
        order.tm = System.currentTimeMillis() / 1000;
        order.order_id = prefix + order.tm + (account.debitOrders.size() + 1);
        order.amount = cents / 100.0;
        account.debitOrders.add(0, order);
        return order;
    }
}
