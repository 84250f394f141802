/*
 * Part of the stand-in game server: rebates (xima). Each claimable rebate is a share of the bets of
 * one game type, at the ratio of the tier the bets reach; claiming credits it to the balance.
 */
package gameserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class XimaApi {

    /** Rows of a page of the claim log (the app sends no page size). */
    private static final int PAGE_SIZE = 20;

    static void register(GameServer server) {
        State state = server.state;
        server.route("frontend/account/userXmList", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Rebate rebate : request.account().rebates) {
                list.add(LobbyApi.map("id", rebate.id, "sign", rebate.sign,
                        "gametypenm", state.xmTypes.get(rebate.gametype).name,
                        "ratio", ratio(percent(state, rebate)),
                        "amt", LobbyApi.money(cents(state, rebate) / 100.0), "et", String.valueOf(rebate.et)));
            }
            return list;
        });
        server.route("frontend/account/userCmXm", request -> {
            State.Account account = request.account();
            String id = request.field("id");
            if (account.rebates.isEmpty()) {
                throw new GameServer.ApiError(400, "暂无可领取的洗码");
            }
            boolean found = false;
            for (Iterator<State.Rebate> it = account.rebates.iterator(); it.hasNext(); ) {
                State.Rebate rebate = it.next();
                if (!id.isEmpty() && !id.equals(rebate.id)) {
                    continue;
                }
                if (!id.isEmpty() && !rebate.sign.equals(request.field("sign"))) {
                    throw new GameServer.ApiError(400, "洗码签名错误");
                }
                found = true;
                long cents = cents(state, rebate);
                account.balance = (Math.round(account.balance * 100) + cents) / 100.0;
                State.RebateClaim claim = new State.RebateClaim();
                claim.gametypenm = state.xmTypes.get(rebate.gametype).name;
                claim.ratio = ratio(percent(state, rebate));
                claim.amt = cents / 100.0;
                claim.et = System.currentTimeMillis() / 1000;
                account.rebateLog.add(0, claim);
                it.remove();
            }
            if (!found) {
                throw new GameServer.ApiError(400, "洗码不存在");
            }
            return null;
        });
        server.route("frontend/account/xiMaLog", request -> {
            State.Account account = request.account();
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.RebateClaim claim : GameServer.page(account.rebateLog, request.intField("page", 1), PAGE_SIZE)) {
                list.add(LobbyApi.map("gametypenm", claim.gametypenm, "ratio", claim.ratio,
                        "amt", LobbyApi.money(claim.amt), "et", String.valueOf(claim.et)));
            }
            return LobbyApi.map("list", list, "pagetotal", GameServer.pageCount(account.rebateLog, PAGE_SIZE));
        });
        server.route("frontend/xm/getXmRatio", request -> {
            request.account();
            Map<String, Object> list = LobbyApi.map();
            state.xmTypes.forEach((type, xmType) -> {
                List<Map<String, Object>> tiers = new ArrayList<>();
                for (State.XmTier tier : xmType.tiers) {
                    tiers.add(LobbyApi.map("min_num", String.valueOf(tier.min),
                            "xm_num", String.valueOf(tier.max), "ratio", ratio(tier.percent)));
                }
                list.put(type, tiers);
            });
            return LobbyApi.map("list", list);
        });
    }

    /** The percent of the tier the rebate's bets reach (0 below the first tier). */
    private static double percent(State state, State.Rebate rebate) {
        double percent = 0;
        for (State.XmTier tier : state.xmTypes.get(rebate.gametype).tiers) {
            if (rebate.bet >= tier.min) {
                percent = tier.percent;
            }
        }
        return percent;
    }

    /** The rebate in cents: the bets times the tier's percent. */
    private static long cents(State state, State.Rebate rebate) {
        return Math.round(rebate.bet * percent(state, rebate));
    }

    private static String ratio(double percent) {
        return java.math.BigDecimal.valueOf(percent).stripTrailingZeros().toPlainString() + "%";
    }
}
