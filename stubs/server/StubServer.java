/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that the
 * tests and the start run in-process. Every request names its route in the "r" parameter (query
 * or form) and must carry a valid "sign" (RequestSigner's rule); each answer is built from the JSON
 * data file (stubs/server/data.json, or the file the setting shoppingguide.server.data names) and
 * the request's parameters, as {"status":0,"msg":"","data":...}; a refusal has another status.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Answers the app's requests from one JSON data file. handle() parses the query and form
 * parameters, finds the route named by "r", checks the MD5 sign over the signed map, runs the
 * route under the server's lock, and wraps its result as status 0 or as a Refusal's status and
 * message. Routes read the parsed data, while sign-ins, favorite deletions and push client ids
 * change only the in-memory copy, so a new start() reads the file afresh. Paths under /files/ give
 * generated bytes instead.
 */
public class StubServer {
    public static final String DATA_SETTING = "shoppingguide.server.data";
    static final String APP_SECRET = "shoppingguide-app-secret";

    private final HttpServer http;
    final JsonObject data;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    final Set<String> signedToday = new HashSet<>();
    private final long startSeconds = System.currentTimeMillis() / 1000;
    final Map<String, String> pushClients = new HashMap<>();

    private StubServer(JsonObject data) throws IOException {
        this.data = data;
        routes.put("center/get-user-info", this::userInfo);
        routes.put("list/cates", p -> data.get("categories"));
        routes.put("modules/update-coupon-num", this::couponNum);
        routes.put("push/upload-client", this::uploadPushClient);
        routes.put("center/login", this::login);
        routes.put("center/user-detail", this::userDetail);
        routes.put("center/messages", p -> user(p).get("messages"));
        routes.put("point/sign-status", this::signStatus);
        routes.put("point/sign-in", this::signIn);
        routes.put("favorites/list", p -> userGoods(p, "favorites"));
        routes.put("footprint/list", p -> userGoods(p, "footprints"));
        routes.put("favorites/delete", this::deleteFavorites);
        routes.put("goods/detail", p -> {
            JsonArray ids = new JsonArray();
            ids.add(p.get("id"));
            JsonArray found = goods(ids);
            if (found.isEmpty()) {
                throw new Refusal(20005, "商品不存在");
            }
            return found.get(0);
        });
        routes.put("brand/cates", p -> data.get("brand_cates"));
        routes.put("brand/list", this::brandList);
        routes.put("brand/detail", this::brandDetail);
        routes.put("rank/cates", p -> data.get("rank_cates"));
        routes.put("rank/list", this::rankList);
        routes.put("search/hot-words", p -> data.get("hot_words"));
        routes.put("search/recommend", p -> goods(data.getAsJsonArray("search_recommend")));
        routes.put("search/goods", this::searchGoods);
        routes.put("nine/config", p -> data.get("nine"));
        routes.put("home/modules", p -> homeModules());
        routes.put("home/columns", p -> data.getAsJsonObject("home").get("columns"));
        routes.put("home/config", p -> data.getAsJsonObject("home").get("config"));
        routes.put("home/category-goods", this::categoryGoods);
        routes.put("index/config", p -> data.get("index_config"));
        routes.put("app/check-update", p -> data.get("latest_version"));
        routes.put("ddq/rounds", p -> ddqRounds());
        routes.put("ddq/goods", p -> {
            JsonArray ids = data.getAsJsonObject("ddq").getAsJsonObject("goods").getAsJsonArray(p.get("round_hour"));
            if (ids == null) {
                throw new Refusal(20003, "场次不存在");
            }
            return goods(ids);
        });
        routes.put("nine/goods", this::nineGoods);
        routes.put("nine/gather", p -> {
            JsonArray ids = data.getAsJsonObject("gathers").getAsJsonArray(p.get("tag"));
            if (ids == null) {
                throw new Refusal(20002, "清单不存在");
            }
            return goods(ids);
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port with the data file the setting names, else the default one. */
    public static StubServer start() throws IOException {
        return start(new File(System.getProperty(DATA_SETTING, "stubs/server/data.json")));
    }

    public static StubServer start(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            return new StubServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** An answer with fields of its own beside "data" (the search's paging): sent as it is, with status 0. */
    static class Envelope {
        final JsonObject fields;

        Envelope(JsonObject fields) {
            this.fields = fields;
        }
    }

    /** A route's refusal: its status and message go back to the app. */
    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            serveFile(exchange);
            return;
        }
        Map<String, String> params = new TreeMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        Map<String, String> form = new TreeMap<>();
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), form);
        // A POST signs its form; the route may stand in its address.
        Map<String, String> signed = form.containsKey("sign") ? form : params;
        params.putAll(form);
        JsonObject answer = new JsonObject();
        try {
            Function<Map<String, String>, Object> route = routes.get(params.get("r"));
            if (route == null) {
                throw new Refusal(404, "no route " + params.get("r"));
            }
            if (!signature(signed).equals(signed.get("sign"))) {
                throw new Refusal(40001, "sign error");
            }
            Object result;
            synchronized (this) {
                result = route.apply(params);
            }
            answer.addProperty("status", 0);
            answer.addProperty("msg", "");
            if (result instanceof Envelope) {
                ((Envelope) result).fields.entrySet().forEach(field -> answer.add(field.getKey(), field.getValue()));
            } else {
                answer.add("data", result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result));
            }
        } catch (Refusal refusal) {
            answer.addProperty("status", refusal.status);
            answer.addProperty("msg", refusal.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A file the data names under "files", of its given size, filled with its name's bytes. */
    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        JsonObject files = data.getAsJsonObject("files");
        if (files == null || !files.has(name)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = new byte[files.getAsJsonObject(name).get("size").getAsInt()];
        byte[] fill = name.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < body.length; i++) {
            body[i] = fill[i % fill.length];
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** MD5 of the parameters but "sign", key=value in key order joined by "&", then the secret. */
    static String signature(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((text + APP_SECRET).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user whose token the request carries, or a refusal when it carries none we know. */
    JsonObject user(Map<String, String> params) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            String token = user.getAsJsonObject().get("token").getAsString();
            if (token.equals(params.get("tuserid"))) {
                return user.getAsJsonObject();
            }
        }
        throw new Refusal(10001, "未登录");
    }

    private Object userInfo(Map<String, String> params) {
        JsonObject user = user(params);
        JsonObject info = new JsonObject();
        info.add("is_authorized", user.get("is_authorized"));
        info.add("invoke_token", user.get("token"));
        info.add("is_logoff", user.get("is_logoff"));
        return info;
    }

    /**
     * The coupon counter's next values: from the data's base it grows by per_second from the
     * server's start, one point every interval seconds, so each poll sees higher numbers.
     */
    private Object couponNum(Map<String, String> params) {
        JsonObject counter = data.getAsJsonObject("coupon_counter");
        long interval = counter.get("interval").getAsLong();
        long now = System.currentTimeMillis() / 1000;
        JsonArray points = new JsonArray();
        for (int i = 0; i < counter.get("points").getAsInt(); i++) {
            long time = now + i * interval;
            JsonObject point = new JsonObject();
            point.addProperty("time", time);
            point.addProperty("coupon_num", counter.get("base").getAsLong() + counter.get("per_second").getAsLong() * (time - startSeconds));
            points.add(point);
        }
        JsonObject result = new JsonObject();
        result.add("total_saving", points);
        return result;
    }

    /** The goods of the data whose ids are listed, in that order. */
    JsonArray goods(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement goods : data.getAsJsonArray("goods")) {
                if (goods.getAsJsonObject().get("id").equals(id)) {
                    list.add(goods);
                }
            }
        }
        return list;
    }

    /** A brand with its goods, and its sale's end in seconds from its end_hours after the server's start. */
    private JsonObject brandWithGoods(JsonObject brand) {
        JsonObject item = brand.deepCopy();
        item.add("goods", goods(brand.getAsJsonArray("goods")));
        item.addProperty("end_time", startSeconds + brand.get("end_hours").getAsLong() * 3600);
        return item;
    }

    /** The brands of category cid; category 0 holds the picked brands. */
    private Object brandList(Map<String, String> params) {
        int cid = Integer.parseInt(params.getOrDefault("cid", "0"));
        JsonArray list = new JsonArray();
        for (JsonElement brand : data.getAsJsonArray("brands")) {
            JsonObject b = brand.getAsJsonObject();
            if (cid == 0 ? b.get("pick").getAsInt() == 1 : b.get("cid").getAsInt() == cid) {
                list.add(brandWithGoods(b));
            }
        }
        return list;
    }

    private Object brandDetail(Map<String, String> params) {
        for (JsonElement brand : data.getAsJsonArray("brands")) {
            if (brand.getAsJsonObject().get("brand_id").getAsString().equals(params.get("brand_id"))) {
                return brandWithGoods(brand.getAsJsonObject());
            }
        }
        throw new Refusal(20001, "品牌不存在");
    }

    /** The goods of the rank tab cid (all goods for a tab without a category), best sellers first. */
    private Object rankList(Map<String, String> params) {
        String category = null;
        for (JsonElement tab : data.getAsJsonArray("rank_cates")) {
            if (tab.getAsJsonObject().get("id").getAsString().equals(params.get("cid")) && tab.getAsJsonObject().has("category")) {
                category = tab.getAsJsonObject().get("category").getAsString();
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            if (category == null || category.equals(goods.getAsJsonObject().get("category").getAsString())) {
                list.add(goods.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Long.compare(b.get("sell_num").getAsLong(), a.get("sell_num").getAsLong()));
        return list;
    }

    /**
     * The goods whose titles hold the keyword kw (with filter_coupon=1 only those with a coupon),
     * by sales, one page (from 1) of search_page_size at a time, with the total.
     */
    private Object searchGoods(Map<String, String> params) {
        String keyword = params.getOrDefault("kw", "").trim();
        if (keyword.isEmpty()) {
            throw new Refusal(30001, "请输入搜索关键词");
        }
        boolean couponOnly = "1".equals(params.get("filter_coupon"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            JsonObject g = goods.getAsJsonObject();
            if (g.get("title").getAsString().contains(keyword) && (!couponOnly || g.get("coupon_value").getAsDouble() > 0)) {
                found.add(g);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("sell_num").getAsLong(), a.get("sell_num").getAsLong()));
        int size = data.get("search_page_size").getAsInt();
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        JsonArray list = new JsonArray();
        found.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
        JsonObject result = new JsonObject();
        result.addProperty("filter_coupon", couponOnly ? 1 : 0);
        result.add("list", list);
        JsonObject fields = new JsonObject();
        fields.addProperty("total", found.size());
        fields.addProperty("size", size);
        fields.addProperty("page", page);
        fields.add("data", result);
        return new Envelope(fields);
    }

    /** The goods of the 9.9 tab cid (of its category, or all) priced up to the data's max_price, cheapest first. */
    private Object nineGoods(Map<String, String> params) {
        JsonObject nine = data.getAsJsonObject("nine");
        String category = null;
        for (JsonElement tab : nine.getAsJsonArray("tabs")) {
            if (tab.getAsJsonObject().get("id").getAsString().equals(params.get("cid")) && tab.getAsJsonObject().has("category")) {
                category = tab.getAsJsonObject().get("category").getAsString();
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            JsonObject g = goods.getAsJsonObject();
            if ((category == null || category.equals(g.get("category").getAsString()))
                    && g.get("price").getAsDouble() <= nine.get("max_price").getAsDouble()) {
                list.add(g);
            }
        }
        list.sort((a, b) -> Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()));
        return list;
    }

    /**
     * Today's rush-buy rounds, one per start hour of the data: those before the current one have
     * started, the latest started is current, the later ones are coming.
     */
    private Object ddqRounds() {
        int hour = LocalTime.now().getHour();
        JsonArray hours = data.getAsJsonObject("ddq").getAsJsonArray("hours");
        int current = 0;
        for (int i = 0; i < hours.size(); i++) {
            if (hours.get(i).getAsInt() <= hour) {
                current = i;
            }
        }
        JsonArray rounds = new JsonArray();
        for (int i = 0; i < hours.size(); i++) {
            JsonObject round = new JsonObject();
            round.addProperty("round", String.format("%02d:00", hours.get(i).getAsInt()));
            round.addProperty("round_type", hours.get(i).getAsInt());
            round.addProperty("describe", i < current ? "已开抢" : i == current ? "抢购中" : "即将开始");
            round.addProperty("is_current", i == current ? 1 : 0);
            round.addProperty("round_show", i == current ? "1" : "0");
            round.addProperty("activity", 1);
            rounds.add(round);
        }
        return rounds;
    }

    /** The user whose phone and password match: its token, id and name. */
    private Object login(Map<String, String> params) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("phone").getAsString().equals(params.get("phone")) && u.get("password").getAsString().equals(params.get("password"))) {
                JsonObject result = new JsonObject();
                result.add("token", u.get("token"));
                result.add("u_id", u.get("u_id"));
                result.add("nickname", u.get("nickname"));
                return result;
            }
        }
        throw new Refusal(10003, "手机号或密码错误");
    }

    private Object userDetail(Map<String, String> params) {
        JsonObject u = user(params);
        JsonObject result = new JsonObject();
        for (String key : new String[]{"u_id", "nickname", "avatar", "points", "est_this_month", "est_last_month"}) {
            result.add(key, u.get(key));
        }
        return result;
    }

    private String signKey(JsonObject user) {
        return user.get("u_id").getAsString() + "@" + LocalDate.now();
    }

    /** Whether the user signed in today, with the points it has and that a sign-in gives. */
    private Object signStatus(Map<String, String> params) {
        JsonObject u = user(params);
        JsonObject result = new JsonObject();
        result.addProperty("signed", signedToday.contains(signKey(u)) ? 1 : 0);
        result.add("points", u.get("points"));
        result.add("sign_points", u.get("sign_points"));
        return result;
    }

    /** Today's sign-in: adds the user's sign_points once a day. */
    private Object signIn(Map<String, String> params) {
        JsonObject u = user(params);
        if (!signedToday.add(signKey(u))) {
            throw new Refusal(10004, "今天已经签到过了");
        }
        u.addProperty("points", u.get("points").getAsInt() + u.get("sign_points").getAsInt());
        return signStatus(params);
    }

    /** The goods of the user's list (favorites, footprints), each with its overdue flag (1: the offer has ended). */
    private Object userGoods(Map<String, String> params, String name) {
        JsonArray list = new JsonArray();
        for (JsonElement favorite : user(params).getAsJsonArray(name)) {
            JsonArray ids = new JsonArray();
            ids.add(favorite.getAsJsonObject().get("id"));
            for (JsonElement goods : goods(ids)) {
                JsonObject item = goods.getAsJsonObject().deepCopy();
                item.add("overdue", favorite.getAsJsonObject().get("overdue"));
                list.add(item);
            }
        }
        return list;
    }

    /** Removes the goods ids (comma-separated) from the user's favorites. */
    private Object deleteFavorites(Map<String, String> params) {
        List<String> ids = Arrays.asList(params.getOrDefault("ids", "").split(","));
        JsonArray kept = new JsonArray();
        for (JsonElement favorite : user(params).getAsJsonArray("favorites")) {
            if (!ids.contains(favorite.getAsJsonObject().get("id").getAsString())) {
                kept.add(favorite);
            }
        }
        user(params).add("favorites", kept);
        return kept.size();
    }

    /** A category's header (its name, picture and sub-categories) and the goods filed under its name. */
    private Object categoryGoods(Map<String, String> params) {
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject source = element.getAsJsonObject();
            if (source.get("id").getAsString().equals(params.get("cid"))) {
                JsonObject category = new JsonObject();
                category.add("cid", source.get("id"));
                category.add("title", source.get("name"));
                category.add("app_pic", source.get("image"));
                category.add("subclass", source.get("children"));
                JsonArray list = new JsonArray();
                for (JsonElement goods : data.getAsJsonArray("goods")) {
                    if (goods.getAsJsonObject().get("category").equals(source.get("name"))) {
                        list.add(goods);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("category", category);
                answer.add("list", list);
                return answer;
            }
        }
        throw new Refusal(20004, "分类不存在");
    }

    /**
     * The home modules, each with its data as the JSON string the app parses (a cabinet's
     * countdown ends count_minutes after now), and the goods feed in the app's feed shape.
     */
    private Object homeModules() {
        JsonObject home = data.getAsJsonObject("home");
        JsonArray modules = new JsonArray();
        int id = 0;
        for (JsonElement element : home.getAsJsonArray("modules")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject moduleData = source.getAsJsonObject("data").deepCopy();
            if (source.has("count_minutes")) {
                moduleData.getAsJsonObject("cabinetDdq").addProperty("countEndTime",
                        System.currentTimeMillis() + (long) (source.get("count_minutes").getAsDouble() * 60_000));
            }
            JsonObject module = new JsonObject();
            module.addProperty("loadType", 200);
            module.addProperty("moduleId", String.valueOf(++id));
            module.add("moduleType", source.get("moduleType"));
            module.add("moduleTitle", source.get("moduleTitle"));
            module.add("moduleBacColor", source.get("moduleBacColor"));
            module.addProperty("moduleDataJsonStr", moduleData.toString());
            modules.add(module);
        }
        JsonArray feed = new JsonArray();
        for (JsonElement goods : goods(home.getAsJsonArray("feed"))) {
            JsonObject g = goods.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("goodsId", g.get("id"));
            item.add("pic", g.get("image"));
            item.add("title", g.get("title"));
            item.add("jiage", g.get("price"));
            item.add("yuanjia", g.get("original_price"));
            item.add("quanJine", g.get("coupon_value"));
            item.add("salesNum", g.get("sell_num"));
            feed.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("modules", modules);
        result.add("goods", feed);
        return result;
    }

    /** Keeps the push client id of the user the request names. */
    private Object uploadPushClient(Map<String, String> params) {
        String cid = params.get("cid");
        if (cid == null || cid.isEmpty()) {
            throw new Refusal(10002, "cid missing");
        }
        pushClients.put(params.get("userId"), cid);
        return cid;
    }
}
