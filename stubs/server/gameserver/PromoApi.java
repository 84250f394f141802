/*
 * Part of the stand-in game server: promotions (categories, activities with their apply forms, the
 * applications sent and their progress), each player's system messages and the customer-service
 * FAQ, seeded from promo.json beside this file.
 */
package gameserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class PromoApi {

    /** Messages in a page (the app sends no page size). */
    private static final int PAGE_SIZE = 20;
    /** Field kinds of an apply form: tcl_type "1" is a choice of its "@"-separated tips, "3" an image. */
    private static final String CHOICE = "1";
    private static final String IMAGE = "3";
    private static final Map<GameServer, PromoApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** One field of an activity's apply form. */
    public static class FormField {
        public String tcl_id;
        public String tcl_type;
        public String tcl_stu;
        public String tcl_title;
        public String tcl_tips;
    }

    public static class Activity {
        public String task_ac_id;
        public String type_id;
        public String name;
        /** "1": the activity takes applications through its form. */
        public String audit;
        public String end_time;
        public String content;
        public List<FormField> custom_form = new ArrayList<>();
    }

    public static class Message {
        public String id;
        public String title;
        public String content;
        public String add_time;
        public int is_read;
    }

    /** An application sent through an activity's form: its values by tcl_id, the image's bytes. */
    public static class Application {
        public String activityId;
        public String uid;
        public Map<String, String> values = new LinkedHashMap<>();
        public byte[] image;
        public long tm;
    }

    private static class Seed {
        List<Map<String, String>> categories;
        List<Activity> activities;
        List<Message> messages;
        List<Map<String, String>> faq;
    }

    private final Seed seed;
    /** Applications in the order they came. */
    public final List<Application> applications = new ArrayList<>();
    /** Each account's messages by uid, newest first; copied from the seed on first use. */
    private final Map<String, List<Message>> messages = new HashMap<>();

    private PromoApi(Seed seed) {
        this.seed = seed;
    }

    /** The promotions and messages state of a running server. */
    public static PromoApi of(GameServer server) {
        return BY_SERVER.get(server);
    }

    public List<Message> messages(State.Account account) {
        return messages.computeIfAbsent(account.uid, uid -> new Gson().fromJson(new Gson().toJson(seed.messages),
                new TypeToken<List<Message>>() { }.getType()));
    }

    static void register(GameServer server) {
        PromoApi api;
        try {
            api = new PromoApi(new Gson().fromJson(new String(Files.readAllBytes(State.file("promo.json")),
                    StandardCharsets.UTF_8), Seed.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BY_SERVER.put(server, api);
        api.routes(server);
    }

    private void routes(GameServer server) {
        server.rawRoute("promo/banner.png", request ->
                new GameServer.Bytes("image/png", AccountApi.picture(request.field("id"))));
        // Promotions are public: the lobby's pop-up lists them logged out too.
        server.route("frontend/activities/acList", request -> {
            Map<String, Object> yh = new LinkedHashMap<>();
            for (Map<String, String> category : seed.categories) {
                Map<String, Object> list = new LinkedHashMap<>();
                for (Activity activity : seed.activities) {
                    if (activity.type_id.equals(category.get("id"))) {
                        list.put(activity.task_ac_id, bean(server, activity, false));
                    }
                }
                yh.put("type_" + category.get("id").toLowerCase(), list);
            }
            return LobbyApi.map("yhtype", seed.categories, "yh", yh);
        });
        server.route("frontend/activities/acDetail", request -> {
            return bean(server, activity(request.field("id")), true);
        });
        server.route("frontend/task/saveApply", request -> {
            State.Account account = request.account();
            Activity activity = activity(request.field("id"));
            if (activity.custom_form.isEmpty()) {
                throw new GameServer.ApiError(400, "该活动无需申请");
            }
            String code = request.require("code", "请输入验证码");
            if (!code.equals(AccountApi.of(server).takeCode(request))) {
                throw new GameServer.ApiError(400, "验证码错误");
            }
            Application application = new Application();
            for (FormField field : activity.custom_form) {
                if (IMAGE.equals(field.tcl_type)) {
                    application.image = request.files.get(field.tcl_id);
                    if (application.image == null || application.image.length == 0) {
                        throw new GameServer.ApiError(400, field.tcl_title + "不能为空");
                    }
                    continue;
                }
                String value = request.require(field.tcl_id, field.tcl_title + "不能为空");
                if (CHOICE.equals(field.tcl_type) && !Arrays.asList(field.tcl_tips.split("@")).contains(value)) {
                    throw new GameServer.ApiError(400, field.tcl_title + "选项无效");
                }
                application.values.put(field.tcl_id, value);
            }
            application.activityId = activity.task_ac_id;
            application.uid = account.uid;
            application.tm = System.currentTimeMillis();
            applications.add(application);
            return null;
        });
        server.route("frontend/task/queryApply", request -> {
            State.Account account = request.account();
            Activity activity = activity(request.field("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Application application : applications) {
                if (application.uid.equals(account.uid) && application.activityId.equals(activity.task_ac_id)) {
                    list.add(0, LobbyApi.map("title", activity.name, "content", summary(activity, application),
                            "begtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(application.tm)),
                            "states", "审核中", "replying", "等待客服审核"));
                }
            }
            return list;
        });
        server.route("frontend/msg/getSystemDetail", request -> LobbyApi.map("msg_list",
                GameServer.page(messages(request.account()), request.intField("page", 1), PAGE_SIZE)));
        server.route("frontend/msg/oneReadSystemMsg", request -> {
            message(request).is_read = 1;
            return null;
        });
        server.route("frontend/msg/allReadSystemMsg", request -> {
            for (Message message : messages(request.account())) {
                message.is_read = 1;
            }
            return null;
        });
        // flag "all" deletes every message; otherwise the one with the id.
        server.route("frontend/msg/delMsg", request -> {
            if ("all".equals(request.field("flag"))) {
                messages(request.account()).clear();
            } else {
                messages(request.account()).remove(message(request));
            }
            return null;
        });
        server.route("frontend/index/listFAQ", request -> seed.faq);
    }

    private Activity activity(String id) throws GameServer.ApiError {
        for (Activity activity : seed.activities) {
            if (activity.task_ac_id.equals(id)) {
                return activity;
            }
        }
        throw new GameServer.ApiError(400, "活动不存在");
    }

    private Message message(GameServer.Request request) throws GameServer.ApiError {
        List<Message> list = messages(request.account());
        String id = request.require("id", "请选择消息");
        for (Message message : list) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        throw new GameServer.ApiError(400, "消息不存在");
    }

    /** An ActivityBean: the list leaves out the form, the detail has it. */
    private static Map<String, Object> bean(GameServer server, Activity activity, boolean withForm) {
        Map<String, Object> bean = LobbyApi.map("task_ac_id", activity.task_ac_id, "type_id", activity.type_id,
                "name", activity.name, "audit", activity.audit, "end_time", activity.end_time,
                "content", activity.content, "wapcontent", "",
                "wapicon", server.baseUrl() + "/promo/banner.png?id=" + activity.task_ac_id,
                "pcicon", server.baseUrl() + "/promo/banner.png?id=" + activity.task_ac_id);
        if (withForm) {
            List<Map<String, Object>> form = new ArrayList<>();
            for (FormField field : activity.custom_form) {
                form.add(LobbyApi.map("tcl_active_id", activity.task_ac_id, "tcl_id", field.tcl_id,
                        "tcl_stu", field.tcl_stu, "tcl_type", field.tcl_type, "tcl_title", field.tcl_title,
                        "tcl_tips", field.tcl_tips));
            }
            bean.put("custom_form", form);
        }
        return bean;
    }

    /** The application's values as "title: value", with the image as its size. */
    private static String summary(Activity activity, Application application) {
        List<String> parts = new ArrayList<>();
        for (FormField field : activity.custom_form) {
            parts.add(field.tcl_title + ": " + (IMAGE.equals(field.tcl_type)
                    ? application.image.length + " B" : application.values.get(field.tcl_id)));
        }
        return String.join("，", parts);
    }
}
