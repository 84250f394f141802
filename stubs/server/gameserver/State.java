/*
 * Part of the stand-in game server: its in-memory state, seeded from seed.json beside this file.
 */
package gameserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    public static class Account {
        public String uid;
        public String account;
        public String password;
        public String nick;
        public double balance;
        public String token;
        /** Safe box: the 4-digit PIN (null until set), its balance and its moves, newest first. */
        public String boxPassword;
        public double boxBalance;
        public List<BoxMove> boxMoves = new ArrayList<>();
        /** Rebates still to claim, and the claims made, newest first. */
        public List<Rebate> rebates = new ArrayList<>();
        public List<RebateClaim> rebateLog = new ArrayList<>();
        /** Valid bets counted for the VIP level, which sets the credit limit. */
        public double exp;
        /** What is owed on credit, and the borrow and repay records, newest first. */
        public double debt;
        public List<DebitOrder> debitOrders = new ArrayList<>();
    }

    /** A move between balance and safe box: money is signed (+ into the box), tm in seconds. */
    public static class BoxMove {
        public long tm;
        public String remark;
        public double money;
    }

    /** A claimable rebate on the bets of one game type; its ratio comes from xmTypes' tiers. */
    public static class Rebate {
        public String id;
        public String sign;
        public String gametype;
        public double bet;
        public long et;
    }

    /** A claimed rebate: ratio as shown, et the claim time in seconds. */
    public static class RebateClaim {
        public String gametypenm;
        public String ratio;
        public double amt;
        public long et;
    }

    /** A game type's name and its rebate tiers. */
    public static class XmType {
        public String name;
        public List<XmTier> tiers = new ArrayList<>();
    }

    /** Bets from min to max get percent of the bet back. */
    public static class XmTier {
        public long min;
        public long max;
        public double percent;
    }

    /** A VIP level from exp v2exp_min up: its credit limit (jiebei) and rewards. */
    public static class VipLevel {
        public String levelnm;
        public long v2exp_min;
        public double jiebei;
        public double yuefenglu;
        public double zhoufenglu;
        public double jinjicaijin;

        /** The level's number, the one in its name "VIP<n>". */
        public int number() {
            return Integer.parseInt(levelnm.substring(3));
        }
    }

    /**
     * A borrow (repay false; owed is what is still to pay back of it) or a repayment; tm in
     * seconds.
     */
    public static class DebitOrder {
        public String order_id;
        public boolean repay;
        public double amount;
        public double owed;
        public long tm;
    }

    public static class VideoCategory {
        public String id;
        public String name;
    }

    public static class Video {
        public String id;
        public String category;
        public String title;
    }

    /** A game platform of one game type ("type1" … "type7"). */
    public static class Platform {
        public String plat_type;
        public String name;
        public String game_type;
    }

    /** A game of a platform: hot ones are in the lobby's hot list; is_weihu "1" is in repair. */
    public static class Game {
        public String game_code;
        public String name;
        public String plat_type;
        public String game_type;
        public boolean hot;
        public String is_weihu = "0";
    }

    /** A notice: banner ones run in the lobby's marquee, the others are in the notices popup. */
    public static class Notice {
        public String title;
        public String content;
        public boolean banner;
    }

    /** A game entered through enterChess: who, which game, tm in seconds. */
    public static class GameEntry {
        public String uid;
        public String game_code;
        public long tm;
    }

    public List<Account> accounts = new ArrayList<>();
    /** The lobby's game types in their order ("type0" … "type7"). */
    public List<String> gametypesort = new ArrayList<>();
    /** conf's site links and popup flags. */
    public Map<String, Object> conf;
    public String customerUrl;
    public List<Platform> platforms = new ArrayList<>();
    public List<Game> games = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    /** The app's latest version (UpdateBean's app): number, download, is_force_update, detail. */
    public Map<String, Object> appVersion;
    /** Games entered, oldest first. */
    public List<GameEntry> gameEntries = new ArrayList<>();
    /** Base URLs the line source hands out. */
    public List<String> lines = new ArrayList<>();
    /** Failure reports received on frontend/isonline/domainex. */
    public List<Map<String, String>> domainReports = new ArrayList<>();
    /** Rebate tiers by game type ("type1" … "type7"). */
    public Map<String, XmType> xmTypes;
    /** VIP levels, lowest first. */
    public List<VipLevel> vipLevels = new ArrayList<>();
    public List<VideoCategory> videoCategories = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    /** Plays counted per video id. */
    public Map<String, Integer> videoPlays = new HashMap<>();

    public static State seed() throws IOException {
        return new Gson().fromJson(new String(Files.readAllBytes(file("seed.json")), StandardCharsets.UTF_8), State.class);
    }

    /** A file beside this one. */
    static Path file(String name) {
        return Paths.get(System.getProperty("user.dir"), "stubs", "server", "gameserver", name);
    }

    public Account byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account account : accounts) {
            if (token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    /** The VIP level the account's exp reaches. */
    public VipLevel level(Account account) {
        VipLevel reached = vipLevels.get(0);
        for (VipLevel level : vipLevels) {
            if (account.exp >= level.v2exp_min) {
                reached = level;
            }
        }
        return reached;
    }

    public Game game(String code) {
        for (Game game : games) {
            if (game.game_code.equals(code)) {
                return game;
            }
        }
        return null;
    }

    public Account byName(String name) {
        for (Account account : accounts) {
            if (account.account.equals(name)) {
                return account;
            }
        }
        return null;
    }

    /** A new token for the account; the old one stops working. */
    public String logIn(Account account) {
        account.token = UUID.randomUUID().toString().replace("-", "");
        return account.token;
    }
}
