/*
 * Part of the stand-in game server: the agent centre (frontend/proxy/*). Accounts hang under the
 * agent who invited them; an agent's team is everyone below it, its performance the team's bets by
 * game type, its commission those bets per 10 000 at the rate of the level they reach (the rebate
 * schedule). Seeded from proxy.json beside this file (downline accounts, bets today and yesterday,
 * commission waiting to be claimed, past claims). Who leads whom is AccountApi's (registration).
 */
package gameserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

class ProxyApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    /** A claimed commission; tm in seconds. */
    public static class Claim {
        public double amt;
        public long tm;
    }

    /** A level of a game type's rebate schedule: team bets from start to end earn get per 10 000. */
    public static class Level {
        public int proxy_level;
        public long start_money;
        public long end_money;
        public double get_money;
    }

    public static class Mode {
        public String name;
        public List<Level> levels = new ArrayList<>();
    }

    private transient State state;
    /** Downline accounts added to the server's accounts. */
    List<State.Account> accounts = new ArrayList<>();
    /** The agent (parent) of seeded accounts, by uid; AccountApi keeps every account's. */
    Map<String, String> parents = new HashMap<>();
    private transient Map<String, String> accountParents;
    Map<String, Integer> joinedDaysAgo = new HashMap<>();
    /** When each seeded account joined, in seconds; the others joined while the server runs. */
    Map<String, Long> joined = new HashMap<>();
    /** Each account's own bets by game type: [today, yesterday]. */
    Map<String, List<Map<String, Double>>> bets = new HashMap<>();
    /** Commission waiting to be claimed, by uid. */
    Map<String, Double> waitget = new HashMap<>();
    /** Claims made, newest first, by uid. */
    Map<String, List<Claim>> claims = new HashMap<>();
    /** The rebate schedule by game type ("type1" …), in tab order. */
    LinkedHashMap<String, Mode> modes = new LinkedHashMap<>();

    static void register(GameServer server) {
        State state = server.state;
        ProxyApi api;
        try {
            api = new Gson().fromJson(new String(Files.readAllBytes(State.file("proxy.json")), StandardCharsets.UTF_8), ProxyApi.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        api.state = state;
        api.accountParents = AccountApi.of(server).parents;
        api.accountParents.putAll(api.parents);
        for (State.Account account : api.accounts) {
            if (state.byName(account.account) == null) {
                state.accounts.add(account);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        api.joinedDaysAgo.forEach((uid, days) -> api.joined.put(uid, now - days * 86400L));

        server.route("frontend/proxy/myProxy", request -> {
            State.Account account = request.account();
            List<String> team = api.team(account.uid);
            LocalDate today = LocalDate.now();
            int month = 0;
            int lastDay = 0;
            for (String uid : team) {
                LocalDate day = api.joinedOn(uid);
                month += day.withDayOfMonth(1).equals(today.withDayOfMonth(1)) ? 1 : 0;
                lastDay += day.equals(today.minusDays(1)) ? 1 : 0;
            }
            double waiting = api.waitget.getOrDefault(account.uid, 0.0);
            double claimed = 0;
            for (Claim claim : api.claims.getOrDefault(account.uid, Collections.emptyList())) {
                claimed += claim.amt;
            }
            double teamBets = 0;
            for (String type : api.modes.keySet()) {
                teamBets += api.sum(team, 0, type);
            }
            String code = AccountApi.inviteCode(account);
            return LobbyApi.map("total_amt", LobbyApi.money(claimed + waiting), "waitget_amt", LobbyApi.money(waiting),
                    "today_amt", LobbyApi.money(api.commission(team, 0)), "lastday_amt", LobbyApi.money(api.commission(team, 1)),
                    "today_team_amt", LobbyApi.money(teamBets), "u_total", team.size(), "u_month_total", month,
                    "u_lastday_total", lastDay, "u_zs_total", api.children(account.uid).size(), "invite_code", code,
                    "invite_id", api.accountParents.getOrDefault(account.uid, ""),
                    "shareurl", state.conf.get("share_url") + "/?code=" + code);
        });
        server.route("frontend/proxy/getamt", request -> {
            State.Account account = request.account();
            long cents = Math.round(api.waitget.getOrDefault(account.uid, 0.0) * 100);
            if (cents <= 0) {
                throw new GameServer.ApiError(400, "暂无可领取佣金");
            }
            account.balance = (Math.round(account.balance * 100) + cents) / 100.0;
            api.waitget.put(account.uid, 0.0);
            Claim claim = new Claim();
            claim.amt = cents / 100.0;
            claim.tm = System.currentTimeMillis() / 1000;
            api.claims.computeIfAbsent(account.uid, uid -> new ArrayList<>()).add(0, claim);
            return null;
        });
        server.route("frontend/proxy/listamt", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Claim claim : api.claims.getOrDefault(request.account().uid, Collections.emptyList())) {
                list.add(LobbyApi.map("amt", LobbyApi.money(claim.amt), "time", TIME.format(Instant.ofEpochSecond(claim.tm))));
            }
            return list;
        });
        // QueryPerformanceBean by game type and a "total" row: z_amt the team's bets, zs_amt the
        // direct accounts' own bets, fz_amt the rest of the team's. type 0 is today, 1 yesterday.
        server.route("frontend/proxy/queryPerformance", request -> {
            State.Account account = request.account();
            int day = request.intField("type", 0) == 1 ? 1 : 0;
            List<String> team = api.team(account.uid);
            List<String> direct = api.children(account.uid);
            Map<String, Object> result = new LinkedHashMap<>();
            double teamTotal = 0;
            double directTotal = 0;
            for (String type : api.modes.keySet()) {
                double teamBets = api.sum(team, day, type);
                double directBets = api.sum(direct, day, type);
                result.put(type, performance(teamBets, directBets));
                teamTotal += teamBets;
                directTotal += directBets;
            }
            result.put("total", performance(teamTotal, directTotal));
            return result;
        });
        server.route("frontend/proxy/findProxyModeInfo", request -> {
            request.account();
            Map<String, String> types = new LinkedHashMap<>();
            api.modes.forEach((type, mode) -> types.put(type, mode.name));
            return types;
        });
        server.route("frontend/proxy/findProportionalAllocationList", request -> {
            request.account();
            Mode mode = api.modes.get(request.field("type"));
            if (mode == null) {
                throw new GameServer.ApiError(400, "游戏类型不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Level level : mode.levels) {
                list.add(LobbyApi.map("proxy_level", level.proxy_level, "start_money", String.valueOf(level.start_money),
                        "end_money", String.valueOf(level.end_money), "get_money", LobbyApi.money(level.get_money),
                        "between", level.start_money + "-" + level.end_money));
            }
            return list;
        });
        // MyPlayerResult. My players: the direct accounts with their own bets today.
        server.route("frontend/proxy/myplayers", request -> {
            List<String> direct = api.children(request.account().uid);
            return api.players(direct, request.field("id"), false, direct.size());
        });
        // My agents: the direct accounts that have their own, with their direct accounts' bets
        // today (their own performance) and their team's size.
        server.route("frontend/proxy/agentquery", request -> {
            List<String> agents = api.agents(api.children(request.account().uid));
            return api.players(agents, request.field("id"), true, agents.size());
        });
        // Downline agents: every agent in the team; count is the team, count_proxy its agents.
        server.route("frontend/proxy/findProxyCountAgentAll", request -> {
            List<String> team = api.team(request.account().uid);
            Map<String, Object> result = api.players(api.agents(team), request.field("id"), true, team.size());
            result.put("count_proxy", api.agents(team).size());
            return result;
        });
    }

    private static Map<String, Object> performance(double teamBets, double directBets) {
        return LobbyApi.map("z_amt", LobbyApi.money(teamBets), "zs_amt", LobbyApi.money(directBets),
                "fz_amt", LobbyApi.money(teamBets - directBets));
    }

    /** The MyPlayerResult of the members matching the id (all when it is empty). */
    private Map<String, Object> players(List<String> members, String id, boolean agentTab, int count) {
        List<Map<String, Object>> data = new ArrayList<>();
        int today = 0;
        for (String uid : members) {
            today += joinedOn(uid).equals(LocalDate.now()) ? 1 : 0;
            // The field is sent as "id"; the search box asks for the account, so both match.
            if (!id.trim().isEmpty() && !id.trim().equals(uid) && !id.trim().equals(account(uid))) {
                continue;
            }
            double amt = 0;
            for (String type : modes.keySet()) {
                amt += agentTab ? sum(children(uid), 0, type) : sum(Collections.singletonList(uid), 0, type);
            }
            data.add(LobbyApi.map("id", uid, "useraccount", account(uid), "invite_id", accountParents.get(uid),
                    "amt", LobbyApi.money(amt), "td_num", String.valueOf(team(uid).size())));
        }
        return LobbyApi.map("data", data, "count", count, "todayadd", today, "count_proxy", 0);
    }

    private String account(String uid) {
        State.Account account = byUid(uid);
        return account == null ? uid : account.account;
    }

    private State.Account byUid(String uid) {
        for (State.Account account : state.accounts) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        return null;
    }

    /** The accounts whose agent is uid. */
    List<String> children(String uid) {
        List<String> children = new ArrayList<>();
        accountParents.forEach((child, parent) -> {
            if (parent.equals(uid)) {
                children.add(child);
            }
        });
        Collections.sort(children);
        return children;
    }

    /** Everyone below uid, level by level. */
    List<String> team(String uid) {
        List<String> team = new ArrayList<>(children(uid));
        for (int i = 0; i < team.size(); i++) {
            team.addAll(children(team.get(i)));
        }
        return team;
    }

    private List<String> agents(List<String> members) {
        List<String> agents = new ArrayList<>();
        for (String uid : members) {
            if (!children(uid).isEmpty()) {
                agents.add(uid);
            }
        }
        return agents;
    }

    private LocalDate joinedOn(String uid) {
        Long time = joined.get(uid);
        return time == null ? LocalDate.now() : Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The members' own bets of the type on the day (0 today, 1 yesterday). */
    double sum(List<String> members, int day, String type) {
        double sum = 0;
        for (String uid : members) {
            List<Map<String, Double>> days = bets.get(uid);
            if (days != null && days.size() > day) {
                sum += days.get(day).getOrDefault(type, 0.0);
            }
        }
        return sum;
    }

    /** The team's commission for the day: per type, its bets per 10 000 at its level's rate. */
    double commission(List<String> team, int day) {
        double commission = 0;
        for (Map.Entry<String, Mode> entry : modes.entrySet()) {
            double teamBets = sum(team, day, entry.getKey());
            for (Level level : entry.getValue().levels) {
                if (teamBets >= level.start_money && teamBets < level.end_money) {
                    commission += teamBets / 10000 * level.get_money;
                }
            }
        }
        return Math.round(commission * 100) / 100.0;
    }
}
