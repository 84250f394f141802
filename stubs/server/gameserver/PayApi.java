/*
 * Part of the stand-in game server: deposits (pay types, their channels, orders and the deposit
 * log), seeded from pay.json beside this file. Orders keep the amount and channel the app sent and
 * move as the app asks (submitted, cancelled, receipt uploaded); no payment service is rebuilt, so
 * every order stays unpaid and no deposit is ever credited to the balance.
 */
package gameserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PayApi {

    /** GPay order states as getDataGpay reports them. */
    public static final String WAITING = "2", RECEIPT = "3", CANCELLED = "4";

    /** A pay type of getPayType (a PayTypeBean). */
    static class PayType {
        String pay_name, pay_tag, is_online, is_push, sign, logo, remark;
    }

    /** A channel of a pay type (an OffLineBean); a GPay channel's payee is account/username/yh_*. */
    static class Channel {
        String id, pay_name, account, username, yh_name, yh_address, remark, e_rate, qr_code,
                pay_mode, walletstr, images, cz_url;
        Float yh_ratio, wallet_coin;
        int is_guding;
        List<String> gdmoneyarr;
    }

    /** A deposit order: money in cents as sent, code the pay_channel_code, tm in seconds. */
    public static class Order {
        public String orderid, uid, channelId, payName, code, state = WAITING;
        public long cents, tm;
        public byte[] receipt;
        public int urged;
    }

    static class Seed {
        List<PayType> types;
        Map<String, List<Channel>> channels;
    }

    /** Orders of every account, newest last. */
    public final List<Order> orders = new ArrayList<>();
    /** Balances of the wallet_h5 channels by channel id (one wallet each), seeded from wallet_coin. */
    public final Map<String, Float> wallets = new java.util.HashMap<>();
    private final Seed seed;
    private final GameServer server;

    private PayApi(GameServer server, Seed seed) {
        this.server = server;
        this.seed = seed;
        seed.channels.values().forEach(list -> list.forEach(channel -> {
            if (channel.wallet_coin != null) {
                wallets.put(channel.id, channel.wallet_coin);
            }
        }));
    }

    private static final Map<GameServer, PayApi> BY_SERVER = new java.util.WeakHashMap<>();

    /** The stand-in's deposit state, for tests. */
    public static PayApi of(GameServer server) {
        return BY_SERVER.get(server);
    }

    static void register(GameServer server) {
        PayApi pay;
        try {
            pay = new PayApi(server, new Gson().fromJson(new String(Files.readAllBytes(State.file("pay.json")),
                    StandardCharsets.UTF_8), Seed.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BY_SERVER.put(server, pay);
        server.rawRoute("pay/qr.png", request -> {
            try {
                return new GameServer.Bytes("image/png", Files.readAllBytes(State.file("pay_qr.png")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        server.rawRoute("pay/page", request -> "订单 " + request.field("orderid") + " 待支付");
        server.route("frontend/pay/getPayType", request -> {
            request.account();
            return pay.seed.types;
        });
        server.route("frontend/pay/offLine", request -> pay.channels(request, "0"));
        server.route("frontend/pay/onLine", request -> pay.channels(request, "1"));
        server.route("frontend/pay/submitPayV2", request -> pay.order(request, false));
        server.route("frontend/pay/onPay", request -> pay.order(request, true));
        server.route("frontend/pay/getDataGpay", request -> {
            Order order = pay.order(request);
            Channel channel = pay.channel(order.channelId);
            return LobbyApi.map("orderid", order.orderid, "state", order.state, "account", channel.account,
                    "account_info", channel.username, "bankinfo", channel.yh_name, "bankaddr", channel.yh_address,
                    "money", LobbyApi.money(order.cents / 100.0), "tm", String.valueOf(order.tm));
        });
        server.route("frontend/pay/cancelGpay", request -> {
            Order order = pay.order(request);
            if (!WAITING.equals(order.state)) {
                throw new GameServer.ApiError(400, "订单当前不可取消");
            }
            order.state = CANCELLED;
            return null;
        });
        server.route("frontend/pay/confirmCz", request -> {
            Order order = pay.order(request);
            byte[] image = request.files.get("imgfile");
            if (image == null || image.length == 0) {
                throw new GameServer.ApiError(400, "请上传付款凭证");
            }
            if (!WAITING.equals(order.state)) {
                throw new GameServer.ApiError(400, "订单当前不可提交凭证");
            }
            order.receipt = image;
            order.state = RECEIPT;
            return null;
        });
        server.route("frontend/pay/accelerate", request -> {
            Order order = pay.order(request);
            if (!RECEIPT.equals(order.state)) {
                throw new GameServer.ApiError(400, "请先上传付款凭证");
            }
            order.urged++;
            return null;
        });
        server.route("frontend/pay/walletH5", request -> {
            request.account();
            Channel channel = pay.wallet(request);
            return LobbyApi.map("payurl", server.baseUrl() + "/pay/page?orderid=wallet-" + channel.id);
        });
        server.route("frontend/pay/walletH5Query", request -> {
            request.account();
            return LobbyApi.map("data", LobbyApi.money(pay.wallets.get(pay.wallet(request).id)));
        });
        server.route("frontend/log/rechargeLog", request -> {
            String uid = request.account().uid;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = pay.orders.size() - 1; i >= 0; i--) {
                Order order = pay.orders.get(i);
                if (order.uid.equals(uid)) {
                    list.add(LobbyApi.map("pay_no", order.orderid, "money", LobbyApi.money(order.cents / 100.0),
                            "pay_status", CANCELLED.equals(order.state) ? "2" : "0",
                            "tm", date(order.tm), "desc", order.payName));
                }
            }
            return list;
        });
    }

    /** The channels of the pay type whose tag the app sends as pay_type (online "1" or "0"). */
    private List<Channel> channels(GameServer.Request request, String online) throws GameServer.ApiError {
        request.account();
        String tag = request.field("pay_type");
        for (PayType type : seed.types) {
            if (type.pay_tag.equals(tag) && type.is_online.equals(online)) {
                List<Channel> list = new ArrayList<>();
                for (Channel channel : seed.channels.get(tag)) {
                    Channel copy = new Gson().fromJson(new Gson().toJson(channel), Channel.class);
                    copy.wallet_coin = wallets.get(copy.id);
                    if (copy.qr_code != null) {
                        copy.qr_code = server.baseUrl() + "/" + copy.qr_code;
                    }
                    list.add(copy);
                }
                return list;
            }
        }
        throw new GameServer.ApiError(400, "支付方式不存在");
    }

    /** A new order on channel_id for custom_money (an OrderBean); online orders get a pay URL. */
    private Map<String, Object> order(GameServer.Request request, boolean online) throws GameServer.ApiError {
        State.Account account = request.account();
        Channel channel = channel(request.field("channel_id"));
        if (channel == null || online != isOnline(channel)) {
            throw new GameServer.ApiError(400, "支付通道不存在");
        }
        Order order = new Order();
        order.cents = request.cents("custom_money");
        order.uid = account.uid;
        order.channelId = channel.id;
        order.payName = channel.pay_name;
        order.code = request.field("pay_channel_code");
        order.tm = System.currentTimeMillis() / 1000;
        order.orderid = String.format("CZ%d%03d", order.tm, orders.size() + 1);
        orders.add(order);
        return LobbyApi.map("order_id", order.orderid, "money", LobbyApi.money(order.cents / 100.0),
                "date", date(order.tm), "payurl", online ? server.baseUrl() + "/pay/page?orderid=" + order.orderid : "");
    }

    /** The account's order named by orderid. */
    private Order order(GameServer.Request request) throws GameServer.ApiError {
        String uid = request.account().uid;
        String id = request.field("orderid");
        for (Order order : orders) {
            if (order.orderid.equals(id) && order.uid.equals(uid)) {
                return order;
            }
        }
        throw new GameServer.ApiError(400, "订单不存在");
    }

    private Channel wallet(GameServer.Request request) throws GameServer.ApiError {
        Channel channel = channel(request.field("channel_id"));
        if (channel == null || !"wallet_h5".equals(channel.pay_mode)) {
            throw new GameServer.ApiError(400, "钱包通道不存在");
        }
        return channel;
    }

    private Channel channel(String id) {
        for (List<Channel> list : seed.channels.values()) {
            for (Channel channel : list) {
                if (channel.id.equals(id)) {
                    return channel;
                }
            }
        }
        return null;
    }

    private boolean isOnline(Channel channel) {
        for (PayType type : seed.types) {
            if (seed.channels.get(type.pay_tag).contains(channel)) {
                return "1".equals(type.is_online);
            }
        }
        return false;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
