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
    }

    public List<Account> accounts = new ArrayList<>();
    /** The lobby's game types in their order ("type0" … "type7"). */
    public List<String> gametypesort = new ArrayList<>();
    /** conf's site links and popup flags. */
    public Map<String, Object> conf;
    public String customerUrl;
    /** Base URLs the line source hands out. */
    public List<String> lines = new ArrayList<>();
    /** Failure reports received on frontend/isonline/domainex. */
    public List<Map<String, String>> domainReports = new ArrayList<>();

    public static State seed() throws IOException {
        Path seed = Paths.get(System.getProperty("user.dir"), "stubs", "server", "gameserver", "seed.json");
        return new Gson().fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), State.class);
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
