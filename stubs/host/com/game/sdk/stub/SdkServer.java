package com.game.sdk.stub;

import com.game.sdk.util.Encrypt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's game / sign-in / billing server (not rebuilt here, a plain stand-in):
 * an HTTP server on 127.0.0.1:80, and HTTPS on 443, that the build's hosts file points every host the
 * code names at. It answers the paths of com.game.sdk.api, the city lookup (InitConstant.URL_CITY_ID)
 * and the images (placeholder PNGs). Requests are read as JsonRequestBodyConverter sends them (plain
 * JSON, or Encrypt-encoded and gzipped); replies go Encrypt-encoded and gzipped where the
 * caller's observer decodes and unzips them, plain otherwise (see SERVER.md). State is kept in
 * memory and each answer is computed from the request.
 */
public class SdkServer {

    // ---------- start values: app config, customer service, announcement, pay channels, gifts,
    // messages, balances. Set by reset(); tests may change the public ones after it. ----------
    public static int sdkVersion;             // latest SDK version; init "a" is 1 when the caller's is lower
    public static String gameVersion;         // latest game version; init "c" is 1 when set and not the caller's
    public static String updateUrl, updateNotes;
    public static boolean forceBindPhone;
    public static String noticeId, noticeTitle, noticeContent;   // an empty id means no announcement
    public static String wxAppId;
    public static JSONObject lastWxLogin;                        // the last wxlogin.php request
    public static String cityId;
    public static String msgUrl;
    public static int startCoins, startVouchers;                 // balances of each new account
    public static Map<String, String> deviceAgents;              // "swidth|sheight|renderer" -> channel
    public static int brokenStatus;                              // 0: none; else every API path answers an HTML page with it
    public static final int PICTURE_RGB = 0xFE7901;              // the colour of every placeholder picture
    private static JSONObject service;
    private static JSONArray channels;
    private static List<Gift> gifts;
    private static JSONArray messages;

