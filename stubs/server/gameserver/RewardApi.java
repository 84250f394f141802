/*
 * Part of the stand-in game server: rewards. The daily sign-in (a seven-day cycle of consecutive
 * days; each sign-in pays the daily amount, plus a bonus when the total of sign-ins reaches 1, 3,
 * 7, 15 or 30), red packets (each opens once and pays its amount) and tasks (a finished one pays
 * its award once). Seeded from rewards.json beside this file, per account uid.
 */
package gameserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RewardApi {

    /** Days in a sign-in cycle (the dialog's seven tiles). */
    private static final int CYCLE = 7;
    private static final Map<GameServer, RewardApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    public static class Packet {
        public String id;
        public String des;
        public double amount;
        public boolean opened;
    }

    /** A task; status 1 finished (claimable), 2 not finished, 3 claimed. jump: game, ag or pay. */
    public static class Task {
        public String id;
        public String type;
        public String title;
        public String des;
        public String sign;
        public int status;
        public double award_money;
        public double need_num;
        public double have_num;
        public String jump;
        public String gamecode;
        public String startend;
        public String range;
    }

    /** An account's rewards: signday days of the current cycle, total sign-ins, last day signed. */
    public static class Rewards {
        public int signday;
        public int total;
        public Integer lastSignedDaysAgo;
        public transient LocalDate lastSigned;
        public List<Packet> packets = new ArrayList<>();
        public List<Task> tasks = new ArrayList<>();
    }

    public static class Named {
        public String id;
        public String name;
    }

    public double signDaily;
    public Map<String, Double> signTotals;
    public List<Named> taskTypes;
    /** By account uid. */
    public Map<String, Rewards> accounts;

    /** The reward state of a running server. */
    public static RewardApi of(GameServer server) {
        return BY_SERVER.get(server);
    }

    public Rewards of(State.Account account) {
        return accounts.computeIfAbsent(account.uid, uid -> new Rewards());
    }

    static void register(GameServer server) {
        RewardApi api;
        try {
            api = new Gson().fromJson(new String(Files.readAllBytes(State.file("rewards.json")),
                    StandardCharsets.UTF_8), RewardApi.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Rewards rewards : api.accounts.values()) {
            if (rewards.lastSignedDaysAgo != null) {
                rewards.lastSigned = LocalDate.now().minusDays(rewards.lastSignedDaysAgo);
            }
        }
        BY_SERVER.put(server, api);

        server.route("frontend/account/userSigns", request -> {
            Rewards rewards = api.of(request.account());
            Map<String, Object> totals = new LinkedHashMap<>();
            api.signTotals.forEach((day, price) -> totals.put(day, LobbyApi.map("price", LobbyApi.money(price))));
            return LobbyApi.map("todaysign", signedToday(rewards) ? 1 : 0, "signday", cycleDays(rewards),
                    "total_signday", String.valueOf(rewards.total), "total_reward", totals);
        });
        server.route("frontend/account/userSignIn", request -> {
            State.Account account = request.account();
            Rewards rewards = api.of(account);
            if (signedToday(rewards)) {
                throw new GameServer.ApiError(400, "今日已签到");
            }
            rewards.signday = cycleDays(rewards) + 1;
            rewards.total++;
            rewards.lastSigned = LocalDate.now();
            double price = api.signDaily + api.signTotals.getOrDefault("day_" + rewards.total, 0.0);
            credit(account, price);
            return LobbyApi.map("price", LobbyApi.money(price));
        });
        server.route("frontend/repacket/getRedpacketList", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Packet packet : api.of(request.account()).packets) {
                if (!packet.opened) {
                    list.add(LobbyApi.map("id", packet.id, "des", packet.des));
                }
            }
            return LobbyApi.map("list", list);
        });
        server.route("frontend/repacket/userGetRepacket", request -> {
            State.Account account = request.account();
            String id = request.require("id", "红包不存在");
            for (Packet packet : api.of(account).packets) {
                if (packet.id.equals(id)) {
                    if (packet.opened) {
                        throw new GameServer.ApiError(400, "红包已领取");
                    }
                    packet.opened = true;
                    credit(account, packet.amount);
                    return LobbyApi.map("data", LobbyApi.money(packet.amount));
                }
            }
            throw new GameServer.ApiError(400, "红包不存在");
        });
        server.route("frontend/activities/rwList", request -> {
            Rewards rewards = api.of(request.account());
            Map<String, Object> rw = new LinkedHashMap<>();
            for (Named type : api.taskTypes) {
                List<Map<String, Object>> tasks = new ArrayList<>();
                for (Task task : rewards.tasks) {
                    if (task.type.equals(type.id)) {
                        tasks.add(task(task));
                    }
                }
                if (!tasks.isEmpty()) {
                    rw.put(type.id.toLowerCase(), tasks);
                }
            }
            return LobbyApi.map("rwtype", api.taskTypes, "rw", rw);
        });
        server.route("frontend/activities/rwAward", request -> {
            State.Account account = request.account();
            String id = request.require("id", "任务不存在");
            for (Task task : api.of(account).tasks) {
                if (task.id.equals(id)) {
                    if (!task.sign.equals(request.field("sign"))) {
                        throw new GameServer.ApiError(400, "任务签名错误");
                    }
                    if (task.status == 3) {
                        throw new GameServer.ApiError(400, "奖励已领取");
                    }
                    if (task.status != 1) {
                        throw new GameServer.ApiError(400, "任务未完成");
                    }
                    task.status = 3;
                    credit(account, task.award_money);
                    // The app shows the reply's message: a reply of c = 200 with the message.
                    throw new GameServer.ApiError(200, "领取成功，彩金" + LobbyApi.money(task.award_money) + "已到账");
                }
            }
            throw new GameServer.ApiError(400, "任务不存在");
        });
    }

    /** The reply's RwBean: tm in seconds, tasksta_des the button's text. */
    private static Map<String, Object> task(Task task) {
        String[] des = {"", "领取", "去完成", "已领取"};
        return LobbyApi.map("id", task.id, "type", task.type, "title", task.title, "des", task.des,
                "sign", task.sign, "tasksta", task.status, "tasksta_des", des[task.status],
                "award_money", LobbyApi.money(task.award_money), "logo", "",
                "tm", System.currentTimeMillis() / 1000, "gamecode", task.gamecode, "jump", task.jump,
                "startend", task.startend, "range", task.range,
                "need_num", task.need_num, "have_num", task.have_num);
    }

    private static boolean signedToday(Rewards rewards) {
        return LocalDate.now().equals(rewards.lastSigned);
    }

    /** Days signed in the current cycle: none when a day was missed or the last cycle is full. */
    private static int cycleDays(Rewards rewards) {
        if (signedToday(rewards)) {
            return rewards.signday;
        }
        boolean yesterday = LocalDate.now().minusDays(1).equals(rewards.lastSigned);
        return yesterday && rewards.signday < CYCLE ? rewards.signday : 0;
    }

    private static void credit(State.Account account, double amount) {
        account.balance = (Math.round(account.balance * 100) + Math.round(amount * 100)) / 100.0;
    }
}
