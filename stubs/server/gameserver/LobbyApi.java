/*
 * Part of the stand-in game server: line selection, lobby configuration, log-in and the account
 * header's endpoints.
 */
package gameserver;

import java.util.LinkedHashMap;
import java.util.Map;

class LobbyApi {

    static void register(GameServer server) {
        State state = server.state;
        // The probe of PingHandleProtocol (GET) and the customer-service link (POST).
        server.route("frontend/index/getCustomerUrl", request -> map("url", state.customerUrl));
        // A line source: the base URLs, comma separated, as GamePoolProtocol reads them.
        server.rawRoute("lines", request -> String.join(",", state.lines));
        server.route("frontend/isonline/domainex", request -> {
            state.domainReports.add(new LinkedHashMap<>(request.fields));
            return null;
        });
        server.route("frontend/index/conf", request -> {
            Map<String, Object> conf = new LinkedHashMap<>(state.conf);
            conf.put("gametypesort", state.gametypesort);
            return conf;
        });
        // frontend/index/codeLogin: served by AccountApi.
        server.route("frontend/account/getAccount", request -> loginResult(request.account()));
        server.route("frontend/chess/getBalanceByPlayType", request ->
                map("coin", money(request.account().balance)));
    }

    /** LoginResult: the token and account_info (a UserBean). */
    static Map<String, Object> loginResult(State.Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", account.uid);
        info.put("uid", account.uid);
        info.put("useraccount", account.account);
        info.put("nick", account.nick);
        info.put("coin", money(account.balance));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", account.token);
        result.put("account_info", info);
        result.put("unread_count", "0");
        return result;
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

}
