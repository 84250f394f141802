/*
 * Part of the stand-in game server: withdrawals (frontend/withdraw/*, frontend/account/withdraw),
 * the withdrawal accounts (frontend/account/bindThirdAccount) and the wallet ledger
 * (frontend/log/walletLog). Banks, settings, accounts and older ledger entries are seeded from
 * withdraw.json beside this file. A withdrawal takes the amount off the balance at once and stays
 * pending; one to a bank account is split into sub-orders of at most 500.00, which the stand-in
 * (having no payer) marks paid straight away, so the user can confirm each as received.
 */
package gameserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class WithdrawApi {

    /** The largest sub-order a bank withdrawal is split into, in cents. */
    private static final long SUB_ORDER = 50000;
    private static final Map<GameServer, WithdrawApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** A bank or wallet type (BankBean): icon names a PNG beside this file; wallet "1" for a wallet. */
    static class Bank {
        String nm;
        String icon;
        String wallet;
    }

    /** A withdrawal account (AccountBean); account_type "bank" or "wallet". */
    public static class Bound {
        public String id;
        public String account;
        public String account_info;
        public String account_type;
        public String bankinfo;
        public String bankaddr;
    }

    /**
     * A ledger entry (WalletLogBean): type is a key of typearr (3 a withdrawal), money and the
     * balance after it, status "0" pending / "1" done / "2" failed, tm in seconds.
     */
    public static class Entry {
        public String type;
        public String pay_no;
        public double money;
        public double balance;
        public boolean in;
        public String status;
        public long tm;
        public String remark = "";
        public String with_info;
        /** Seed only: tm becomes noon this many days before today. */
        int daysAgo;
    }

    /** A bank withdrawal's sub-order: state "3" paid (awaiting the user), "4" received. */
    public static class Sub {
        public String orderid;
        public String sign;
        public long cents;
        public String state;
    }

    /** A bank withdrawal and its sub-orders; entry is its ledger entry. */
    public static class Order {
        public Entry entry;
        public List<Sub> subs = new ArrayList<>();
    }

    /** withdraw.json. */
    static class Seed {
        List<Bank> banks;
        Map<String, Object> set;
        Map<String, String> typearr;
        Map<String, List<Bound>> accounts;
        Map<String, List<Entry>> ledger;
    }

    private final Seed seed;
    /** By account uid: the bound accounts, the ledger (newest first) and the bank orders (newest first). */
    public final Map<String, List<Bound>> accounts = new HashMap<>();
    public final Map<String, List<Entry>> ledger = new HashMap<>();
    public final Map<String, List<Order>> orders = new HashMap<>();
    private int nextId = 100;

    private WithdrawApi(Seed seed) {
        this.seed = seed;
        accounts.putAll(seed.accounts);
        long noon = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 12 * 3600;
        seed.ledger.forEach((uid, entries) -> {
            for (Entry entry : entries) {
                entry.tm = noon - entry.daysAgo * 86400L;
                entry.with_info = withInfo(accounts(uid).get(0));
            }
            ledger.put(uid, new ArrayList<>(entries));
        });
    }

    /** The withdrawal area of a running stand-in, for other areas to record ledger entries. */
    public static WithdrawApi of(GameServer server) {
        return BY_SERVER.get(server);
    }

    /** Adds an entry at the top of the account's ledger, with the balance as it now stands. */
    public Entry record(State.Account account, String type, double money, boolean in, String status) {
        Entry entry = new Entry();
        entry.type = type;
        entry.money = money;
        entry.in = in;
        entry.status = status;
        entry.balance = account.balance;
        entry.tm = System.currentTimeMillis() / 1000;
        entry.pay_no = "TX" + entry.tm + (nextId++);
        ledger(account.uid).add(0, entry);
        return entry;
    }

    static void register(GameServer server) {
        Seed seed;
        try {
            seed = new Gson().fromJson(new String(Files.readAllBytes(State.file("withdraw.json")), StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        WithdrawApi api = new WithdrawApi(seed);
        BY_SERVER.put(server, api);
        for (String name : new String[]{"bank", "wallet", "receipt"}) {
            server.rawRoute("withdraw/" + name + ".png", request -> png("withdraw_" + name + ".png"));
        }
        server.route("frontend/withdraw/index", request -> api.index(request.account()));
        server.route("frontend/withdraw/walletBankCardAdd", request -> {
            request.account();
            List<Map<String, Object>> banks = new ArrayList<>();
            for (Bank bank : seed.banks) {
                banks.add(LobbyApi.map("nm", bank.nm, "icon", server.baseUrl() + "/withdraw/" + bank.icon + ".png",
                        "wallet", bank.wallet));
            }
            return LobbyApi.map("banks", banks);
        });
        server.route("frontend/account/bindThirdAccount", request -> api.bind(request));
        server.route("frontend/account/withdraw", request -> api.withdraw(request));
        server.route("frontend/withdraw/getWithOrder", request -> api.withOrder(request.account(), server.baseUrl()));
        server.route("frontend/withdraw/confirmWith", request -> {
            State.Account account = request.account();
            for (Order order : api.orders(account.uid)) {
                for (Sub sub : order.subs) {
                    if (sub.orderid.equals(request.field("orderid")) && sub.sign.equals(request.field("sign"))) {
                        if (!"3".equals(sub.state)) {
                            throw new GameServer.ApiError(400, "该笔订单无需确认");
                        }
                        sub.state = "4";
                        if (order.subs.stream().allMatch(s -> "4".equals(s.state))) {
                            order.entry.status = "1";
                        }
                        return null;
                    }
                }
            }
            throw new GameServer.ApiError(400, "订单不存在");
        });
        server.route("frontend/log/walletLog", request -> api.walletLog(request));
    }

    /** WithdrawIndexBean: balance, today's withdrawals, wager, settings and the bound accounts. */
    private Map<String, Object> index(State.Account account) {
        long[] today = today(account);
        return LobbyApi.map("coin", LobbyApi.money(account.balance),
                "todaystat", LobbyApi.map("counts", String.valueOf(today[0]), "dots", money(today[1])),
                "ls", LobbyApi.map("ckls", "0", "tzls", "0"), "set", seed.set, "diff_ls", "0.00",
                "account", accounts(account.uid));
    }

    /** Adds an account, or edits the one named by cid. */
    private Object bind(GameServer.Request request) throws GameServer.ApiError {
        State.Account account = request.account();
        String name = request.require("account_info", "请输入真实姓名");
        String bankName = request.require("bankinfo", "请选择银行或钱包");
        Bank bank = seed.banks.stream().filter(b -> b.nm.equals(bankName)).findFirst()
                .orElseThrow(() -> new GameServer.ApiError(400, "请选择银行或钱包"));
        boolean wallet = "1".equals(bank.wallet);
        String number = request.require("account", wallet ? "请输入提款地址" : "请输入银行卡号");
        String address = wallet ? "" : request.require("bankaddr", "请输入开户地址");
        Bound bound;
        if (request.field("cid").isEmpty()) {
            bound = new Bound();
            bound.id = String.valueOf(nextId++);
            accounts(account.uid).add(bound);
        } else {
            bound = find(account, request.field("cid"));
        }
        bound.account = number;
        bound.account_info = name;
        bound.account_type = wallet ? "wallet" : "bank";
        bound.bankinfo = bank.nm;
        bound.bankaddr = address;
        return null;
    }

    /** Checks the amount (dot) and the account (accountId), takes the amount off and stores it. */
    private Object withdraw(GameServer.Request request) throws GameServer.ApiError {
        State.Account account = request.account();
        long cents = request.cents("dot");
        Bound to = find(account, request.field("accountId"));
        if (cents < cents(set("min_out_money")) || cents > cents(set("max_out_money"))) {
            throw new GameServer.ApiError(400, "单笔限额 " + set("min_out_money") + " - " + set("max_out_money"));
        }
        if (cents > Math.round(account.balance * 100)) {
            throw new GameServer.ApiError(400, "余额不足");
        }
        long fee = fee(account, cents);
        account.balance = (Math.round(account.balance * 100) - cents) / 100.0;
        Entry entry = record(account, "3", cents / 100.0, false, "0");
        entry.with_info = withInfo(to);
        if (fee > 0) {
            entry.remark = "手续费 " + money(fee);
        }
        if ("bank".equals(to.account_type)) {
            Order order = new Order();
            order.entry = entry;
            for (long left = cents; left > 0; left -= SUB_ORDER) {
                Sub sub = new Sub();
                sub.orderid = entry.pay_no + "-" + (order.subs.size() + 1);
                sub.sign = Integer.toHexString((sub.orderid + account.uid).hashCode());
                sub.cents = Math.min(left, SUB_ORDER);
                sub.state = "3";
                order.subs.add(sub);
            }
            orders(account.uid).add(0, order);
        }
        return LobbyApi.map("pay_no", entry.pay_no);
    }

    /** OrderInfoBean of the newest bank withdrawal: w (state 2 while a sub-order awaits the user) and sub. */
    private Map<String, Object> withOrder(State.Account account, String baseUrl) {
        if (orders(account.uid).isEmpty()) {
            return LobbyApi.map("w", null, "sub", new ArrayList<>());
        }
        Order order = orders(account.uid).get(0);
        long received = 0;
        long waiting = 0;
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Sub sub : order.subs) {
            received += "4".equals(sub.state) ? sub.cents : 0;
            waiting += "3".equals(sub.state) ? sub.cents : 0;
            subs.add(LobbyApi.map("orderid", sub.orderid, "sign", sub.sign, "money", money(sub.cents), "cj", "0.00",
                    "cjtm", "3".equals(sub.state) ? "1800" : "0", "state", sub.state, "img", baseUrl + "/withdraw/receipt.png"));
        }
        return LobbyApi.map("w", LobbyApi.map("pay_no", order.entry.pay_no, "state", waiting > 0 ? 2 : 3,
                "money", LobbyApi.money(order.entry.money), "dot_s", money(received), "dot_w", money(waiting)), "sub", subs);
    }

    /**
     * WalletLogResult: the account's entries of a type ("type3" or "3"; none: all) and a status
     * ("sucess", "fail", "wait"; none: all) in the quicktm range (today, yesterday, the last 7 / 30
     * / 365 days, or last calendar month; none: all), paged, with their totals.
     */
    private Map<String, Object> walletLog(GameServer.Request request) throws GameServer.ApiError {
        State.Account account = request.account();
        String type = request.field("type").replace("type", "");
        String status = Map.of("sucess", "1", "fail", "2", "wait", "0").getOrDefault(request.field("status"), "");
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long from;
        long to = Long.MAX_VALUE;
        switch (request.field("quicktm")) {
            case "today": from = start; break;
            case "yesterday": from = start - 86400; to = start; break;
            case "week": from = start - 6 * 86400; break;
            case "month": from = start - 29 * 86400; break;
            case "year": from = start - 364 * 86400L; break;
            case "last_month":
                LocalDate first = LocalDate.now().withDayOfMonth(1);
                from = first.minusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                to = first.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                break;
            default: from = Long.MIN_VALUE;
        }
        List<Entry> rows = new ArrayList<>();
        long[] sums = new long[5];
        for (Entry entry : ledger(account.uid)) {
            if (entry.tm >= from && entry.tm < to && (type.isEmpty() || type.equals(entry.type))
                    && (status.isEmpty() || status.equals(entry.status))) {
                rows.add(entry);
                int t = Integer.parseInt(entry.type);
                sums[t < sums.length ? t : 0] += Math.round(entry.money * 100);
            }
        }
        int size = Math.min(100, Math.max(1, request.intField("pagesize", 20)));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Entry entry : GameServer.page(rows, request.intField("page", 1), size)) {
            data.add(LobbyApi.map("type", entry.type, "pay_no", entry.pay_no, "money", LobbyApi.money(entry.money),
                    "balance", LobbyApi.money(entry.balance), "is_in", entry.in ? "1" : "2", "status", entry.status,
                    "tm", String.valueOf(entry.tm), "desc", seed.typearr.get(entry.type), "remark", entry.remark,
                    "with_info", entry.with_info));
        }
        return LobbyApi.map("pagetotal", GameServer.pageCount(rows, size), "typearr", seed.typearr, "data", data,
                "tj", LobbyApi.map("cz", sums[1] / 100, "tx", sums[3] / 100, "yh", money(sums[2]), "fs", sums[4] / 100));
    }

    /** The fee as the app reckons it: out_money_rate past today's count or total, capped. */
    private long fee(State.Account account, long cents) {
        long[] today = today(account);
        long limit = cents(set("day_out_total"));
        int count = Integer.parseInt(set("day_out_num"));
        if ((count != 0 && today[0] + 1 > count) || (limit != 0 && today[1] + cents > limit)) {
            long rate = cents(set("out_money_rate"));
            long fee = "1".equals(set("out_money_rate_type")) ? cents * rate / 10000 : rate;
            long cap = cents(set("one_rate_limit"));
            return cap != 0 ? Math.min(fee, cap) : fee;
        }
        return 0;
    }

    /** Today's withdrawals that have not failed: how many, and their sum in cents. */
    private long[] today(State.Account account) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long[] today = new long[2];
        for (Entry entry : ledger(account.uid)) {
            if ("3".equals(entry.type) && entry.tm >= start && !"2".equals(entry.status)) {
                today[0]++;
                today[1] += Math.round(entry.money * 100);
            }
        }
        return today;
    }

    private Bound find(State.Account account, String id) throws GameServer.ApiError {
        for (Bound bound : accounts(account.uid)) {
            if (bound.id.equals(id)) {
                return bound;
            }
        }
        throw new GameServer.ApiError(400, "请选择提款账户");
    }

    private String withInfo(Bound bound) {
        return new Gson().toJson(LobbyApi.map("account", bound.account, "account_info", bound.account_info,
                "bankinfo", bound.bankinfo, "bankaddr", bound.bankaddr));
    }

    private String set(String name) {
        return (String) seed.set.get(name);
    }

    private List<Bound> accounts(String uid) {
        return accounts.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private List<Entry> ledger(String uid) {
        return ledger.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private List<Order> orders(String uid) {
        return orders.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private static long cents(String value) {
        return Math.round(Double.parseDouble(value) * 100);
    }

    private static String money(long cents) {
        return LobbyApi.money(cents / 100.0);
    }

    private static GameServer.Bytes png(String name) {
        try {
            return new GameServer.Bytes("image/png", Files.readAllBytes(State.file(name)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
