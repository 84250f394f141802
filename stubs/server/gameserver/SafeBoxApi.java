/*
 * Part of the stand-in game server: the safe box. A 4-digit PIN guards it; transfers move money
 * between the account's balance and the box and are kept as the box's history.
 */
package gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SafeBoxApi {

    static void register(GameServer server) {
        server.route("frontend/insurancebox/checkIsSetPwd", request ->
                LobbyApi.map("is_set", request.account().boxPassword == null ? 0 : 1));
        server.route("frontend/insurancebox/setPassword", request -> {
            State.Account account = request.account();
            String password = request.require("password", "请输入密码");
            if (!password.matches("\\d{4}")) {
                throw new GameServer.ApiError(400, "密码须为4位数字");
            }
            if (account.boxPassword != null) {
                throw new GameServer.ApiError(400, "密码已设置");
            }
            account.boxPassword = password;
            return null;
        });
        server.route("frontend/insurancebox/findSafeDepositInfo", request -> {
            State.Account account = request.account();
            checkPassword(account, request.field("password"));
            return info(account);
        });
        server.route("frontend/insurancebox/transfer", request -> {
            State.Account account = request.account();
            checkPassword(account, request.field("password"));
            String type = request.field("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new GameServer.ApiError(400, "转账类型错误");
            }
            long cents = request.cents("balance");
            boolean in = type.equals("1");
            long from = Math.round((in ? account.balance : account.boxBalance) * 100);
            if (cents > from) {
                throw new GameServer.ApiError(400, in ? "钱包余额不足" : "保险箱余额不足");
            }
            long move = in ? cents : -cents;
            account.balance = (Math.round(account.balance * 100) - move) / 100.0;
            account.boxBalance = (Math.round(account.boxBalance * 100) + move) / 100.0;
            State.BoxMove boxMove = new State.BoxMove();
            boxMove.tm = System.currentTimeMillis() / 1000;
            boxMove.remark = in ? "转入保险箱" : "转出保险箱";
            boxMove.money = move / 100.0;
            account.boxMoves.add(0, boxMove);
            return info(account);
        });
        server.route("frontend/insurancebox/findSafeDepositDetail", request -> {
            State.Account account = request.account();
            int size = Math.min(100, Math.max(1, request.intField("pagesize", 20)));
            List<Map<String, Object>> result = new ArrayList<>();
            for (State.BoxMove move : GameServer.page(account.boxMoves, request.intField("page", 1), size)) {
                result.add(LobbyApi.map("tm", String.valueOf(move.tm), "remark", move.remark,
                        "money", (move.money > 0 ? "+" : "") + LobbyApi.money(move.money)));
            }
            return LobbyApi.map("result", result, "totalPage", GameServer.pageCount(account.boxMoves, size));
        });
    }

    private static void checkPassword(State.Account account, String password) throws GameServer.ApiError {
        if (account.boxPassword == null) {
            throw new GameServer.ApiError(400, "请先设置保险箱密码");
        }
        if (!account.boxPassword.equals(password)) {
            throw new GameServer.ApiError(400, "保险箱密码错误");
        }
    }

    /** SafeDepositInfoBean: both balances. */
    private static Map<String, Object> info(State.Account account) {
        return LobbyApi.map("wallet_balance", LobbyApi.money(account.balance),
                "insurancebox_balance", LobbyApi.money(account.boxBalance));
    }
}