    public static synchronized void reset() {
        sdkVersion = 0;
        gameVersion = "";
        updateUrl = "http://www.game-sdk.example/sdk3.0/download/game.apk";
        updateNotes = "1. 修复已知问题";
        forceBindPhone = false;
        noticeId = "";
        noticeTitle = "公告";
        noticeContent = "欢迎来到游戏";
        wxAppId = "wx0123456789abcdef";
        cityId = "440100";
        msgUrl = "https://www.sdk-host.example/sdk3.0/news.html?id=";
        startCoins = 100;
        startVouchers = 100;
        deviceAgents = new HashMap<String, String>();
        brokenStatus = 0;
        try {
            service = new JSONObject().put("qq", "800000001").put("qqgroup", "100000001")
                    .put("email", "service@game-sdk.example").put("tel", "4000000001")
                    .put("service_time", "9:00-21:00").put("wx", "qiwan_service");
            channels = new JSONArray();
            String[][] pays = {{"alipay", "支付宝"}, {"spay", "微信支付"}, {"minipay", "微信小程序支付"},
                    {"ptbpay", "QW币"}, {"gamepay", "代金券"}};
            for (String[] p : pays) {
                channels.put(new JSONObject().put("a", p[0]).put("b", p[1]));
            }
            messages = new JSONArray();
            messages.put(new JSONObject().put("id", 1).put("post_modified", "2024-01-01 10:00:00")
                    .put("post_title", "开服公告").put("post_excerpt", "新服今日10点开启"));
            messages.put(new JSONObject().put("id", 2).put("post_modified", "2024-01-02 10:00:00")
                    .put("post_title", "充值活动").put("post_excerpt", "首充双倍"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        gifts = new ArrayList<Gift>();
        gifts.add(new Gift(1, "新手礼包", 100, "金币x1000", "进入游戏后在设置-兑换码中使用"));
        gifts.add(new Gift(2, "VIP礼包", 1, "钻石x100", "进入游戏后在设置-兑换码中使用"));
        accounts.clear();
        smsCodes.clear();
        wxAccounts.clear();
        orders.clear();
        roles.clear();
        seq = 0;
    }

    // ---------- state ----------
    private static class Account {
        int id, coins, vouchers;
        String name, pwd, phone = "0", token = "", nickname = "", realName = "", idCard = "";
        boolean phoneChecked;    // its bound phone's code came back: the next bind may change the phone
    }

    private static class Order {
        String id, payId, payToken, tokenId = "", memId, amount, way = "";
        boolean paid;
    }

    private static class Gift {
        int id, total, remain;
        String title, content, directions;
        Map<Integer, String> codes = new LinkedHashMap<Integer, String>();

        Gift(int id, String title, int total, String content, String directions) {
            this.id = id;
            this.title = title;
            this.total = total;
            this.remain = total;
            this.content = content;
            this.directions = directions;
        }
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private static final Map<String, String> smsCodes = new HashMap<String, String>();
    private static final Map<String, Account> wxAccounts = new HashMap<String, Account>();
    private static final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    private static final Map<String, JSONObject> roles = new LinkedHashMap<String, JSONObject>();
    private static int seq;
    private static final Random random = new Random();
    private static HttpServer server;

    static {
        reset();
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        HttpsServer tls;
        try {
            // on the address the hosts setting gives the code's hosts (127.0.0.1)
            InetAddress host = InetAddress.getByName("www.pay-sdk.example");
            server = HttpServer.create(new InetSocketAddress(host, 80), 0);
            // https for the API and the pictures the panel fetches: the key store the build makes (javax.net.ssl.keyStore),
            // which the test JVM also trusts (javax.net.ssl.trustStore)
            tls = HttpsServer.create(new InetSocketAddress(host, 443), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        } catch (BindException e) {
            // already bound in this JVM (a server started under another class loader answers)
            return;
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    serve(ex);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
                } finally {
                    ex.close();
                }
            }
        };
        Executor executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "SdkServer");
                t.setDaemon(true);
                return t;
            }
        });
        for (HttpServer s : new HttpServer[]{server, tls}) {
            s.createContext("/", handler);
            s.setExecutor(executor);
            s.start();
        }
    }

    // ---------- test accessors ----------
    /** Test setup: an account as a registration makes it, with this bound phone ("0": none); returns its mem_id. */
    public static synchronized int addAccount(String name, String pwd, String phone) {
        Account a = newAccount(name, pwd);
        a.phone = phone;
        return a.id;
    }

    public static synchronized String password(String name) {
        Account a = accounts.get(name);
        return a == null ? null : a.pwd;
    }

    public static synchronized String realName(String name) {
        Account a = accounts.get(name);
        return a == null ? null : a.realName;
    }

    /** The SMS code last sent to this phone, as the user reads it from the message. */
    public static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static synchronized String phone(String name) {
        Account a = accounts.get(name);
        return a == null ? null : a.phone;
    }

    // ---------- HTTP ----------
    /** Replies read plain by their callers; every other path replies Encrypt-encoded and gzipped. */
    private static final String[] PLAIN = {"/sdk3.0/getAgentGame.php", "/sdk3.0/h5pay/paystatus.php",
            "/sdk3.0/gift.php", "/sdk3.0/getgift.php", "/sdk3.0/news.php", "/sdk3.0/bindingMobile.php",
            "/sdk3.0/realname.php"};

    private static void serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            send(ex, 200, "image/png", png());
            return;
        }
        if (path.equals("/service/getIpInfo2.php")) {
            send(ex, 200, "application/json", ascii(cityLookup(ex.getRequestURI().getRawQuery()).toString()).getBytes("UTF-8"));
            return;
        }
        if (path.equals("/sdk3.0/wxpay/example/h5pay.php")) {
            // the WeChat H5 pay page handed out by wxwpay.php: it sends the browser on to WeChat
            String page = "<html><script>location.href='weixin://wap/pay?prepay_id="
                    + ex.getRequestURI().getRawQuery() + "';</script></html>";
            send(ex, 200, "text/html", page.getBytes("UTF-8"));
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        if (brokenStatus != 0) {
            send(ex, brokenStatus, "text/html", "<html><body>Bad Gateway</body></html>".getBytes("UTF-8"));
            return;
        }
        String text;
        if (body.length > 1 && body[0] == (byte) 0x1f && body[1] == (byte) 0x8b) {
            text = Encrypt.readNetStream(new ByteArrayInputStream(body), true, true);
        } else {
            text = new String(body, "UTF-8");
        }
        JSONObject q = text == null || text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        JSONObject reply;
        synchronized (SdkServer.class) {
            reply = answer(path, q, ex.getRemoteAddress().getAddress().getHostAddress());
        }
        if (reply == null) {
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes("UTF-8"));
            return;
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || !cookie.contains("HUOSHUID=")) {
            ex.getResponseHeaders().add("Set-Cookie", "HUOSHUID=" + hex(16) + "; path=/");
        }
        String json = ascii(reply.toString());
        boolean plain = false;
        for (String p : PLAIN) {
            plain |= p.equals(path);
        }
        if (plain) {
            send(ex, 200, "application/json; charset=UTF-8", json.getBytes("UTF-8"));
        } else {
            send(ex, 200, "application/octet-stream", Encrypt.computeData(json, true, true));
        }
    }

    private static JSONObject answer(String path, JSONObject q, String clientIp) throws JSONException {
        Account a;
        Order o;
        String phone, err;
        switch (path) {
            case "/sdk3.0/init.php": {
                if (!param(q, "appid").matches("[1-9][0-9]*")) {
                    return fail(-1, "游戏参数错误");
                }
                JSONObject d = new JSONObject();
                d.put("a", toInt(param(q, "sdkversion")) < sdkVersion ? 1 : 0);
                d.put("b", clientIp);
                d.put("c", gameVersion.isEmpty() || gameVersion.equals(param(q, "version")) ? 0 : 1);
                d.put("d", updateUrl);
                d.put("h", updateNotes);
                d.put("k", forceBindPhone);
                d.put("e", service.toString());
                d.put("g", new JSONObject().put("id", noticeId).put("title", noticeTitle)
                        .put("content", noticeContent).toString());
                d.put("f", channels.toString());
                return ok("", d);
            }
            case "/sdk3.0/getAgentGame.php": {
                String agent = deviceAgents.get(param(q, "swidth") + "|" + param(q, "sheight") + "|" + param(q, "renderer"));
                return ok("", new JSONObject().put("agentgame", agent == null ? "" : agent));
            }
            case "/sdk3.0/sendsms.php": {
                phone = param(q, "userphone");
                String type = param(q, "issend");
                if (!phone.matches("1[0-9]{10}")) {
                    return fail(-1, "手机号码格式不正确");
                } else if (type.equals("1") && byPhone(phone) != null) {
                    return fail(-2, "该手机号已注册");
                } else if (type.equals("3") && byPhone(phone) == null) {
                    return fail(-3, "该手机号未注册");
                }
                // type 4 (bind) goes to a bound phone too: a change of the phone starts with a code to the old one
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code); // checked here only: the reply does not carry it
                return ok("验证码已发送", null);
            }
            case "/sdk3.0/registerMobile.php": {
                phone = param(q, "username");
                if ((err = checkSms(phone, param(q, "sendcode"))) != null || (err = checkPwd(param(q, "password"))) != null) {
                    return fail(-1, err);
                } else if (byPhone(phone) != null) {
                    return fail(-2, "该手机号已注册");
                }
                smsCodes.remove(phone);
                a = newAccount(phone, param(q, "password"));
                a.phone = phone;
                return ok("注册成功", new JSONObject().put("a", a.id).put("b", a.token));
            }
            case "/sdk3.0/registerOne.php": {
                String name;
                do {
                    name = "qw" + (100000 + random.nextInt(900000));
                } while (accounts.containsKey(name));
                return ok("", new JSONObject().put("a", name).put("b", hex(4)));
            }
            case "/sdk3.0/registerNew.php": {
                String name = param(q, "username");
                if (!name.matches("[0-9a-zA-Z]{6,16}")) {
                    return fail(-1, "账号只能由6至16位英文或数字组成");
                } else if ((err = checkPwd(param(q, "password"))) != null) {
                    return fail(-1, err);
                } else if (accounts.containsKey(name) || byPhone(name) != null) {
                    return fail(-2, "该账号已存在");
                }
                a = newAccount(name, param(q, "password"));
                return ok("注册成功", new JSONObject().put("a", a.id).put("b", a.token));
            }
            case "/sdk3.0/login.php": {
                String name = param(q, "username");
                if (name.isEmpty() || param(q, "password").isEmpty()) {
                    return fail(-1, "账号或密码不能为空");
                }
                a = accounts.containsKey(name) ? accounts.get(name) : byPhone(name);
                if (a == null) {
                    return fail(-2, "账号不存在");
                } else if (!a.pwd.equals(param(q, "password"))) {
                    return fail(-3, "密码错误");
                }
                a.token = hex(16);
                return ok("登录成功", new JSONObject().put("a", a.id).put("b", a.token).put("c", a.phone)
                        .put("d", a.idCard.isEmpty() ? "0" : "1"));
            }
            case "/sdk3.0/backpw.php": {
                phone = param(q, "username");
                if ((err = checkSms(phone, param(q, "sendcode"))) != null || (err = checkPwd(param(q, "password"))) != null) {
                    return fail(-1, err);
                } else if ((a = byPhone(phone)) == null) {
                    return fail(-2, "该手机号未注册");
                }
                smsCodes.remove(phone);
                a.pwd = param(q, "password");
                return ok("修改密码成功", null);
            }
            case "/sdk3.0/updatepw.php": {
                if ((a = byId(param(q, "userid"))) == null) {
                    return fail(-2, "用户不存在");
                } else if (!a.pwd.equals(param(q, "password"))) {
                    return fail(-3, "原密码错误");
                } else if ((err = checkPwd(param(q, "newpassword"))) != null) {
                    return fail(-1, err);
                }
                a.pwd = param(q, "newpassword");
                return ok("修改密码成功", null);
            }
            case "/sdk3.0/wxconfig.php":
                return ok("", new JSONObject().put("a", wxAppId)); // the app secret stays here
            case "/sdk3.0/wxlogin.php": {
                lastWxLogin = q;
                String code = param(q, "wx_Code");
                if (code.isEmpty()) {
                    return fail(-1, "微信授权失败");
                }
                a = wxAccounts.get(code);
                if (a == null) {
                    String name;
                    do {
                        name = "wx" + (100000 + random.nextInt(900000));
                    } while (accounts.containsKey(name));
                    a = newAccount(name, hex(4));
                    a.nickname = "微信用户" + a.id;
                    wxAccounts.put(code, a);
                }
                a.token = hex(16);
                return ok("登录成功", new JSONObject().put("a", a.id).put("b", a.token).put("c", a.name)
                        .put("d", a.pwd).put("e", a.nickname).put("f", a.phone).put("g", a.idCard.isEmpty() ? "0" : "1"));
            }
            case "/sdk3.0/character.php": {
                if (byId(param(q, "mem_id")) == null) {
                    return fail(-2, "用户不存在");
                } else if (param(q, "server_id").isEmpty() || param(q, "role_id").isEmpty()) {
                    return fail(-1, "角色信息不完整");
                }
                roles.put(param(q, "mem_id") + "/" + param(q, "server_id") + "/" + param(q, "role_id"), q);
                return ok("上报成功", null);
            }
            case "/sdk3.0/pay.php": {
                if ((a = user(q, "userid")) == null) {
                    return fail(-2, "请先登录");
                } else if (toDouble(param(q, "amount")) <= 0) {
                    return fail(-1, "充值金额错误");
                }
                o = newOrder(a, param(q, "amount"));
                return ok("", new JSONObject().put("a", o.payId).put("b", o.id).put("c", o.payToken));
            }
            case "/sdk3.0/alipayv1/alipay.php":
            case "/sdk3.0/alipay/alipay_quan.php":
            case "/sdk3.0/wxpay/example/wxwpay.php":
            case "/sdk3.0/spay/spay.php":
            case "/sdk3.0/spay/spay_quan.php": {
                if ((a = user(q, "userid")) == null) {
                    return fail(-2, "请先登录");
                }
                if (path.contains("_quan")) { // 代付: no order from pay.php, one is made here
                    if (toDouble(param(q, "amount")) <= 0) {
                        return fail(-1, "充值金额错误");
                    }
                    o = newOrder(a, param(q, "amount"));
                } else if ((o = order(a, param(q, "pay_token"))) == null) {
                    return fail(-3, "订单不存在或已支付");
                }
                if (path.contains("alipay")) {
                    o.way = "alipay";
                    return ok("", new JSONObject().put("a", o.id)
                            .put("b", "out_trade_no=" + o.id + "&total_amount=" + o.amount + "&subject=" + o.payId));
                } else if (path.contains("wxwpay")) {
                    o.way = "spay";
                    return ok("", new JSONObject().put("a", "http://www.pay-sdk.example/sdk3.0/wxpay/example/h5pay.php?" + o.id));
                }
                o.way = "minipay";
                o.tokenId = hex(16);
                return ok("", new JSONObject().put("a", o.id).put("b", o.tokenId));
            }
            case "/sdk3.0/ptbpay/ptbpay.php":
            case "/sdk3.0/gamepay/gamepay.php": {
                boolean coins = path.contains("ptbpay");
                int num = toInt(param(q, "ptbnum_yxbnum"));
                if ((a = user(q, "userid")) == null) {
                    return fail(-2, "请先登录");
                } else if ((o = order(a, param(q, "pay_token"))) == null) {
                    return fail(-3, "订单不存在或已支付");
                } else if (num <= 0) {
                    return fail(-1, "充值金额错误");
                } else if ((coins ? a.coins : a.vouchers) < num) {
                    return fail(-15, coins ? "QW币余额不足" : "代金券余额不足");
                }
                if (coins) {
                    a.coins -= num;
                } else {
                    a.vouchers -= num;
                }
                o.way = coins ? "ptbpay" : "gamepay";
                o.paid = true;
                return ok("支付成功", new JSONObject().put("a", o.id).put("b", String.valueOf(coins ? a.coins : a.vouchers)));
            }
            case "/sdk3.0/h5pay/paystatus.php": {
                if ((o = orders.get(param(q, "order_id"))) == null) {
                    return fail(-1, "订单不存在");
                }
                return ok(o.paid ? "支付成功" : "订单未支付", new JSONObject().put("a", o.paid ? 1 : 0));
            }
            case "/sdk3.0/gift.php": {
                if ((a = user(q, "mem_id")) == null) {
                    return fail(-2, "请先登录");
                }
                JSONArray list = new JSONArray();
                for (Gift g : gifts) {
                    String code = g.codes.get(a.id);
                    list.put(new JSONObject().put("id", g.id).put("app_id", toInt(param(q, "app_id"))).put("title", g.title)
                            .put("start_time", 1704038400).put("end_time", 1893427200).put("total", g.total)
                            .put("remain", g.remain).put("content", g.content).put("directions", g.directions)
                            .put("mem_id", code == null ? (Object) "" : a.id).put("code", code == null ? "" : code));
                }
                return ok("", list);
            }
            case "/sdk3.0/getgift.php": {
                if ((a = user(q, "mem_id")) == null) {
                    return fail(-2, "请先登录");
                }
                for (Gift g : gifts) {
                    if (g.id == q.optInt("gf_id")) {
                        if (g.codes.containsKey(a.id)) {
                            return fail(-3, "您已领取过该礼包");
                        } else if (g.remain <= 0) {
                            return fail(-4, "礼包已领完");
                        }
                        g.remain--;
                        g.codes.put(a.id, "QW" + g.id + hex(4).toUpperCase());
                        return ok("领取成功", new JSONObject().put("code", g.codes.get(a.id)));
                    }
                }
                return fail(-1, "礼包不存在");
            }
            case "/sdk3.0/news.php": {
                a = null;
                for (Account x : accounts.values()) {
                    if (!x.token.isEmpty() && x.token.equals(param(q, "user_token"))) {
                        a = x;
                    }
                }
                if (a == null) {
                    return fail(-2, "请先登录");
                }
                JSONArray list = new JSONArray();
                for (int i = 0; i < messages.length(); i++) {
                    list.put(new JSONObject(messages.getJSONObject(i).toString()).put("app_id", toInt(param(q, "app_id"))));
                }
                return ok("", list).put("url", msgUrl);
            }
            case "/sdk3.0/bindingMobile.php": {
                phone = param(q, "mobile");
                if ((a = user(q, "mem_id")) == null) {
                    return fail(-2, "请先登录");
                } else if (!phone.matches("1[0-9]{10}")) {
                    return fail(-1, "手机号码格式不正确");
                } else if ((err = checkSms(phone, param(q, "smscode"))) != null) {
                    return fail(-1, err);
                } else if (boundTo(phone) != null && boundTo(phone) != a) {
                    return fail(-4, "该手机号已被绑定");
                } else if (!a.phone.equals("0") && !a.phone.equals(phone) && !a.phoneChecked) {
                    return fail(-5, "请先验证原绑定手机号");
                }
                smsCodes.remove(phone);
                a.phoneChecked = a.phone.equals(phone);
                a.phone = phone;
                return ok("绑定成功", null);
            }
            case "/sdk3.0/realname.php": {
                if ((a = user(q, "mem_id")) == null) {
                    return fail(-2, "请先登录");
                } else if (param(q, "name").isEmpty() || !param(q, "idcard").matches("[0-9]{15}|[0-9]{17}[0-9Xx]")) {
                    return fail(-1, "姓名或身份证号码不正确");
                } else if (!a.idCard.isEmpty()) {
                    return fail(-3, "已实名认证");
                }
                a.realName = param(q, "name");
                a.idCard = param(q, "idcard");
                return ok("认证成功", null);
            }
            default:
                return null;
        }
    }

    /** ip.taobao.com's answer: code 0 with data.city_id, code 1 for a bad address. */
    private static JSONObject cityLookup(String query) throws Exception {
        String ip = "";
        for (String kv : (query == null ? "" : query).split("&")) {
            if (kv.startsWith("ip=")) {
                ip = URLDecoder.decode(kv.substring(3), "UTF-8");
            }
        }
        if (!ip.matches("([0-9]{1,3}\\.){3}[0-9]{1,3}")) {
            return new JSONObject().put("code", 1).put("msg", "invaild ip.");
        }
        return new JSONObject().put("code", 0)
                .put("data", new JSONObject().put("ip", ip).put("city_id", cityId));
    }

    // ---------- helpers ----------
    private static Account newAccount(String name, String pwd) {
        Account a = new Account();
        a.id = 10000 + (++seq);
        a.name = name;
        a.pwd = pwd;
        a.token = hex(16);
        a.coins = startCoins;
        a.vouchers = startVouchers;
        accounts.put(name, a);
        return a;
    }

    private static Order newOrder(Account a, String amount) {
        Order o = new Order();
        o.payId = String.valueOf(++seq);
        o.id = "QW" + (System.currentTimeMillis() / 1000) + o.payId;
        o.payToken = hex(16);
        o.memId = String.valueOf(a.id);
        o.amount = amount;
        orders.put(o.id, o);
        return o;
    }

    /** The user's unpaid order with this pay_token. */
    private static Order order(Account a, String payToken) {
        for (Order o : orders.values()) {
            if (o.payToken.equals(payToken) && o.memId.equals(String.valueOf(a.id)) && !o.paid) {
                return o;
            }
        }
        return null;
    }

    private static Account byId(String id) {
        for (Account a : accounts.values()) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The signed-in user named by q[idKey] whose user_token matches. */
    private static Account user(JSONObject q, String idKey) {
        Account a = byId(param(q, idKey));
        return a != null && a.token.equals(param(q, "user_token")) ? a : null;
    }

    /** The account whose name is this phone, or to which it is bound. */
    private static Account byPhone(String phone) {
        return accounts.containsKey(phone) ? accounts.get(phone) : boundTo(phone);
    }

    private static Account boundTo(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    private static String checkSms(String phone, String code) {
        if (code.isEmpty()) {
            return "请输入验证码";
        }
        return code.equals(smsCodes.get(phone)) ? null : "验证码错误";
    }

    private static String checkPwd(String pwd) {
        return pwd.matches("[0-9a-zA-Z]{6,16}") ? null : "密码只能由6至16位英文或数字组成";
    }

    private static JSONObject ok(String msg, Object data) throws JSONException {
        JSONObject r = new JSONObject().put("code", 1).put("msg", msg);
        return data == null ? r : r.put("data", data);
    }

    private static JSONObject fail(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    private static String param(JSONObject q, String key) {
        return q.isNull(key) ? "" : q.optString(key);
    }

    private static int toInt(String v) {
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** JSON text with every non-ASCII character escaped, so no charset default can change it. */
    private static String ascii(String json) {
        StringBuilder sb = new StringBuilder();
        for (char c : json.toCharArray()) {
            sb.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }

    private static byte[] png() throws IOException {
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16; i++) {
            img.setRGB(i % 4, i / 4, PICTURE_RGB);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }
}
