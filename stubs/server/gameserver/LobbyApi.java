/*
 * Part of the stand-in game server: line selection, lobby configuration, the update check, the
 * lobby's games and platforms, notices, entering a game (and the game's page), log-in and the
 * account header's endpoints.
 */
package gameserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
        server.route("frontend/account/getAccount", request -> loginResult(state, request.account()));
        server.route("frontend/chess/getBalanceByPlayType", request ->
                map("coin", money(request.account().balance)));
        server.route("frontend/index/version", request -> map("app", state.appVersion));
        server.route("frontend/msg/getNoticeList", request -> {
            List<Object> banner = new ArrayList<>();
            List<Object> up = new ArrayList<>();
            for (State.Notice notice : state.notices) {
                (notice.banner ? banner : up).add(map("title", notice.title, "content", notice.content));
            }
            return map("banner", banner, "up", up);
        });
        // GET: the hot games of every type; POST: those of game_type n ("type" + n).
        server.route("frontend/chess/recommend", request -> {
            List<Object> games = new ArrayList<>();
            for (State.Game game : state.games) {
                if (game.hot && (request.method.equals("GET")
                        || game.game_type.equals("type" + request.field("game_type")))) {
                    games.add(gameInfo(request, game));
                }
            }
            return map("data", games);
        });
        server.route("frontend/chess/getPlatType", request -> {
            if (!request.field("flag").isEmpty()) {
                return platformsByType(state);
            }
            List<Object> platforms = new ArrayList<>();
            for (State.Platform platform : state.platforms) {
                if (platform.game_type.equals("type" + request.field("game_type"))) {
                    String icon = image(request, platform.name, platform.game_type);
                    platforms.add(map("plat_type", platform.plat_type, "name", platform.name,
                            "icon", icon, "l_img", icon, "game_type", platform.game_type));
                }
            }
            return map("data", platforms);
        });
        // The games of game_type ("typeN"), by lowercased plat_type, of one platform or all.
        server.route("frontend/chess/getChessListByType", request -> {
            String type = request.require("game_type", "参数错误");
            String plat = request.field("plat_type");
            List<Object> platList = new ArrayList<>();
            Map<String, List<Object>> data = new LinkedHashMap<>();
            for (State.Platform platform : state.platforms) {
                if (platform.game_type.equals(type) && (plat.isEmpty() || platform.plat_type.equals(plat))) {
                    platList.add(map("plat_type", platform.plat_type));
                    List<Object> games = new ArrayList<>();
                    for (State.Game game : state.games) {
                        if (game.plat_type.equals(platform.plat_type)) {
                            games.add(gameInfo(request, game));
                        }
                    }
                    data.put(platform.plat_type.toLowerCase(), games);
                }
            }
            return map("data", data, "plat_list", platList);
        });
        server.route("frontend/chess/enterChess", request -> {
            State.Account account = request.account();
            State.Game game = state.game(request.require("game_code", "请选择游戏"));
            if (game == null) {
                throw new GameServer.ApiError(400, "游戏不存在");
            }
            if ("1".equals(game.is_weihu)) {
                throw new GameServer.ApiError(400, "游戏维护中");
            }
            State.GameEntry entry = new State.GameEntry();
            entry.uid = account.uid;
            entry.game_code = game.game_code;
            entry.tm = System.currentTimeMillis() / 1000;
            state.gameEntries.add(entry);
            return map("url", host(request) + "/game?code=" + game.game_code);
        });
        // The game's page, a small HTML page.
        server.rawRoute("game", request -> {
            State.Game game = state.game(request.field("code"));
            String name = game == null ? "?" : game.name;
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body style=\"background:#1b2a4a;color:#fff\"><h1>" + name
                    + "</h1><p>" + (game == null ? "" : game.plat_type) + "</p></body></html>";
            return new GameServer.Bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // Game and platform pictures: a tile of the game type's colour with the name on it.
        server.rawRoute("img", request -> new GameServer.Bytes("image/png",
                tile(request.field("t"), request.field("type"))));
    }

    /**
     * getPlatType's "all" form (with flag): every platform by its game type's number, plat_type in
     * lower case as bet records name it.
     */
    static Map<String, Object> platformsByType(State state) {
        Map<String, Object> all = new LinkedHashMap<>();
        for (State.Platform platform : state.platforms) {
            String type = platform.game_type.substring("type".length());
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) all.computeIfAbsent(type, k -> new ArrayList<>());
            list.add(map("plat_type", platform.plat_type.toLowerCase(), "name", platform.name, "game_type", type,
                    "icon", "", "l_img", ""));
        }
        return all;
    }

    /** GameInfoBean of a game. */
    static Map<String, Object> gameInfo(GameServer.Request request, State.Game game) {
        String picture = image(request, game.name, game.game_type);
        return map("game_code", game.game_code, "id", game.game_code, "plat_type", game.plat_type,
                "game_type", game.game_type, "name", game.name, "image", picture, "r_img", picture,
                "bk_img", picture, "hbkimg", picture, "hs_img", picture, "is_weihu", game.is_weihu);
    }

    static String host(GameServer.Request request) {
        return "http://" + request.headers.get("host");
    }

    static String image(GameServer.Request request, String text, String type) {
        return host(request) + "/img?type=" + type + "&t=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static final Map<String, Color> TYPE_COLORS = Map.of(
            "type1", new Color(0xAD1457), "type2", new Color(0x6A1B9A), "type3", new Color(0xEF6C00),
            "type4", new Color(0x2E7D32), "type5", new Color(0x1565C0), "type6", new Color(0x00838F),
            "type7", new Color(0x4E342E));

    private static Font cjkFont;

    /** The Simplified Chinese face of the CJK font Robolectric's native runtime ships (this JVM has none). */
    private static synchronized Font tileFont(float size) {
        if (cjkFont == null) {
            try (InputStream in = LobbyApi.class.getResourceAsStream("/fonts/NotoSansCJK-Bold.ttc")) {
                cjkFont = Font.createFonts(in)[2]; // the collection's faces: JP, KR, SC, TC, ...
            } catch (IOException | FontFormatException e) {
                throw new IllegalStateException(e);
            }
        }
        return cjkFont.deriveFont(size);
    }

    static byte[] tile(String text, String type) {
        BufferedImage image = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(TYPE_COLORS.getOrDefault(type, new Color(0x37474F)));
        g.fillRect(0, 0, 240, 180);
        g.setColor(Color.WHITE);
        g.setFont(tileFont(30));
        int width = g.getFontMetrics().stringWidth(text);
        if (width > 232) { // a long name shrinks to fit
            g.setFont(tileFont(30f * 232 / width));
            width = g.getFontMetrics().stringWidth(text);
        }
        g.drawString(text, Math.max(4, (240 - width) / 2), 100);
        g.dispose();
        return png(image);
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** LoginResult: the token and account_info (a UserBean). */
    static Map<String, Object> loginResult(State state, State.Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", account.uid);
        info.put("uid", account.uid);
        info.put("useraccount", account.account);
        info.put("nick", account.nick);
        info.put("coin", money(account.balance));
        info.put("level", String.valueOf(state.level(account).number()));
        info.put("levelnm", state.level(account).levelnm);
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
