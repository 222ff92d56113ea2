// Stand-in for the app's server (https://api.service.example/ in AINetConfig and BuildConfig.SERVER_HOST) and for the
// WeChat and QQ sign-in hosts that AccountApi names and the speech service of TTSApi (Debian's espeak-ng speaks):
// HTTP on 127.0.0.1, state in memory, lists from data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import javax.imageio.ImageIO;

public final class StubServer {
    private static final Gson GSON = new Gson();
    private static final long DAY = 86_400_000L;

    static final class Coin { int floatAmount, foreverAmount; }

    static final class User {
        String id, userNo, nickname, avatar, phone = "";
        int vipLevel;
        long vipExpiredTime;
        boolean isLifeLongVip;
        final Coin userCoin = new Coin();
        transient int bizhiTaskCount, novelCount;
        transient String password = "";
        transient final List<Map<String, Object>> bills = new ArrayList<>();
        transient final Set<String> read = new HashSet<>();
    }

    static final class Task {
        int id, type, parent, width, height, modelId;
        String userId, text, style, origin = "";
        long created;
        JsonArray roles = new JsonArray();
        boolean roleLock;
        List<Task> scenes = List.of();
    }

    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    private final HttpServer http;
    private final AppTaskRoutes appTasks = new AppTaskRoutes();
    private final String url;
    private final JsonObject data;
    private final Random random = new Random();
    private int ids = 10000;
    private final Map<String, User> tokens = new HashMap<>(), accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, int[]> redemptionCodes = new HashMap<>();
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>(), logs = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final DigitalHumanRoutes humans = new DigitalHumanRoutes(appTasks);
    public final HighBurningRoutes highBurning;
    private final MusicRoutes music = new MusicRoutes();
    public final RecreateRoutes recreate = new RecreateRoutes();
    public final CommentaryRoutes commentary;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String json = Files.readString(Path.of(System.getProperty("haoying.server.data", "stubs/server/data.json")));
        data = JsonParser.parseString(json.replace("{server}", url)).getAsJsonObject();
        highBurning = new HighBurningRoutes(data);
        commentary = new CommentaryRoutes(data, url);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free port and points the app at it (system property haoying.server). */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(0);
        System.setProperty("haoying.server", server.url);
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).url);
    }

    public String url() { return url; }

    public void stop() { http.stop(0); }

    public synchronized List<JsonObject> feedback() { return new ArrayList<>(feedback); }

    public synchronized List<JsonObject> logs() { return new ArrayList<>(logs); }

    public synchronized List<Map<String, Object>> orders() { return new ArrayList<>(orders); }

    /** Sets a value of the app config that `app/appConfig` answers (the server's operators set it). */
    public synchronized void setAppConfig(String key, String value) { data.getAsJsonObject("appConfig").addProperty(key, value); }

    /** A code that grants VIP level `level` for `days` days, once (tests add them; the data file has none). */
    public synchronized void addRedemptionCode(String code, int level, int days) { redemptionCodes.put(code, new int[]{level, days}); }

    /** Takes the payment of an order, as the payment service's notice would (tests only): grants its goods or coins. */
    public synchronized void pay(String orderNo) {
        Map<String, Object> o = orders.stream().filter(x -> x.get("orderNo").equals(orderNo)).findFirst().orElseThrow();
        Map<String, Object> paid = new HashMap<>(o);
        paid.put("paid", true);
        orders.set(orders.indexOf(o), paid);
        User u = accounts.values().stream().filter(x -> x.id.equals(o.get("userId"))).findFirst().orElseThrow();
        if (o.get("kind").equals("vip")) {
            JsonObject goods = list("goods", g -> s(g, "id").equals(o.get("item"))).get(0);
            u.vipLevel = i(goods, "tagId", 1);
            u.vipExpiredTime = Math.max(u.vipExpiredTime, now()) + i(goods, "days", 30) * DAY;
            return;
        }
        JsonObject item = list("coinItems", g -> s(g, "id").equals(o.get("item"))).get(0);
        int before = u.userCoin.floatAmount + u.userCoin.foreverAmount;
        u.userCoin.foreverAmount += i(item, "amount", 0);
        Map<String, Object> bill = new LinkedHashMap<>(Map.of("id", "" + (++ids), "amount", "+" + s(item, "amount"), "amount_before", "" + before,
                "create_time", time(now()), "update_time", time(now()), "note", "充值" + s(item, "title"), "type", 1, "user_id", u.id,
                "item_id", s(item, "id"), "order_no", orderNo));
        for (String k : List.of("cash_account_id", "consume_type", "ex_info", "price")) bill.put(k, "");
        u.bills.add(0, bill);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String type = "application/json;charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("img/")) {
                out = image(path);
                type = "image/png";
            } else if (path.startsWith("video/") && path.endsWith(".mp4")) {
                String speech;
                synchronized (this) { speech = humans.speech(path); }
                out = video(path, speech, list("shareLinks", o -> path.equals("video/share-" + s(o, "id") + ".mp4")).stream().mapToInt(o -> i(o, "seconds", 2)).findFirst().orElse(0));
                type = "video/mp4";
            } else if (path.startsWith("upload/")) {
                out = humans.file(path, ex);
                type = "application/octet-stream";
            } else if (RecreateRoutes.serves(path)) {
                out = RecreateRoutes.picture(path);
                type = "image/png";
            } else if (MusicRoutes.serves(path)) {
                Object[] file = music.file(path, data);
                out = (byte[]) file[0];
                type = (String) file[1];
            } else {
                JsonObject p = path.equals(HighBurningRoutes.UPLOAD) ? highBurning.upload(ex) : params(ex);
                String token = Objects.toString(ex.getRequestHeaders().getFirst("User-Token"), "");
                Object body;
                synchronized (this) { body = answer(path, p, token, ex); }
                out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            out = GSON.toJson(wrap(f.code, f.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = e instanceof NoSuchElementException ? 404 : 500;
            out = "{}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(p, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        else form(p, body);
        return p;
    }

    private static void form(JsonObject p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            String[] a = kv.split("=", 2);
            p.addProperty(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String key, int def) {
        try { return (int) Double.parseDouble(s(o, key)); } catch (NumberFormatException e) { return def; }
    }

    private static Map<String, Object> wrap(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("msg", message);
        m.put("data", data);
        return m;
    }

    private Object answer(String path, JsonObject p, String token, HttpExchange ex) {
        switch (path) { // the sign-in hosts answer in their own shapes
            // Unlike WeChat, which takes appid, secret and a single-use code and also returns
            // refresh_token and scope, this stub checks none of them. It builds the token and the
            // openid from the code alone, so the same code can be used again and always gives the
            // same openid.
            case "sns/oauth2/access_token":
                return Map.of("access_token", "at-" + s(p, "code"), "openid", "wx-" + s(p, "code"), "expires_in", 7200);
            // Unlike WeChat, which checks access_token and returns the signed-in user's own
            // profile, this stub ignores the token. It gives every caller the same nickname and
            // sex, and derives the unionid and the avatar link on this server from the openid it
            // is sent.
            case "sns/userinfo":
                return Map.of("openid", s(p, "openid"), "unionid", "union-" + s(p, "openid"), "nickname", "微信用户", "sex", 0,
                        "city", "", "headimgurl", url + "img/" + s(p, "openid") + ".png");
            // Unlike QQ, where authorize is a sign-in page that redirects back with its answer,
            // this stub answers at once with JSON and ignores every parameter. Each call gives a
            // new random openid, so the same person never gets the same openid twice.
            case "oauth2.0/authorize": {
                String openid = "qq-" + UUID.randomUUID();
                return Map.of("openid", openid, "access_token", "at-" + openid, "expires_in", 7776000);
            }
            // Unlike QQ, which checks access_token and oauth_consumer_key and returns that user's
            // own profile, this stub ignores them. It answers ret 0 with one fixed nickname and
            // gender for every openid.
            case "user/get_user_info":
                return Map.of("ret", 0, "nickname", "QQ用户", "gender", "男", "figureurl_qq_1", url + "img/" + s(p, "openid") + ".png");
            case "tts": return speak(p);
            case "api/v1/invoke": return commentary.split(p);
            default:
        }
        User u = tokens.get(token);
        if (!token.isEmpty() && u == null && !path.equals("sms/sendcode") && !path.equals("user/login")) {
            throw new Fail("10003", "登录已失效，请重新登录");
        }
        return wrap("10000", "success", route(path, p, u, token, ex));
    }

    private Object route(String path, JsonObject p, User u, String token, HttpExchange ex) {
        Object own = appTasks.route(path, p, u, data, tasks.values(), url);
        if (own != null) return own;
        if (RecreateRoutes.PATHS.contains(path)) return recreate.route(path, p, need(u).id, url, data);
        if (path.startsWith("digitalHuman/")) return humans.route(path, p, need(u).id, url);
        if (path.startsWith("highBurning/")) return highBurning.route(path, p, need(u), url);
        if (path.startsWith("shortplay/") || path.equals("upload")) return commentary.route(path, p, u);
        switch (path) {
            case "sms/sendcode": {
                if (s(p, "phone").isEmpty()) throw new Fail("10001", "手机号不能为空");
                // Unlike an SMS sign-in, where the code reaches the user only by text message,
                // this stub returns the six-digit code in the response. A later login or bindPhone
                // with that phone and code passes checkCode once.
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(s(p, "phone"), code);
                return Map.of("code", code);
            }
            case "user/login": return login(p, ex);
            case "user/bindPhone": checkCode(p); need(u).phone = s(p, "phone"); return Map.of();
            case "user/userInfo": return need(u);
            case "user/countInfo": return Map.of("bizhiTaskCount", need(u).bizhiTaskCount, "novelCount", u.novelCount,
                    "floatAmount", u.userCoin.floatAmount, "foreverAmount", u.userCoin.foreverAmount);
            case "user/update": need(u).nickname = s(p, "name"); return Map.of();
            case "user/logout": need(u); tokens.remove(token); return Map.of();
            case "user/logoff": need(u); tokens.values().removeIf(x -> x == u); accounts.values().removeIf(x -> x == u); return Map.of();
            case "user/newVipInfo": {
                boolean vip = vip(need(u));
                return Map.of("authorityDesc", Map.of("isExpired", !vip, "remainDay", vip && !u.isLifeLongVip ? "" + (u.vipExpiredTime - now()) / DAY : "",
                        "openedTime", "", "remainTime", u.isLifeLongVip ? "终身" : vip ? time(u.vipExpiredTime) : ""),
                        "integral", 0, "levelMask", "", "userLevel", u.vipLevel, "userLevelDesc", vip ? "会员" : "普通用户", "userLevelId", "" + u.vipLevel);
            }
            case "vippageinfo": return Map.of("rights", s(data, "vipRights"));
            case "redemptioncode/redempt": {
                int[] c = redemptionCodes.remove(s(p, "code"));
                if (c == null) throw new Fail("10001", "兑换码无效");
                need(u).vipLevel = c[0];
                u.vipExpiredTime = Math.max(u.vipExpiredTime, now()) + c[1] * DAY;
                return Map.of("code_type", "vip", "code", s(p, "code"), "level", "" + c[0], "item_id", "", "item_title", c[1] + "天会员",
                        "item_price", "0", "uid", u.id);
            }
            case "user/feedback": feedback.add(p); return Map.of();
            case "user/logcollect": logs.add(p); return Map.of();
            case "qiniu/token": return Map.of("key", "upload/" + need(u).id + "/" + (++ids), "token", UUID.randomUUID().toString(),
                    "urlPre", url + "upload/", "prefix", "upload/" + u.id + "/");
            case "app/appConfig": return data.get("appConfig");
            case "video/parse": { // the link resolver (an outside API): the share link in the text, if it is one it knows
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://[\\w./?=&%-]+").matcher(s(p, "url"));
                String link = m.find() ? m.group() : "";
                JsonObject known = list("shareLinks", o -> s(o, "link").equals(link)).stream().findFirst()
                        .orElseThrow(() -> new Fail("10001", "链接无法解析"));
                return Map.of("url", url + "video/share-" + s(known, "id") + ".mp4", "title", s(known, "title"), "music", "", "photo", "", "pics", "");
            }
            case "app/bannerInfo": return Map.of("banner9", Map.of("url", url + "img/customer-service.png"));
            case "distribution/inviteCode": return "INV" + need(u).id;
            case "distribution/incomeList": need(u); return page(list("distributionIncome", o -> true), p, "page_index", "page_size");
            case "app/all": return data.get("aiConfig");
            case "sys/getQQInfo": return data.get("qqGroup");
            case "task/taskprice": return data.get("taskPrice");
            case "task/count": {
                String id = need(u).id;
                return Map.of("total", tasks.values().stream().filter(t -> t.parent == 0 && t.userId.equals(id) && t.created / DAY == now() / DAY).count());
            }
            case "task/selectModelList": return slice(list("models", sameScene(p)), p, "pageNum", "pageSize");
            case "task/selectStyleList": return slice(list("styles", sameScene(p)), p, "pageNum", "pageSize");
            case "task/selectLabelList": return list("labels", sameScene(p));
            case "sdprompttype/queryPromptLabel": return list("promptTypes", sameScene(p));
            case "sdprompt/selectPromptList":
                return list("prompts", o -> s(o, "type").equals(s(p, "tagId")) && (!p.has("isHot") || s(o, "hot").equals("1"))).stream().map(o -> {
                    JsonObject m = o.deepCopy();
                    m.addProperty("type1", s(o, "type"));
                    m.addProperty("promptUrl", url + "img/prompt-" + s(o, "id") + ".png");
                    return m;
                }).toList();
            case "sddescriptiontemplate/randomDescription": {
                JsonArray d = data.getAsJsonArray("descriptions");
                return Map.of("data", d.get(random.nextInt(d.size())).getAsString());
            }
            case "text/expandToSDPrompt": need(u); return Map.of("data", s(p, "text") + "，细节丰富，光影柔和，高清");
            case "text/getTextSectionWithRole": need(u);
                return sentences(s(p, "originContent")).stream().map(x -> withRoles(x, roles(p)))
                        .map(x -> Map.of("originText", x, "chinesePrompt", x, "prompt", x)).toList();
            case "task/selectTemplateList": return slice(templates("templates", sameScene(p)), p, "pageNum", "pageSize");
            case "tasktemplate/queryTaskTemplateDetail": return templates("templates", o -> s(o, "typeId").equals(s(p, "prompt_type_id")));
            case "workTemplate/templateList": return page(templates("novelTemplates", o -> true), p, "pageNum", "pageSize");
            case "task/submitTask":
            case "task/submit": {
                Task t = newTask(need(u), 1, s(p, "description").isEmpty() ? s(p, "prompt") : s(p, "description"), p, "bizhiTaskPrice");
                u.bizhiTaskCount++;
                return path.equals("task/submit") ? Map.of("taskId", "" + t.id, "waitTime", "5", "wait_num", "0") : Map.of("taskId", t.id, "id", t.id);
            }
            case "work/create": {
                Task t = newTask(need(u), 2, s(p, "originContent"), p, "novelTaskPrice");
                t.scenes = sentences(t.text).stream().map(x -> {
                    Task c = newTask(u, 3, withRoles(x, t.roles), p, null);
                    c.parent = t.id;
                    c.origin = x;
                    return c;
                }).toList();
                u.novelCount++;
                return detail(t);
            }
            case "work/regenerateTask": {
                Task t = task(need(u), i(p, "id", 0));
                charge(u, "regenerateNovelTaskPrice");
                t.created = now();
                return Map.of("taskId", t.id, "id", t.id);
            }
            case "task/selectTaskStatus":
            case "work/get": return detail(task(need(u), i(p, "id", 0)));
            case "task/selectTaskList": return slice(userTasks(need(u), 1), p, "pageNum", "pageSize");
            case "work/getList": return page(userTasks(need(u), 2), p, "pageNum", "pageSize");
            case "task/remove": tasks.remove(task(need(u), i(p, "taskId", 0)).id); return Map.of();
            case "app/hostList": return page(list("liveRooms", o -> true), p, "page_index", "page_size");
            case "sestory/jcTagList": return page(list("courseTags", o -> true), p, "page_index", "page_size");
            case "sestory/jcList": return page(list("courses", sameTag(p)), p, "page_index", "page_size");
            case "sestory/xtTagList": return page(list("schoolTags", o -> true), p, "page_index", "page_size");
            case "sestory/xtList": return page(list("schools", sameTag(p)), p, "page_index", "page_size");
            case "aestore/aeTagList": return page(list("caseTags", o -> true), p, "page_index", "page_size");
            case "aestore/aeList": return page(list("cases", sameTag(p)), p, "page_index", "page_size");
            case "app/spjcTagList": return page(list("videoCourseTags", o -> true), p, "page_index", "page_size");
            case "app/spjcList": return page(list("videoCourses", sameTag(p)), p, "page_index", "page_size");
            case "feed/msgCount": {
                Set<String> read = need(u).read;
                return Map.of("list", List.of(Map.of("msg_type", "1", "count", "" + list("messages", o -> !read.contains(s(o, "id"))).size())));
            }
            case "feed/msgList": {
                Set<String> read = need(u).read;
                return page(list("messages", o -> true).stream().map(o -> {
                    JsonObject m = o.deepCopy();
                    m.addProperty("is_read", read.contains(s(o, "id")) ? "1" : "0");
                    return m;
                }).toList(), p, "page_index", "page_size");
            }
            case "feed/msgRead": need(u).read.add(s(p, "id")); return Map.of();
            case "pay/accountInfo": {
                Coin c = need(u).userCoin;
                return Map.of("amount", "" + (c.floatAmount + c.foreverAmount), "amount2", "" + c.floatAmount, "amount3", "0",
                        "amount3_pay", "" + c.foreverAmount, "amount3_free", "" + c.floatAmount, "id", u.id, "user_id", u.id);
            }
            case "pay/chargeHistory": return page(need(u).bills, p, "page_index", "page_size");
            case "pay/coinItems": return Map.of("list", list("coinItems", o -> !p.has("type") || s(o, "type").equals(s(p, "type"))));
            case "pay/rechargeOrder": return order(need(u), "coin", s(p, "item_id"), s(p, "pay_type"));
            case "pay/charge": order(need(u), "coin", s(p, "item_id"), s(p, "account_type")); return Map.of();
            case "goodstag/list": return Map.of("list", data.get("vipTags"));
            case "goods/list": return Map.of("list", list("goods", o -> s(o, "tagId").equals(s(p, "tagId"))));
            case "order/create": return order(need(u), "vip", s(p, "productId"), s(p, "payType"));
            default: if (path.startsWith("aiMusic/")) return music.route(path, p, u, data, url);
                throw new NoSuchElementException(path);
        }
    }

    private Object login(JsonObject p, HttpExchange ex) {
        String type = s(p, "loginType");
        if (type.equals("phone")) checkCode(p);
        String key = type + ":" + s(p, type.equals("phone") ? "phone" : type.equals("email") ? "email" : "unionId");
        boolean isNew = !accounts.containsKey(key);
        User u = accounts.computeIfAbsent(key, k -> {
            User n = new User();
            n.id = "" + (++ids);
            n.userNo = "HY" + n.id;
            n.phone = s(p, "phone");
            n.nickname = s(p, "nickname").isEmpty() ? "用户" + n.id : s(p, "nickname");
            n.avatar = s(p, "avatar").isEmpty() ? url + "img/avatar-" + n.id + ".png" : s(p, "avatar");
            n.userCoin.floatAmount = data.get("newUserCoins").getAsInt();
            n.password = s(p, "password");
            return n;
        });
        if (type.equals("email") && !u.password.equals(s(p, "password"))) throw new Fail("10001", "邮箱或密码错误");
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        ex.getResponseHeaders().set("User-Token", token);
        return Map.of("userId", u.id, "token", token, "token2", UUID.randomUUID().toString(), "newUser", isNew);
    }

    private void checkCode(JsonObject p) {
        if (s(p, "code").isEmpty() || !s(p, "code").equals(smsCodes.get(s(p, "phone")))) throw new Fail("10001", "验证码错误");
        smsCodes.remove(s(p, "phone"));
    }

    static User need(User u) {
        if (u == null) throw new Fail("10003", "请先登录");
        return u;
    }

    private static long now() { return System.currentTimeMillis(); }

    /**
     * The stretches of sound of an audio file, {from, to} in seconds, between the silences that Debian's ffmpeg finds
     * (silencedetect at `noise`); a last stretch after the final silence counts when it is longer than `minTail` s.
     * Null when ffmpeg reads no length from the file.
     */
    static List<double[]> soundSpans(Path audio, String noise, double minTail) {
        String log;
        try {
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-hide_banner", "-i", audio.toString(),
                    "-af", "silencedetect=noise=" + noise + ":d=0.3", "-f", "null", "-").redirectErrorStream(true).start();
            log = new String(ffmpeg.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            ffmpeg.waitFor();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        Matcher d = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)").matcher(log);
        if (!d.find()) return null;
        double total = Integer.parseInt(d.group(1)) * 3600 + Integer.parseInt(d.group(2)) * 60 + Double.parseDouble(d.group(3));
        List<double[]> sound = new ArrayList<>();
        double from = 0;
        boolean open = true;
        Matcher m = Pattern.compile("silence_(start|end): ([\\d.]+)").matcher(log);
        while (m.find()) {
            double t = Double.parseDouble(m.group(2));
            if (m.group(1).equals("start")) {
                if (t > from) sound.add(new double[]{from, t});
                open = false;
            } else {
                from = t;
                open = true;
            }
        }
        if (open && total - from > minTail) sound.add(new double[]{from, total});
        return sound;
    }

    private static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    private static boolean vip(User u) { return u.isLifeLongVip || u.vipExpiredTime > now(); }

    /** Takes the task's price from the user's points (VIPs create for free); too few points is code 10007. */
    private void charge(User u, String priceKey) {
        int price = data.getAsJsonObject("taskPrice").get(priceKey).getAsInt();
        Coin c = u.userCoin;
        if (vip(u) || price == 0) return;
        if (c.floatAmount + c.foreverAmount < price) throw new Fail("10007", "点数不足，请开通会员");
        int before = c.floatAmount + c.foreverAmount, fromFloat = Math.min(price, c.floatAmount);
        c.floatAmount -= fromFloat;
        c.foreverAmount -= price - fromFloat;
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", "" + (++ids));
        bill.put("amount", "-" + price);
        bill.put("amount_before", "" + before);
        bill.put("create_time", time(now()));
        bill.put("update_time", time(now()));
        bill.put("note", priceKey.startsWith("novel") ? "AI推文" : priceKey.startsWith("bizhi") ? "AI壁纸" : "重绘");
        bill.put("type", 2);
        bill.put("user_id", u.id);
        for (String k : List.of("cash_account_id", "consume_type", "ex_info", "item_id", "order_no", "price")) bill.put(k, "");
        u.bills.add(0, bill);
    }

    private Task newTask(User u, int type, String text, JsonObject p, String priceKey) {
        if (text.isEmpty()) throw new Fail("-10004", "请输入描述");
        if (priceKey != null) charge(u, priceKey);
        Task t = new Task();
        t.id = ++ids;
        t.type = type;
        t.userId = u.id;
        t.text = text;
        t.style = s(p, "style");
        t.width = i(p, "width", 512);
        t.height = i(p, "height", 512);
        t.modelId = i(p, "modelId", 0);
        t.roles = roles(p);
        t.roleLock = s(p, "roleLock").equals("true");
        t.created = now();
        tasks.put(t.id, t);
        return t;
    }

    private Task task(User u, int id) {
        Task t = tasks.get(id);
        if (t == null || !t.userId.equals(u.id)) throw new Fail("10001", "任务不存在");
        return t;
    }

    /** Submitted (0) for 2 s, running (1) until 5 s, then done (2); a novel is done when all its scenes are. */
    private static int status(Task t) {
        long ms = now() - t.created;
        int own = ms < 2000 ? 0 : ms < 5000 ? 1 : 2;
        return t.scenes.stream().mapToInt(StubServer::status).reduce(own, Math::min);
    }

    private List<Object> userTasks(User u, int type) {
        List<Task> list = tasks.values().stream().filter(t -> t.type == type && t.userId.equals(u.id)).collect(Collectors.toList());
        Collections.reverse(list);
        return list.stream().map(this::detail).collect(Collectors.toList());
    }

    static Map<String, Object> blank() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("chineseNegativePrompt", "chinesePrompt", "description", "negativePrompt", "params", "picUrl", "videoUrl", "prompt",
                "scene", "style", "styleName", "templateName", "userNick", "modelName", "modelNick", "originContent", "height", "width", "model")) m.put(k, "");
        for (String k : List.of("gmtCreate", "gmtModified", "id", "modelId", "orderIndex", "status", "userId", "vipStatus", "styleId", "type", "workId", "work_id")) m.put(k, 0);
        m.put("roleList", List.of());
        m.put("sections", List.of());
        m.put("taskList", List.of());
        m.put("roleLock", false);
        return m;
    }

    /** A task as AiTaskDetail; the picture is made from the task's text once it is done. */
    private Map<String, Object> detail(Task t) {
        Map<String, Object> m = blank();
        int status = status(t);
        // a redrawn task (regenerateTask) gets a new picture
        String pic = status == 2 ? url + (t.type == 3 ? "novel/pic/task-" : "img/task-") + t.id + "-" + Integer.toHexString(t.text.hashCode()) + "-" + Long.toHexString(t.created) + ".png" : "";
        m.putAll(Map.of("id", t.id, "userId", Integer.parseInt(t.userId), "status", status, "type", t.type, "description", t.text,
                "chinesePrompt", t.text, "prompt", t.text, "style", t.style, "styleName", t.style, "picUrl", pic));
        m.putAll(Map.of("width", "" + t.width, "height", "" + t.height, "modelId", t.modelId, "gmtCreate", t.created, "gmtModified", t.created,
                "originContent", t.type == 2 ? t.text : t.origin, "workId", t.parent, "work_id", t.parent));
        m.put("roleList", t.roles);
        m.put("roleLock", t.roleLock);
        List<Map<String, Object>> scenes = t.scenes.stream().map(this::detail).toList();
        m.put("taskList", scenes);
        m.put("sections", scenes.stream().map(c -> Map.of("chinesePrompt", c.get("chinesePrompt"), "originText", c.get("prompt"),
                "picUrl", c.get("picUrl"), "prompt", c.get("prompt"), "sdprompt", c.get("prompt"))).toList());
        return m;
    }

    private List<Object> templates(String key, Predicate<JsonObject> filter) {
        return list(key, filter).stream().map(o -> {
            Map<String, Object> m = blank();
            o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue()));
            m.put("status", 2);
            m.put("picUrl", url + "img/template-" + s(o, "id") + ".png");
            m.put("sections", sentences(s(o, "originContent")).stream().map(x -> Map.of("chinesePrompt", x, "originText", x, "prompt", x,
                    "sdprompt", x, "picUrl", url + "img/section-" + Integer.toHexString(x.hashCode()) + ".png")).toList());
            return (Object) m;
        }).toList();
    }

    private List<JsonObject> list(String key, Predicate<JsonObject> filter) {
        return StreamSupport.stream(data.getAsJsonArray(key).spliterator(), false).map(JsonElement::getAsJsonObject).filter(filter).toList();
    }

    private static Predicate<JsonObject> sameScene(JsonObject p) { return o -> !p.has("scene") || s(o, "scene").equals(s(p, "scene")); }

    private static Predicate<JsonObject> sameTag(JsonObject p) { return o -> i(p, "tag", 0) == 0 || s(o, "tag").equals(s(p, "tag")); }

    /** One page (numbered from 1) of a list. */
    private static List<?> slice(List<?> list, JsonObject p, String index, String size) {
        int n = Math.max(1, i(p, size, 20)), from = Math.min(list.size(), (Math.max(1, i(p, index, 1)) - 1) * n);
        return list.subList(from, Math.min(list.size(), from + n));
    }

    private static Map<String, Object> page(List<?> list, JsonObject p, String index, String size) {
        return Map.of("list", slice(list, p, index, size), "totalCount", list.size(), "pageNum", Math.max(1, i(p, index, 1)));
    }

    /** An order that stays unpaid: nothing here takes a payment. */
    private Map<String, Object> order(User u, String kind, String item, String payType) {
        String no = "NO" + (++ids);
        orders.add(Map.of("orderNo", no, "userId", u.id, "kind", kind, "item", item, "payType", payType, "paid", false));
        // The sign is only the hex Java hash of the order number, not a signature computed over
        // the other fields, and appid and partnerId are fixed strings. A payment SDK given these
        // is not handed a signed order.
        return Map.of("orderNo", no, "orderStr", "out_trade_no=" + no + "&subject=" + kind + "-" + item, "appid", "stand-in-app", "partnerId", "stand-in-partner",
                "timestamp", "" + now() / 1000, "prepayId", "prepay-" + no, "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                "signType", "MD5", "sign", Integer.toHexString(no.hashCode()));
    }

    private static JsonArray roles(JsonObject p) {
        return p.has("roleList") && p.get("roleList").isJsonArray() ? p.getAsJsonArray("roleList") : new JsonArray();
    }

    /** A scene's text: its sentence, and the description of each role that it names. */
    private static String withRoles(String sentence, JsonArray roles) {
        StringBuilder b = new StringBuilder(sentence);
        for (JsonElement r : roles) {
            String name = s(r.getAsJsonObject(), "name");
            if (!name.isEmpty() && sentence.contains(name)) b.append("（").append(name).append("：").append(s(r.getAsJsonObject(), "charDesc")).append("）");
        }
        return b.toString();
    }

    private static List<String> sentences(String text) {
        return Arrays.stream(text.split("(?<=[。！？!?\\n])")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    /**
     * A video drawn from its name: its colour follows the name's hash (Debian's ffmpeg makes it). Without a speech it is
     * two seconds long and silent; with one, Debian's espeak-ng speaks that text (Mandarin) into its MP3 sound track
     * and it is as long as the speech. A share link's video is its `seconds` long with a tone as its sound.
     */
    private static byte[] video(String name, String speech, int share) throws IOException {
        Path file = Files.createTempFile("stub-video", ".mp4"), voice = Files.createTempFile("stub-voice", ".wav");
        try {
            double seconds = share > 0 ? share : 2;
            if (speech != null) {
                MusicRoutes.run(new ProcessBuilder("espeak-ng", "-v", "cmn", "-w", voice.toString(), "--stdin"), speech);
                ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(voice)).order(ByteOrder.LITTLE_ENDIAN);
                seconds = header.getInt(40) / (double) header.getInt(28);
            }
            List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
                    String.format(Locale.ROOT, "color=c=0x%06x:s=320x240:d=%.3f:r=10", name.hashCode() & 0xffffff, seconds)));
            if (speech != null) cmd.addAll(List.of("-i", voice.toString(), "-c:a", "libmp3lame"));
            else if (share > 0) cmd.addAll(List.of("-f", "lavfi", "-i", "sine=f=440:d=" + share));
            cmd.addAll(List.of("-pix_fmt", "yuv420p", "-y", file.toString()));
            MusicRoutes.run(new ProcessBuilder(cmd), null);
            return Files.readAllBytes(file);
        } finally {
            Files.deleteIfExists(file);
            Files.deleteIfExists(voice);
        }
    }

    /**
     * The speech service: espeak-ng speaks the text in the voice's language (zh is Mandarin, cmn) at 175 words a minute
     * times the rate; the words (each Han character, each run of other letters or digits) share the length of the WAV
     * it wrote in proportion to what each spoke, a punctuation mark counting as one character of pause.
     */
    private static Map<String, Object> speak(JsonObject p) {
        String lang = s(p, "language").toLowerCase().split("[-_]")[0], voice = s(p, "voice");
        if (s(p, "text").isBlank()) throw new Fail("40000", "text is empty");
        try {
            Path wav = Files.createTempFile("tts", ".wav");
            Process espeak = new ProcessBuilder("espeak-ng", "-v", (lang.isEmpty() || lang.equals("zh") ? "cmn" : lang) + "+"
                    + "mf".charAt(voice.hashCode() & 1) + (1 + (voice.hashCode() >>> 1 & 3)),
                    "-s", "" + Math.round(175 * (p.has("rate") ? p.get("rate").getAsDouble() : 1)), "-a", "" + i(p, "volume", 100),
                    "-w", wav.toString(), "--stdin").redirectErrorStream(true).start();
            try (OutputStream in = espeak.getOutputStream()) { in.write(s(p, "text").getBytes(StandardCharsets.UTF_8)); }
            String log = new String(espeak.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (espeak.waitFor() != 0) throw new IllegalStateException("espeak-ng: " + log);
            byte[] audio = Files.readAllBytes(wav);
            Files.delete(wav);
            ByteBuffer header = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN);
            double seconds = header.getInt(40) / (double) header.getInt(28);
            List<Object[]> units = new ArrayList<>();
            Matcher m = Pattern.compile("(\\p{IsHan})|([\\p{L}\\p{N}&&[^\\p{IsHan}]]+)|\\p{P}").matcher(s(p, "text"));
            while (m.find()) units.add(new Object[]{m.group(1) != null ? m.group(1) : m.group(2), m.group(2) != null ? (m.group(2).length() + 2) / 3 : 1});
            double step = seconds / units.stream().mapToInt(u -> (int) u[1]).sum(), t = 0;
            List<Map<String, Object>> words = new ArrayList<>();
            for (Object[] u : units) {
                double end = t + step * (int) u[1];
                if (u[0] != null) words.add(Map.of("word", u[0], "start_time", (float) t, "end_time", (float) end, "unit_type", "word"));
                t = end;
            }
            String duration = "" + Math.round(seconds * 1000);
            return Map.of("reqid", UUID.randomUUID().toString(), "code", 0, "operation", "query", "message", "success", "sequence", -1,
                    "data", Base64.getEncoder().encodeToString(audio),
                    "addition", Map.of("duration", duration, "frontend", GSON.toJson(Map.of("words", words, "phonemes", List.of()))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A picture drawn from its name: colours and stripes follow the name's hash. */
    private static byte[] image(String name) throws IOException {
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 128; y++) {
            for (int x = 0; x < 128; x++) img.setRGB(x, y, ((x + y) / (8 + (h & 15)) % 2 == 0) ? h : ~h);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
