/*
 * Part of the stand-in game server: log-in and registration (log in, register in all the app's
 * forms, the register config, the picture code), log-out and password change.
 */
package gameserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;


public class AccountApi {

    private static final Map<GameServer, AccountApi> INSTANCES = new WeakHashMap<>();
    private static final Random RANDOM = new Random();

    /** getLoginRegConfig's login and reg switches ("on" / "off"); a test may change them. */
    public final Map<String, String> login = new LinkedHashMap<>();
    public final Map<String, String> reg = new LinkedHashMap<>();
    /** The parent (agent) uid of each account registered under one, by the account's uid. */
    public final Map<String, String> parents = new LinkedHashMap<>();
    /** The register form's extra fields (true_name, email, qq, mobile, wechat) by uid. */
    public final Map<String, Map<String, String>> profiles = new LinkedHashMap<>();
    /** The picture code last issued to each device (the request's uuid header). */
    private final Map<String, String> codes = new LinkedHashMap<>();
    private volatile String lastCode;
    /** The captcha ticket of the last log-in, "" for one without. */
    private volatile String lastTicket;

    /** The instance serving the given server's account endpoints. */
    public static AccountApi of(GameServer server) {
        synchronized (INSTANCES) {
            return INSTANCES.get(server);
        }
    }

    /** The parent uid of the account, or null when it registered on its own. */
    public String parentOf(String uid) {
        return parents.get(uid);
    }

    /** The uids of the accounts whose parent is the given account, in the order they registered. */
    public List<String> children(String parentUid) {
        List<String> children = new ArrayList<>();
        parents.forEach((child, parent) -> {
            if (parent.equals(parentUid)) {
                children.add(child);
            }
        });
        return children;
    }

    /** Takes the code of the picture served to the request's device: a code is good for one try. */
    String takeCode(GameServer.Request request) {
        synchronized (codes) {
            return codes.remove(request.headers.getOrDefault("uuid", ""));
        }
    }

    /** The code of the last picture served (to any device). */
    public String lastCode() {
        return lastCode;
    }

    public String lastTicket() {
        return lastTicket;
    }

    /** An account's invite code: its uid. */
    public static String inviteCode(State.Account account) {
        return account.uid;
    }

    static void register(GameServer server) {
        AccountApi api = new AccountApi();
        synchronized (INSTANCES) {
            INSTANCES.put(server, api);
        }
        State state = server.state;
        api.login.put("login_app_code_type", "off");
        api.login.put("login_h5_code_type", "off");
        for (String key : new String[]{"register_true_name", "register_mobile"}) {
            api.reg.put(key, "on");
        }
        for (String key : new String[]{"register_email", "register_qq", "register_wechat",
                "register_app_code_type", "register_h5_code_type", "register_show_Invitation_code",
                "register_Invitation_code"}) {
            api.reg.put(key, "off");
        }
        server.route("frontend/register/getLoginRegConfig", request -> LobbyApi.map(
                "login", api.login, "reg", api.reg, "captchaAppId", "standin", "wycaptchaId", "standin"));
        server.route("frontend/index/codeLogin", request -> {
            String name = request.require("user_account", "请输入账号");
            String password = request.require("password", "请输入密码");
            State.Account account = state.byName(name);
            if (account == null || !account.password.equals(password)) {
                throw new GameServer.ApiError(400, "账号或密码错误");
            }
            api.lastTicket = request.field("ticket");
            state.logIn(account);
            return LobbyApi.loginResult(state, account);
        });
        server.rawRoute("frontend/wlaile/index", request -> {
            String code = String.format("%04d", RANDOM.nextInt(10000));
            synchronized (api.codes) {
                api.codes.put(request.headers.getOrDefault("uuid", ""), code);
            }
            api.lastCode = code;
            return new GameServer.Bytes("image/png", picture(code));
        });
        server.route("frontend/register/accountRegister", request -> api.accountRegister(state, request));
        server.route("frontend/account/logout", request -> {
            request.account().token = null;
            return null;
        });
        server.route("frontend/account/changePwd", request -> {
            State.Account account = request.account();
            String old = request.require("old_password", "请输入原密码");
            String password = request.require("password", "请输入新密码");
            if (!account.password.equals(old)) {
                throw new GameServer.ApiError(400, "原密码错误");
            }
            if (!password.equals(request.field("confirm_password").trim())) {
                throw new GameServer.ApiError(400, "两次输入的密码不一致");
            }
            account.password = password;
            return null;
        });
    }

    /**
     * Every form of the app's accountRegister: a captcha ticket or the picture code; with a token
     * and parentchild (an agent opening a sub-account) or an invite code the new account gets that
     * agent as parent. A new account is logged in and answered as a LoginResult.
     */
    private Object accountRegister(State state, GameServer.Request request) throws GameServer.ApiError {
        String name = request.require("user_account", "请输入账号");
        String password = request.require("password", "请输入密码");
        if (!password.equals(request.field("password_confirm").trim())) {
            throw new GameServer.ApiError(400, "两次输入的密码不一致");
        }
        if (request.fields.containsKey("code")) {
            String code = takeCode(request);
            if (code == null || !code.equals(request.field("code").trim())) {
                throw new GameServer.ApiError(400, "验证码错误");
            }
        } else if (request.field("ticket").isEmpty()) {
            throw new GameServer.ApiError(400, "请完成验证");
        }
        if (state.byName(name) != null) {
            throw new GameServer.ApiError(400, "账号已存在");
        }
        State.Account parent = null;
        if (!request.field("parentchild").isEmpty()) {
            parent = request.account();
        } else if (!request.field("invite_code").trim().isEmpty()) {
            parent = byInviteCode(state, request.field("invite_code").trim());
            if (parent == null) {
                throw new GameServer.ApiError(400, "邀请码不存在");
            }
        }
        State.Account account = new State.Account();
        long uid = 100000;
        for (State.Account existing : state.accounts) {
            uid = Math.max(uid, Long.parseLong(existing.uid));
        }
        account.uid = String.valueOf(uid + 1);
        account.account = name;
        account.password = password;
        account.nick = name;
        state.accounts.add(account);
        Map<String, String> profile = new LinkedHashMap<>();
        for (String key : new String[]{"true_name", "email", "qq", "mobile", "wechat"}) {
            if (!request.field(key).isEmpty()) {
                profile.put(key, request.field(key));
            }
        }
        profiles.put(account.uid, profile);
        if (parent != null) {
            parents.put(account.uid, parent.uid);
        }
        if (!request.field("parentchild").isEmpty()) {
            // The agent who opened it stays logged in.
            return null;
        }
        state.logIn(account);
        return LobbyApi.loginResult(state, account);
    }

    private static State.Account byInviteCode(State state, String code) {
        for (State.Account account : state.accounts) {
            if (inviteCode(account).equals(code)) {
                return account;
            }
        }
        return null;
    }

    /** A small PNG showing the code (PromoApi's banners show the activity id so). */
    static byte[] picture(String code) {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFFF3E0));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x4E342E));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        g.drawString(code, 14, 30);
        g.dispose();
        return LobbyApi.png(image);
    }
}
