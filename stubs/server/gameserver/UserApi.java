/*
 * Part of the stand-in game server: the user centre. VIP levels and their rewards (the levels and
 * each account's exp are the shared ones of State; a reward taken goes into WithdrawApi's wallet
 * ledger, which the statement shows), the profile, and bet records with their summary by game type.
 */
package gameserver;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class UserApi {

    /** The profile fields saveAccount stores (the nick is the account's own). */
    public static class Profile {
        public String true_name = "";
        public String gender = "0";
        public String birthday = "";
        public String email = "";
        public String qq = "";
        public String wechat = "";
        public String phone = "";
    }

    /** A settled bet: game_type 1 … 7 as the lobby's "type1" … "type7", win signed, tm in seconds. */
    public static class Bet {
        public String cid;
        public String plat_type;
        public int game_type;
        public double valid;
        public double win;
        public long tm;
    }

    /** A VIP reward taken: op "jinji", "w" or "m" at a level. */
    public static class Claim {
        public String op;
        public int level;
        public double amount;
        public long tm;
    }

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private static final Map<GameServer, UserApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    /** Platforms by game type, as getPlatType's "all" form lists them: plat_type, name, game_type. */
    private static final String[][] PLATFORMS = {
            {"ag", "AG真人", "1"}, {"pg", "PG电子", "2"}, {"cq9", "CQ9电子", "2"},
            {"vr", "VR彩票", "3"}, {"ob", "OB体育", "4"}, {"ky", "开元棋牌", "7"}};

    /** By account uid. Bets newest first. */
    public final Map<String, Profile> profiles = new HashMap<>();
    public final Map<String, List<Bet>> bets = new HashMap<>();
    public final Map<String, List<Claim>> claims = new HashMap<>();

    /** The user-centre state of a running server. */
    public static UserApi of(GameServer server) {
        return BY_SERVER.get(server);
    }

    static void register(GameServer server) {
        State state = server.state;
        UserApi api = new UserApi();
        api.seed(state);
        BY_SERVER.put(server, api);

        // MyVipResult: the levels under "level_<n>" (n from the name "VIP<n>"), claimed rewards 2.
        server.route("frontend/account/myVip", request -> {
            State.Account account = request.account();
            State.VipLevel current = state.level(account);
            int own = current.number();
            Map<String, Object> levels = new LinkedHashMap<>();
            for (State.VipLevel level : state.vipLevels) {
                int n = level.number();
                levels.put("level_" + n, LobbyApi.map("level", String.valueOf(n), "levelnm", level.levelnm,
                        "look_num", String.valueOf(lookNum(n)), "v2exp_min", String.valueOf(level.v2exp_min),
                        "v2exp", LobbyApi.money(account.exp), "yuefenglu", LobbyApi.money(level.yuefenglu),
                        "zhoufenglu", LobbyApi.money(level.zhoufenglu), "jinjicaijin", LobbyApi.money(level.jinjicaijin),
                        "j_status", api.status(account, "jinji", n, own), "w_status", api.status(account, "w", n, own),
                        "m_status", api.status(account, "m", n, own)));
            }
            State.VipLevel next = state.vipLevels.get(Math.min(state.vipLevels.indexOf(current) + 1, state.vipLevels.size() - 1));
            long progress = next == current ? 100
                    : (long) ((account.exp - current.v2exp_min) * 100 / (next.v2exp_min - current.v2exp_min));
            return LobbyApi.map("current_level_value", String.valueOf(own), "current_level", current.levelnm,
                    "next_level", next.levelnm, "progress_value", progress + "%",
                    "need_exp", Math.max(0, next.v2exp_min - account.exp), "lv_arr", levels);
        });
        server.route("frontend/account/getAward", request -> {
            State.Account account = request.account();
            String op = request.field("op");
            int level = request.intField("level", -1);
            State.VipLevel vip = null;
            for (State.VipLevel each : state.vipLevels) {
                vip = each.number() == level ? each : vip;
            }
            if (vip == null || !(op.equals("jinji") || op.equals("w") || op.equals("m"))) {
                throw new GameServer.ApiError(400, "参数错误");
            }
            if (level > state.level(account).number()) {
                throw new GameServer.ApiError(400, "未达到该等级，暂不可领取");
            }
            if (api.claim(account, op, level) != null) {
                throw new GameServer.ApiError(400, "该奖励已领取");
            }
            double amount = op.equals("jinji") ? vip.jinjicaijin : op.equals("w") ? vip.zhoufenglu : vip.yuefenglu;
            if (amount <= 0) {
                throw new GameServer.ApiError(400, "该等级没有此奖励");
            }
            Claim claim = new Claim();
            claim.op = op;
            claim.level = level;
            claim.amount = amount;
            claim.tm = System.currentTimeMillis() / 1000;
            api.claims.computeIfAbsent(account.uid, k -> new ArrayList<>()).add(0, claim);
            account.balance = (Math.round(account.balance * 100) + Math.round(amount * 100)) / 100.0;
            WithdrawApi.of(server).record(account, "2", amount, true, "1");
            return null;
        });
        // UserBean.
        server.route("frontend/account/baseInfo", request -> {
            State.Account account = request.account();
            Profile profile = api.profile(account);
            return LobbyApi.map("id", account.uid, "uid", account.uid, "useraccount", account.account,
                    "nick", account.nick, "true_name", profile.true_name, "gender", profile.gender,
                    "birthday", profile.birthday, "email_account", profile.email, "qq_account", profile.qq,
                    "wechat_account", profile.wechat, "bind_phone", profile.phone,
                    "levelnm", state.level(account).levelnm, "coin", LobbyApi.money(account.balance));
        });
        server.route("frontend/account/saveAccount", request -> {
            State.Account account = request.account();
            String nick = request.require("nick", "昵称不能为空");
            String birthday = request.field("birthday").trim();
            if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new GameServer.ApiError(400, "生日格式为 yyyy-MM-dd");
            }
            Profile profile = api.profile(account);
            account.nick = nick;
            profile.true_name = request.field("truename").trim();
            profile.gender = request.field("gender").isEmpty() ? profile.gender : request.field("gender");
            profile.birthday = birthday;
            profile.email = request.field("email").trim();
            profile.qq = request.field("qq").trim();
            profile.wechat = request.field("wechat").trim();
            profile.phone = request.field("phone").trim();
            return null;
        });
        // GameLogResult: bets by time, win/loss (iswin 1 won, 2 lost), platform and game type (0 all).
        server.route("frontend/chess/gameLog", request -> {
            State.Account account = request.account();
            List<Bet> rows = api.bets(account, request.field("quicktm"));
            String win = request.field("iswin");
            String plat = request.field("plat_type");
            int gameType = request.intField("game_type", 0);
            rows.removeIf(bet -> win.equals("1") && bet.win <= 0 || win.equals("2") && bet.win >= 0
                    || !plat.isEmpty() && !plat.equals(bet.plat_type) || gameType != 0 && gameType != bet.game_type);
            double valid = 0;
            double won = 0;
            for (Bet bet : rows) {
                valid += bet.valid;
                won += bet.win;
            }
            int size = Math.min(100, Math.max(1, request.intField("pagesize", 20)));
            List<Map<String, Object>> log = new ArrayList<>();
            for (Bet bet : GameServer.page(rows, request.intField("page", 1), size)) {
                log.add(LobbyApi.map("cid", bet.cid, "bet_date", TIME.format(Instant.ofEpochSecond(bet.tm)),
                        "valid_amount", LobbyApi.money(bet.valid), "win_loss", LobbyApi.money(bet.win)));
            }
            return LobbyApi.map("chess_log", log, "pagetotal", GameServer.pageCount(rows, size),
                    "sumData", LobbyApi.map("sumBetAmount", LobbyApi.money(valid), "sumWinAmount", LobbyApi.money(won),
                            "sumValAmount", LobbyApi.money(valid)));
        });
        // GameSumReportBeanResult: per game type of the period's bets, the win total and the VIP
        // rewards taken in the period (cj).
        server.route("frontend/chess/gameSumReport", request -> {
            State.Account account = request.account();
            String quicktm = request.field("quicktm");
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (int type = 1; type <= 7; type++) {
                int nums = 0;
                double valid = 0;
                double won = 0;
                for (Bet bet : api.bets(account, quicktm)) {
                    if (bet.game_type == type) {
                        nums++;
                        valid += bet.valid;
                        won += bet.win;
                    }
                }
                if (nums > 0) {
                    list.add(LobbyApi.map("game_type", String.valueOf(type), "gametypenm", state.xmTypes.get("type" + type).name,
                            "nums", String.valueOf(nums), "sumval", LobbyApi.money(valid), "sumwin", LobbyApi.money(won)));
                    total += won;
                }
            }
            long[] period = period(quicktm);
            double cj = 0;
            for (Claim claim : api.claims.getOrDefault(account.uid, Collections.emptyList())) {
                cj += claim.tm >= period[0] && claim.tm < period[1] ? claim.amount : 0;
            }
            return LobbyApi.map("total_win", LobbyApi.money(total), "cj", LobbyApi.money(cj), "list", list);
        });
    }

    /** Daily video views of a level ("日观影次数"): ten more each level. */
    private static int lookNum(int level) {
        return 10 * (level + 1);
    }

    /** A reward's status: 2 taken, 1 to take, 0 above the account's level. */
    private int status(State.Account account, String op, int level, int own) {
        return claim(account, op, level) != null ? 2 : level <= own ? 1 : 0;
    }

    private Claim claim(State.Account account, String op, int level) {
        for (Claim claim : claims.getOrDefault(account.uid, Collections.emptyList())) {
            if (claim.op.equals(op) && claim.level == level) {
                return claim;
            }
        }
        return null;
    }

    private Profile profile(State.Account account) {
        return profiles.computeIfAbsent(account.uid, k -> new Profile());
    }

    /** The account's bets of the period, newest first. */
    private List<Bet> bets(State.Account account, String quicktm) {
        long[] period = period(quicktm);
        List<Bet> rows = new ArrayList<>();
        for (Bet bet : bets.getOrDefault(account.uid, Collections.emptyList())) {
            if (bet.tm >= period[0] && bet.tm < period[1]) {
                rows.add(bet);
            }
        }
        return rows;
    }

    /**
     * The seconds [from, to) of a quicktm period: today, yesterday, week (from Monday), month,
     * last_month, year; anything else ("all") is every time.
     */
    static long[] period(String quicktm) {
        LocalDate today = LocalDate.now(ZONE);
        LocalDate tomorrow = today.plusDays(1);
        switch (quicktm) {
            case "today":
                return days(today, tomorrow);
            case "yesterday":
                return days(today.minusDays(1), today);
            case "week":
                return days(today.with(DayOfWeek.MONDAY), tomorrow);
            case "month":
                return days(today.withDayOfMonth(1), tomorrow);
            case "last_month":
                return days(today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1));
            case "year":
                return days(today.withDayOfYear(1), tomorrow);
            default:
                return new long[]{0, Long.MAX_VALUE};
        }
    }

    private static long[] days(LocalDate from, LocalDate to) {
        return new long[]{from.atStartOfDay(ZONE).toEpochSecond(), to.atStartOfDay(ZONE).toEpochSecond()};
    }

    /** Seconds of the start of the day daysAgo days back, plus minutes. */
    private static long at(int daysAgo, int minutes) {
        return LocalDate.now(ZONE).minusDays(daysAgo).atStartOfDay(ZONE).toEpochSecond() + minutes * 60L;
    }

    /**
     * player01 (100001): a profile and 25 bets over the last 17 days (six today, four yesterday).
     */
    private void seed(State state) {
        Profile profile = new Profile();
        profile.true_name = "张三";
        profile.gender = "1";
        profile.birthday = "1990-05-20";
        profile.email = "player01@mail.example";
        profile.qq = "10001";
        profile.phone = "0900000001";
        profiles.put("100001", profile);
        List<Bet> list = new ArrayList<>();
        int[] types = {1, 2, 4, 7, 3};
        for (int i = 0; i < 25; i++) {
            Bet bet = new Bet();
            bet.game_type = types[i % types.length];
            for (String[] plat : PLATFORMS) {
                if (plat[2].equals(String.valueOf(bet.game_type))) {
                    bet.plat_type = plat[0];
                    break;
                }
            }
            bet.valid = 100 + 10 * i;
            bet.win = i % 3 == 0 ? -bet.valid / 2 : bet.valid * 0.3;
            bet.tm = i < 6 ? at(0, 50 - i) : i < 10 ? at(1, 600 - i) : at(i - 8, 600);
            bet.cid = "GL" + (202600 + i);
            list.add(bet);
        }
        bets.put("100001", list);
    }
}
