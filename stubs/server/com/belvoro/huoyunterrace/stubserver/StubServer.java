package com.belvoro.huoyunterrace.stubserver;

import com.belvoro.huoyunterrace.stubserver.Store.AccountRecord;
import com.belvoro.huoyunterrace.stubserver.Store.Attestation;
import com.belvoro.huoyunterrace.stubserver.Store.Evaluation;
import com.belvoro.huoyunterrace.stubserver.Store.InsuranceOrder;
import com.belvoro.huoyunterrace.stubserver.Store.Member;
import com.belvoro.huoyunterrace.stubserver.Store.Message;
import com.belvoro.huoyunterrace.stubserver.Store.Order;
import com.belvoro.huoyunterrace.stubserver.Store.RunCity;
import com.belvoro.huoyunterrace.stubserver.Store.Vehicle;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.ResponseException;

import static fi.iki.elonen.NanoHTTPD.MIME_PLAINTEXT;
import static fi.iki.elonen.NanoHTTPD.newChunkedResponse;
import static fi.iki.elonen.NanoHTTPD.newFixedLengthResponse;

/**
 * 服务端替身：替代 App 无法取得的 HTTP 后台（MyUrl 的全部接口、picUrl 下的文件），另外替代
 * ViolationReferActivity 所调的违章查询接口 /illegal/query。监听系统属性 huoyun.server 所给的地址
 * （默认 http://127.0.0.1:18080/）。接口路径为 /api/常量名，文件路径为 /huoyunhygl/相对路径。
 * 数据都在内存（{@link Store}）；短信验证码打印到控制台；会员与车辆审核要在 Store 里批准。
 */
public class StubServer {

    public static final String BASE = withSlash(System.getProperty("huoyun.server", "http://127.0.0.1:18080/"));
    private static StubServer running;

    private final Store store = new Store();
    private final Gson gson = new Gson();

    private final NanoHTTPD http;

    private StubServer(int port) {
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                return StubServer.this.serve(session);
            }
        };
    }

    /** 启动（已在运行则直接返回正在运行的实例） */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                StubServer s = new StubServer(new URL(BASE).getPort() < 0 ? 80 : new URL(BASE).getPort());
                s.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
                running = s;
            } catch (IOException e) {
                throw new IllegalStateException("服务端替身无法启动: " + BASE, e);
            }
        }
        return running;
    }

    /** 停止（之后再 start() 得到一个数据全新的实例） */
    public void stop() {
        http.stop();
        synchronized (StubServer.class) {
            if (running == this) running = null;
        }
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("服务端替身已启动: " + BASE + "api/  文件: " + BASE + "huoyunhygl/");
        Thread.currentThread().join();
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    // ---------- 请求 ----------

    /** 一次请求：参数（名为空的参数忽略）、上传文件（参数名 -> 临时文件）、令牌所对应的会员 */
    private static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> files = new HashMap<>();
        String token;
        Member me;

        String s(String name) {
            String v = p.get(name);
            return v == null ? "" : v.trim();
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Double d(String name) {
            return num(s(name));
        }
    }

    static Double num(String v) {
        try {
            double d = Double.parseDouble(v);
            return d == 0 ? null : d;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/huoyunhygl/")) return file(uri.substring("/huoyunhygl/".length()));
        Req q = new Req();
        try {
            String ct = session.getHeaders().get("content-type");
            if (ct != null && ct.startsWith("multipart/") && !ct.contains("charset")) {
                // 文字参数没有自己的编码，按 UTF-8 读
                session.getHeaders().put("content-type", ct + "; charset=UTF-8");
            }
            session.parseBody(q.files);
        } catch (IOException | ResponseException e) {
            return json(reply(-1, "请求无法解析", null));
        }
        for (Map.Entry<String, String> e : session.getParms().entrySet()) {
            if (e.getKey() != null && !e.getKey().isEmpty()) q.p.put(e.getKey(), e.getValue());
        }
        q.files.remove("postData");
        q.files.remove("content");
        for (String key : new ArrayList<>(q.files.keySet())) {
            // nanohttpd 2.3.1 给第二个起的文件参数名加上序号（reverse1、travel4），这里去掉
            String base = key == null ? null : key.replaceAll("[0-9]+$", "");
            if (base != null && !base.equals(key) && !q.files.containsKey(base)) {
                q.files.put(base, q.files.remove(key));
                q.p.put(base, q.p.remove(key));
            }
        }
        q.token = token(session.getHeaders().get("cookie"));
        if (uri.equals("/illegal/query")) {
            synchronized (store) {
                return json(violations(q));
            }
        }
        if (!uri.startsWith("/api/")) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
        String name = uri.substring("/api/".length());
        synchronized (store) {
            q.me = store.memberByToken(q.token);
            if (q.me == null && !PUBLIC.contains(name)) {
                JsonObject r = reply(2, "登录已失效，请重新登录", null);
                r.addProperty("error_code", 2);
                r.addProperty("msg", "登录已失效，请重新登录");
                r.addProperty("type", 0);
                r.add("list", new JsonArray());
                return json(r);
            }
            JsonObject r = handle(name, q);
            if (r == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "no such api: " + name);
            return json(r);
        }
    }

    /** 不带令牌也能调的接口 */
    private static final List<String> PUBLIC = java.util.Arrays.asList("getCode", "registUrl", "resetPassword",
            "login", "ALL_TYPE", "GET_MONEY", "PRICE_RULER", "insurance", "userImg", "contectUs", "adlist",
            "REGISTER_CAR_INFO", "mainData", "carpop");

    private static String token(String cookie) {
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            part = part.trim();
            if (part.startsWith("token=")) return part.substring(6);
        }
        return null;
    }

    private Response json(JsonElement body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=UTF-8", gson.toJson(body));
    }

    private Response file(String rel) {
        try {
            File f = new File(store.uploadDir, rel);
            InputStream in = rel.contains("..") ? null
                    : f.isFile() ? new FileInputStream(f) : getClass().getClassLoader().getResourceAsStream("pics/" + rel);
            if (in == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
            String mime = rel.endsWith(".png") ? "image/png" : rel.endsWith(".jpg") || rel.endsWith(".jpeg") ? "image/jpeg"
                    : rel.endsWith(".amr") ? "audio/amr" : "application/octet-stream";
            return newChunkedResponse(Response.Status.OK, mime, in);
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
    }

    // ---------- 回答 ----------

    static JsonObject reply(int code, String message, JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.add("data", data == null ? new JsonObject() : data);
        return r;
    }

    static JsonObject ok(String message, JsonObject data) {
        return reply(1, message, data);
    }

    static JsonObject fail(String message) {
        return reply(-1, message, null);
    }

    /** 键值对拼成 JSON 对象 */
    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    JsonArray arr(List<?> list) {
        JsonArray a = new JsonArray();
        for (Object o : list) a.add(o instanceof JsonElement ? (JsonElement) o : gson.toJsonTree(o));
        return a;
    }

    static String money(double v) {
        return new BigDecimal(String.valueOf(Math.round(v * 100) / 100.0)).stripTrailingZeros().toPlainString();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    static String date(String yyyyMd) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-M-d").parse(yyyyMd).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /** 两点间的大圆距离（公里） */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject handle(String name, Req q) {
        Member me = q.me;
        switch (name) {
            // ----- 账号 -----
            case "getCode":
                store.sendSms(q.s("phone"), q.s("type"));
                return ok("发送成功", null);
            case "registUrl": {
                if (store.memberByPhone(q.s("phone")) != null) return fail("该手机号已注册");
                if (!store.checkSms(q.s("phone"), "0", q.s("code"))) return fail("验证码错误");
                Member m = store.addMember(q.s("phone"), q.s("password"), q.i("type", 0));
                for (Member inviter : store.members.values()) {
                    if (!q.s("Validation").isEmpty() && q.s("Validation").equals(inviter.M_CODE)) m.inviterId = inviter.M_ID;
                }
                return ok("注册成功", obj("userId", m.M_ID));
            }
            case "login": {
                Member m;
                if ("1".equals(q.s("type"))) {
                    if (q.s("UUID").isEmpty()) return fail("第三方登录失败");
                    m = null;
                    for (Member x : store.members.values()) if (q.s("UUID").equals(x.M_THIRD_UUID)) m = x;
                    if (m == null) {
                        m = store.addMember(null, null, q.i("status", 0));
                        m.M_THIRD_UUID = q.s("UUID");
                        m.M_THIRD_ACCOUNT = q.s("account");
                        m.M_NICKNAME = q.s("account");
                        if (!q.s("headerImg").isEmpty()) m.M_IMG = q.s("headerImg");
                    }
                } else {
                    m = store.memberByPhone(q.s("phone"));
                    if (m == null || !q.s("password").equals(m.password)) return fail("手机号或密码错误");
                }
                m.role = q.i("status", m.role);
                if (q.d("lat") != null && q.d("long1") != null) {
                    m.lat = q.d("lat");
                    m.lng = q.d("long1");
                }
                String token = store.login(m);
                return ok("登录成功", obj("id", m.M_ID, "token", token, "rytoken", "rong-" + m.M_ID,
                        "img", m.M_IMG, "name", store.nameOf(m), "phone", m.M_PHONE == null ? "" : m.M_PHONE));
            }
            case "resetPassword": {
                Member m = store.memberByPhone(q.s("phone"));
                if (m == null) return fail("该手机号未注册");
                if (!store.checkSms(q.s("phone"), "1", q.s("code"))) return fail("验证码错误");
                m.password = q.s("password");
                return ok("密码重置成功", null);
            }
            case "bindTel": {
                Member other = store.memberByPhone(q.s("phone"));
                if (other != null && other != me) return fail("该手机号已被绑定");
                if (!store.checkSms(q.s("phone"), "2", q.s("code"))) return fail("验证码错误");
                me.M_PHONE = q.s("phone");
                me.password = q.s("pass");
                return ok("绑定成功", null);
            }
            case "savePassword":
                if (!q.s("oldpassword").equals(me.password)) return fail("原密码错误");
                me.password = q.s("password");
                store.logout(me.M_ID);
                return reply(0, "密码修改成功", null);
            case "exit":
                store.tokens.remove(q.token);
                return ok("退出成功", null);
            case "savePayPassword": {
                JsonObject r = new JsonObject();
                if ("1".equals(q.s("type")) && !store.checkSms(me.M_PHONE, "1", q.s("code"))) {
                    r.addProperty("error_code", 1);
                    r.addProperty("msg", "验证码错误");
                    return r;
                }
                me.payPassword = q.s("newPsw");
                me.M_STATUEPASS = 1;
                r.addProperty("error_code", 0);
                r.addProperty("msg", "1".equals(q.s("type")) ? "支付密码修改成功" : "支付密码设置成功");
                return r;
            }

            // ----- 个人资料 -----
            case "userDataList": {
                JsonObject re = gson.toJsonTree(me).getAsJsonObject();
                re.addProperty("phone", me.M_PHONE);
                Vehicle v = store.vehicles.get(me.M_ID);
                return ok("成功", obj("carnumber", v == null ? "" : v.V_LICENSE_PLATE_NUMBER, "re", re));
            }
            case "saveInfo":
                switch (q.s("type")) {
                    case "1":
                        Member other = store.memberByPhone(q.s("phone"));
                        if (other != null && other != me) return fail("该手机号已被绑定");
                        me.M_PHONE = q.s("phone");
                        break;
                    case "2": me.M_NICKNAME = q.s("nickname"); break;
                    case "3": me.M_GENDER = q.s("gender"); break;
                    case "4": me.M_NAME = q.s("name"); break;
                    case "5": me.M_BIRTHDAY = q.s("birthday"); break;
                    case "7":
                        if (!q.files.containsKey("img")) return fail("请选择图片");
                        me.M_IMG = store.saveUpload(q.files.get("img"), q.s("img"));
                        break;
                    default: return fail("参数错误");
                }
                return ok("保存成功", null);
            case "userInfo": {
                Member m = store.members.get(q.s("id"));
                if (m == null) return fail("用户不存在");
                JsonObject member = gson.toJsonTree(m).getAsJsonObject();
                member.remove("M_YUE");
                member.remove("M_STATUEPASS");
                member.addProperty("gzbs", store.follows(me, m.M_ID) ? "1" : "0");
                Vehicle v = store.vehicles.get(m.M_ID);
                List<Object> res = new ArrayList<>();
                if (v != null) res.add(obj("licensePlateNumber", v.V_LICENSE_PLATE_NUMBER));
                return ok("成功", obj("member", member, "res", res));
            }
            case "UPLOAD_ADDRESS":
                me.M_LOCATION = q.s("address");
                me.lat = q.d("lat");
                me.lng = q.d("lng");
                me.city = q.s("city");
                return ok("成功", null);

            // ----- 认证与车辆 -----
            case "checkMember":
                return reply(me.certState, me.certState == 1 ? "您已通过审核" : me.certState == 3 ? "您的信息正在审核中"
                        : me.certState == 4 ? "审核未通过，请重新提交" : "请先提交认证信息", null);
            case "GET_USER_INFO": {
                JsonObject r = new JsonObject();
                r.addProperty("error_code", 0);
                r.addProperty("msg", "成功");
                r.add("data", gson.toJsonTree(store.attestations.get(me.M_ID)));
                return r;
            }
            case "attestation":
                attest(me, q.i("type", me.role), q, "front", "reverse", "businessLicense", "handIdcard", "drivingLicence", "travel");
                store.attestations.get(me.M_ID).AI_ENTERPRISE_LOCATION = q.s("address");
                return ok("提交成功", null);
            case "REGISTER_CAR_INFO": {
                Member m = store.members.get(q.s("userId"));
                if (m == null) return fail("用户不存在");
                attest(m, 1, q, "zhengmian", "fanmian", null, "shouci", "jiashi", "xingshi");
                Vehicle v = vehicle(m);
                v.V_LICENSE_PLATE_NUMBER = q.s("carbrand");
                return ok("提交成功，请等待审核", null);
            }
            case "myVehicle": {
                Vehicle v = store.vehicles.get(me.M_ID);
                List<RunCity> cities = runCities(me);
                List<Object> list = new ArrayList<>();
                if (v != null) {
                    JsonObject vo = gson.toJsonTree(v).getAsJsonObject();
                    vo.add("runCity", arr(cities));
                    list.add(vo);
                }
                return ok("成功", obj("vehicle", list, "runCity", cities, "runCityNumber", String.valueOf(cities.size())));
            }
            case "saveCar": {
                Vehicle v = vehicle(me);
                v.V_IMAGE = q.files.containsKey("image") ? store.saveUpload(q.files.get("image"), q.s("image")) : q.s("image");
                v.V_LICENSE_PLATE_NUMBER = q.s("licensePlateNumber");
                v.V_VEHICLE_LENGTH = q.s("vehicleLength");
                v.V_MOTORCYCLE_TYPE = q.s("motorcycleType");
                v.V_COMPARTMENT = q.s("compartment");
                v.V_VOLUME = q.s("volume");
                v.V_LOAD_CAPACITY = q.s("weight");
                v.V_RUN_CITY = q.s("runCity");
                v.V_PATH = q.s("path");
                v.V_PRICE = q.s("price");
                v.V_CARID = q.s("carId");
                v.V_CHECK = "-1";
                v.V_CREAT_DATE = null;
                return ok("提交成功", null);
            }
            case "addRunCity": {
                RunCity c = new RunCity();
                c.R_ID = store.newId();
                c.R_MID = me.M_ID;
                c.R_NAME = q.s("name");
                store.runCities.add(c);
                return ok("添加成功", null);
            }
            case "emptyReport": {
                Vehicle v = store.vehicles.get(me.M_ID);
                if (v == null) return fail("请去“我的车辆”完善信息");
                v.empty = 1;
                v.emptyDate = q.s("installDate").isEmpty() ? now() : date(q.s("installDate"));
                v.emptyLocation = q.s("location");
                v.emptyFrom = q.s("placeOfDeparture");
                v.emptyTo = (q.s("destinationOne") + " " + q.s("destinationTwo") + " " + q.s("destinationThree")).trim();
                return ok("上报成功", null);
            }

            // ----- 车型与价格 -----
            case "ALL_TYPE":
                return ok("成功", obj("list", store.catalogue.get("carTypes")));
            case "GET_MONEY": {
                JsonObject price = cityPrice(q.s("city"), q.s("carname"));
                if (price != null) return ok("成功", obj("state", "1", "list", price));
                JsonObject type = carType(q.s("carname"));
                return ok("成功", obj("state", "0", "list", type == null ? new JsonObject() : type));
            }
            case "PRICE_RULER": {
                List<Object> list = new ArrayList<>();
                for (JsonElement t : store.catalogue.getAsJsonArray("carTypes")) {
                    String carname = t.getAsJsonObject().get("carname").getAsString();
                    JsonObject price = cityPrice(q.s("city"), carname);
                    list.add(price == null ? t : price);
                }
                return reply(0, "成功", obj("list", list));
            }

            // ----- 订单 -----
            case "publishOrder":
                return publish(me, q);
            case "ORDER_PAY":
                return orderPay(me, q);
            case "mainData":
                return mainData(me, q);
            case "shopperShaiXuan":
                return filter(me, q);
            case "userImg": {
                List<Object> marks = new ArrayList<>();
                for (Member m : store.members.values()) {
                    if (m.lat == null || m.lng == null) continue;
                    boolean show = q.i("type", 0) == 0 ? store.vehicles.containsKey(m.M_ID) : !openOrders(m.M_ID).isEmpty();
                    if (show) marks.add(obj("M_ID", m.M_ID, "lat1", String.valueOf(m.lat), "long1", String.valueOf(m.lng)));
                }
                return ok("成功", obj("orderNumber", marks, "re", Collections.singletonList(obj("img", store.catalogue.get("markerImg")))));
            }
            case "carpop":
                if ("1".equals(q.s("type"))) {
                    return ok("成功", obj("orderNumber", openOrders(q.s("mid")).size()));
                } else {
                    Vehicle v = store.vehicles.get(q.s("mid"));
                    return ok("成功", obj("V_LICENSE_PLATE_NUMBER", v == null || v.V_LICENSE_PLATE_NUMBER == null ? "没有车主信息"
                            : v.V_LICENSE_PLATE_NUMBER, "empty", v == null ? 0 : v.empty));
                }
            case "owner": {
                List<Object> rows = new ArrayList<>();
                for (Order o : openOrders(q.s("mid"))) rows.add(orderRow(o, me, 1, null, null));
                JsonObject r = ok("成功", obj("orders", rows));
                r.addProperty("code", "1");
                return r;
            }
            case "orderDetail": {
                Order o = store.orders.get(q.s("orderId"));
                if (o == null) return reply(-1, "订单不存在", obj("ordersDetail", new ArrayList<>()));
                return ok("成功", obj("ordersDetail", Collections.singletonList(orderRow(o, me, q.i("type", me.role), null, null))));
            }
            case "statusUpdate":
                return statusUpdate(me, q);
            case "deleteOrder": {
                Order o = store.orders.get(q.s("id"));
                if (o == null || !me.M_ID.equals(o.O_ISSUE_ID) || o.accepted) return fail("订单无法删除");
                store.orders.remove(o.O_ID);
                return ok("删除成功", null);
            }
            case "getOrderList": {
                int role = q.i("type", me.role);
                if (q.i("status", 0) == 4) return ok("成功", obj("insuranceOrder", insuranceRows(me)));
                List<Object> rows = new ArrayList<>();
                for (Order o : newestFirst()) {
                    if (tab(o, me.M_ID, role) == q.i("status", 0)) rows.add(orderRow(o, me, role, null, null));
                }
                return ok("成功", obj("orders", rows));
            }
            case "orderNum": {
                int role = q.i("type", me.role);
                int[] n = new int[6];
                for (Order o : store.orders.values()) n[tab(o, me.M_ID, role)]++;
                return ok("成功", obj("d", n[5], "y", n[1], "w", n[2], "p", n[3], "b", insuranceRows(me).size()));
            }
            case "orderSelect": {
                int role = q.i("type", me.role);
                List<Object> rows = new ArrayList<>();
                for (Order o : newestFirst()) {
                    int tab = tab(o, me.M_ID, role);
                    if (tab != 0 && o.O_NO.contains(q.s("orderNo"))) {
                        JsonObject row = orderRow(o, me, role, null, null);
                        row.addProperty("bs", String.valueOf(tab));
                        rows.add(row);
                    }
                }
                return ok("成功", obj("orders", rows));
            }

            // ----- 评价与关注 -----
            case "updateComment": {
                Order o = store.orders.get(q.s("orderId"));
                if (o == null) return fail("订单不存在");
                Evaluation e = new Evaluation();
                e.ME_ID = store.newId();
                e.ME_LEVEL = String.valueOf(Float.parseFloat(q.s("level").isEmpty() ? "0" : q.s("level")));
                e.ME_CONTENT = q.s("comment");
                e.ME_DATE = now();
                e.ratedId = q.s("id");
                e.raterId = me.M_ID;
                e.orderId = o.O_ID;
                store.evaluations.add(e);
                o.commented[q.i("type", me.role)] = true;
                return ok("评论成功", null);
            }
            case "evaluate": {
                List<Object> list = new ArrayList<>();
                for (int i = store.evaluations.size() - 1; i >= 0; i--) {
                    Evaluation e = store.evaluations.get(i);
                    if (!e.ratedId.equals(q.s("id"))) continue;
                    JsonObject row = gson.toJsonTree(e).getAsJsonObject();
                    Member rater = store.members.get(e.raterId);
                    row.addProperty("M_NICKNAME", store.nameOf(rater));
                    row.addProperty("M_IMG", rater.M_IMG);
                    list.add(row);
                }
                return ok("成功", obj("evaluate", list));
            }
            case "focus": {
                if (!store.members.containsKey(q.s("attentionid"))) return fail("用户不存在");
                List<String> list = store.follows.computeIfAbsent(me.M_ID, k -> new ArrayList<>());
                if (!list.contains(q.s("attentionid"))) list.add(q.s("attentionid"));
                return ok("关注成功", null);
            }
            case "cancleFocus":
                if (store.follows.containsKey(me.M_ID)) store.follows.get(me.M_ID).remove(q.s("attentionid"));
                return ok("已取消关注", null);
            case "attestationList": {
                List<Object> list = new ArrayList<>();
                for (String id : store.follows.getOrDefault(me.M_ID, new ArrayList<>())) {
                    Member m = store.members.get(id);
                    list.add(obj("AM_ATTENTION_ID", m.M_ID, "M_IMG", m.M_IMG, "M_NICKNAME", store.nameOf(m),
                            "M_GENDER", m.M_GENDER, "M_LOCATION", m.M_LOCATION, "M_CHECK", m.M_CHECK));
                }
                return ok("成功", obj("attentionMember", list));
            }

            // ----- 保险 -----
            case "insurance":
                return ok("成功", obj("re", store.catalogue.get("insurance")));
            case "submitOrder":
                return submitInsurance(me, q);
            case "insoeder": {
                InsuranceOrder io = store.insuranceOrders.get(q.s("id"));
                List<Object> list = new ArrayList<>();
                if (io != null && io.IO_MEMBER_ID.equals(me.M_ID)) list.add(io);
                JsonObject r = ok("成功", obj("insuranceOrderDetail", list));
                r.addProperty("code", "1");
                return r;
            }
            case "deletinsoeder": {
                InsuranceOrder io = store.insuranceOrders.get(q.s("id"));
                if (io == null || !io.IO_MEMBER_ID.equals(me.M_ID)) return fail("保险订单不存在");
                io.IO_IS_DELETE = "1";
                return ok("取消成功", null);
            }

            // ----- 钱 -----
            case "YUE_PAY":
                return balancePay(me, q);
            case "pay":
                return ok("成功", obj("orderinfo", alipayInfo(q.s("orderNo"), q.s("actualPay"))));
            case "weChatApi":
                return reply(0, "成功", wxInfo(q.s("orderNo"), "prepayid", "nonceStr"));
            case "RECHARGE":
                if ("1".equals(q.s("type"))) {
                    return ok("成功", obj("orderinfo", wxInfo("CZ" + me.M_ID + "-" + now(), "prepay_id", "nonce_str")));
                }
                return ok("成功", obj("orderinfo", alipayInfo("CZ" + me.M_ID + "-" + now(), q.s("money"))));
            case "WITH_MONEY": {
                Double amount = q.d("money");
                String err = checkPay(me, q.s("pass"), amount == null ? 0 : amount);
                if (amount == null || amount < 0) err = "请输入正确的金额";
                if (err != null) return fail(err);
                AccountRecord r = store.record(me, 1, amount, 0, null);
                r.mwd_wdstate = 1;
                r.payName = q.s("payName");
                r.payAccount = q.s("payAccount");
                return ok("提交成功，等待后台审核", null);
            }
            case "MY_ACCOUNT": {
                List<AccountRecord> mine = new ArrayList<>();
                for (AccountRecord r : store.records) if (r.mwd_mid == Integer.parseInt(me.M_ID)) mine.add(0, r);
                return reply(0, "成功", obj("yue", me.M_YUE, "list", page(mine, q)));
            }

            case "CONSUME_RECORD": {
                // 消费记录：余额付的保险（type "0"）与 VIP（type "1"）
                List<Object> list = new ArrayList<>();
                for (AccountRecord r : store.records) {
                    if (r.mwd_mid != Integer.parseInt(me.M_ID) || (r.mwd_type != 8 && r.mwd_type != 9)) continue;
                    list.add(0, obj("NO", r.no, "CREATE_DATE", String.valueOf(r.mwd_date), "type", r.mwd_type == 8 ? "0" : "1",
                            "COST", money(r.mwd_money)));
                }
                return ok("成功", obj("insuranceOrder", list));
            }

            // ----- 其它 -----
            case "adlist": {
                JsonObject r = reply(0, "成功", null);
                int unread = 0;
                if (me != null) for (Message m : store.messages) if (m.memberId.equals(me.M_ID) && !m.read) unread++;
                if (me == null && q.token != null && !q.token.isEmpty()) r = reply(2, "登录已失效，请重新登录", null);
                r.addProperty("type", unread);
                r.add("list", store.catalogue.get("banners"));
                return r;
            }
            case "MESSAGE_LIST": {
                List<Message> mine = new ArrayList<>();
                for (Message m : store.messages) if (m.memberId.equals(me.M_ID)) mine.add(0, m);
                List<Message> shown = page(mine, q);
                for (Message m : shown) m.read = true;
                return reply(0, "成功", obj("list", shown));
            }
            case "myVip": {
                JsonObject vip = vipOffer(me.role);
                JsonObject row = obj("VM_IMG", vip.get("VM_IMG"), "VM_CONTENT", vip.get("VM_CONTENT"), "MR_VIP_FEE", vip.get("MR_VIP_FEE"),
                        "MR_VIP_COST", vip.get("MR_VIP_COST"), "M_ID", me.M_ID, "M_STATUS_ONE", me.M_STATUS_ONE, "M_CHECK", me.M_CHECK);
                if (me.M_VIP_DATE != null) row.addProperty("M_VIP_DATE", String.valueOf(me.M_VIP_DATE));
                return ok("成功", obj("vip", Collections.singletonList(row)));
            }
            case "contectUs":
                return ok("成功", obj("re", Collections.singletonList(store.catalogue.get("contact"))));
            case "saveFeedBack":
                store.feedbacks.add(new String[]{me.M_ID, q.s("content"), now()});
                return ok("反馈成功", null);
            case "PUSH_NEED":
                store.needs.add(new String[]{me.M_ID, q.s("count"), now()});
                return ok("提交成功", null);
            default:
                return null;
        }
    }

    // ---------- 认证与车辆 ----------

    /** 写入认证资料（没传的图片保留原有的），状态转为审核中；参数为各图片的上传参数名，null 表示没有 */
    private void attest(Member m, int type, Req q, String front, String reverse, String license, String hand, String driving, String travel) {
        Attestation a = store.attestations.get(m.M_ID);
        if (a == null) {
            a = new Attestation();
            a.AI_ID = Integer.parseInt(store.newId());
            a.AI_MEMBER_ID = Integer.parseInt(m.M_ID);
            store.attestations.put(m.M_ID, a);
        }
        a.AI_TYPE = type;
        a.AI_DATE = System.currentTimeMillis();
        a.AI_AUDIT_DATE = null;
        a.AI_IDCARD_FRONT = upload(q, front, a.AI_IDCARD_FRONT);
        a.AI_IDCARD_REVERSE = upload(q, reverse, a.AI_IDCARD_REVERSE);
        a.AI_BUSINESS_LICENSE = upload(q, license, a.AI_BUSINESS_LICENSE);
        a.AI_HAND_IDCARD = upload(q, hand, a.AI_HAND_IDCARD);
        a.AI_DRIVING_LICENCE = upload(q, driving, a.AI_DRIVING_LICENCE);
        a.AI_TRAVEL = upload(q, travel, a.AI_TRAVEL);
        m.certState = 3;
        m.M_CHECK = "0";
    }

    private String upload(Req q, String part, String old) {
        if (part == null || !q.files.containsKey(part)) return old;
        return store.saveUpload(q.files.get(part), q.s(part));
    }

    private Vehicle vehicle(Member m) {
        Vehicle v = store.vehicles.get(m.M_ID);
        if (v == null) {
            v = new Vehicle();
            v.V_ID = store.newId();
            v.V_MEMBER_ID = m.M_ID;
            v.V_CHECK = "-1";
            store.vehicles.put(m.M_ID, v);
        }
        return v;
    }

    private List<RunCity> runCities(Member m) {
        List<RunCity> list = new ArrayList<>();
        for (RunCity c : store.runCities) if (c.R_MID.equals(m.M_ID)) list.add(c);
        return list;
    }

    private JsonObject carType(String carname) {
        for (JsonElement t : store.catalogue.getAsJsonArray("carTypes")) {
            if (t.getAsJsonObject().get("carname").getAsString().equals(carname)) return t.getAsJsonObject();
        }
        return null;
    }

    private JsonObject carTypeById(String id) {
        for (JsonElement t : store.catalogue.getAsJsonArray("carTypes")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        }
        return null;
    }

    private JsonObject cityPrice(String city, String carname) {
        for (JsonElement e : store.catalogue.getAsJsonArray("cityPrices")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("city").getAsString().equals(city) && p.get("carname").getAsString().equals(carname)) return p;
        }
        return null;
    }

    private JsonObject vipOffer(int role) {
        for (JsonElement e : store.catalogue.getAsJsonArray("vip")) {
            if (e.getAsJsonObject().get("role").getAsInt() == role) return e.getAsJsonObject();
        }
        return store.catalogue.getAsJsonArray("vip").get(0).getAsJsonObject();
    }

    // ---------- 订单 ----------

    private JsonObject publish(Member me, Req q) {
        Order o = store.newOrder(me);
        if ("1".equals(q.s("type"))) {
            if (!q.files.containsKey("voice")) return fail("请录制语音");
            o.O_TYPE = "1";
            o.O_VOICE = store.saveUpload(q.files.get("voice"), "voice.amr");
            o.O_RECEIVE_NAME = store.nameOf(me);
            store.orders.put(o.O_ID, o);
            return ok("发布成功", obj("sn", o.O_NO));
        }
        JsonObject type = carTypeById(q.s("carId"));
        o.O_TYPE = "0";
        o.M_CarName = o.O_MOTORCYCLE_TYPE = type == null ? "" : type.get("carname").getAsString();
        o.O_INSTALL_DATE = date(q.s("installDate"));
        o.O_UNLOAD_DATE = date(q.s("unloadDate"));
        o.O_INSTALL_ADDRESS = o.O_INSTALL_ADDRESSDETAIL = q.s("installAddress");
        o.O_UNLOAD_ADDRESS = o.O_UNLOAD_ADDRESSDETAIL = q.s("unloadAddress");
        o.O_INSTALL_CITY = q.s("sendAddress");
        o.O_UNLOAD_CITY = q.s("receiveAddress");
        o.O_RECEIVE_NAME = q.s("receiveName");
        o.O_RECEIVE_PHONE = q.s("receivePhone");
        o.O_GOODS_NAME = q.s("goodsName");
        o.O_GOODS_WEIGHT = q.s("goodsWeight");
        o.O_GOODS_VOLUME = q.s("goodsVolume");
        o.O_CARGO_TYPE = q.s("cargoType");
        o.O_ALL_COST = q.d("allCost") == null ? "0" : q.s("allCost");
        o.O_SHOW = q.s("show");
        o.O_VEHICLE_LENGTH = q.s("vehicleLength");
        o.O_DISTANCE = q.d("distance") == null ? "0" : q.s("distance");
        // 文字下单（IssueIndentActivity 的文字页）只发 content
        o.O_CONTENT = q.s("content");
        store.orders.put(o.O_ID, o);
        return ok("发布成功", obj("sn", o.O_NO));
    }

    private String checkPay(Member me, String pass, double amount) {
        if (me.payPassword == null) return "请先设置支付密码";
        if (!me.payPassword.equals(pass)) return "支付密码错误";
        if (me.M_YUE < amount) return "余额不足";
        return null;
    }

    private JsonObject orderPay(Member me, Req q) {
        Order o = null;
        for (Order x : store.orders.values()) if (x.O_NO.equals(q.s("sn")) && me.M_ID.equals(x.O_ISSUE_ID)) o = x;
        if (o == null) return fail("订单不存在");
        if (o.paid) return fail("订单已支付");
        switch (q.s("type")) {
            case "1":
                return ok("成功", obj("orderinfo", alipayInfo(o.O_NO, o.O_ALL_COST)));
            case "2":
                return ok("成功", obj("orderinfo", wxInfo(o.O_NO, "prepay_id", "nonce_str")));
            default: {
                double cost = Double.parseDouble(o.O_ALL_COST);
                String err = checkPay(me, q.s("pass"), cost);
                if (err != null) return fail(err);
                store.record(me, 5, cost, 0, o.O_ID);
                o.paid = true;
                return ok("支付成功", null);
            }
        }
    }

    /** 支付宝下单串（本替身不能真的收款，App 的支付宝替身也总答未支付） */
    private static String alipayInfo(String orderNo, String amount) {
        // Unlike a real Alipay app-payment order string, which also carries fields such as app_id,
        // method, biz_content and an RSA sign, this stub string has only the order number, amount
        // and a fixed subject.
        return "out_trade_no=" + orderNo + "&total_amount=" + amount + "&subject=huoyun";
    }

    /** 微信支付参数；两种回答里预付单号与随机串的键名不同 */
    private JsonObject wxInfo(String orderNo, String prepayKey, String nonceKey) {
        // WeChat Pay app parameters normally hold the merchant's appid and partnerid, a prepay id
        // returned by WeChat's unified order call, and a sign computed with the merchant key over
        // the sorted fields. This stub leaves appid and partnerid empty, builds the prepay id as
        // "wx" plus the order number, and signs with the hex of Java's String.hashCode over order
        // number, nonce and timestamp.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        return obj("appid", "", "partnerid", "", prepayKey, "wx" + orderNo, nonceKey, nonce, "timestamp", ts,
                "sign", Integer.toHexString((orderNo + nonce + ts).hashCode()));
    }

    /** 货源大厅里能抢的订单：待接单、文字订单须已付款 */
    private boolean open(Order o) {
        return "0".equals(o.O_STATUS_TWO) && !o.accepted && !o.deleted[0] && ("1".equals(o.O_TYPE) || o.paid);
    }

    private List<Order> openOrders(String issuerId) {
        List<Order> list = new ArrayList<>();
        for (Order o : newestFirst()) if (o.O_ISSUE_ID.equals(issuerId) && open(o)) list.add(o);
        return list;
    }

    private List<Order> newestFirst() {
        List<Order> list = new ArrayList<>(store.orders.values());
        Collections.reverse(list);
        return list;
    }

    /** 订单在该角色的哪个标签：5 待接单，1 已接单，2 已完成，3 已评价，0 不在其列表里 */
    static int tab(Order o, String meId, int role) {
        boolean party = role == 0 ? meId.equals(o.O_ISSUE_ID) : meId.equals(o.O_MEMBER_ID);
        if (!party || o.deleted[role]) return 0;
        if (o.commented[role]) return 3;
        if ("2".equals(o.O_STATUS)) return 2;
        if (o.accepted) return 1;
        if (role == 0) return 5;
        return "0".equals(o.O_STATUS) || "5".equals(o.O_STATUS) ? 5 : 0;
    }

    /** 订单行：订单字段加对方（车主看货主；货主看车主，没有车主时看自己）的 M_* 字段，及距离 */
    private JsonObject orderRow(Order o, Member viewer, int role, Double lat, Double lng) {
        JsonObject row = gson.toJsonTree(o).getAsJsonObject();
        Member issuer = store.members.get(o.O_ISSUE_ID);
        Member other = role == 1 || o.O_MEMBER_ID == null ? issuer : store.members.get(o.O_MEMBER_ID);
        row.addProperty("M_ID", other.M_ID);
        row.addProperty("M_NAME", store.nameOf(other));
        row.addProperty("M_NICKNAME", store.nameOf(other));
        row.addProperty("M_IMG", other.M_IMG);
        row.addProperty("M_PHONE", other.M_PHONE);
        row.addProperty("M_CHECK", other.M_CHECK);
        row.addProperty("M_STATUS_ONE", other.M_STATUS_ONE);
        row.addProperty("gzbs", store.follows(viewer, other.M_ID) ? "1" : "0");
        if (issuer.lat != null && issuer.lng != null) {
            row.addProperty("lat1", String.valueOf(issuer.lat));
            row.addProperty("long1", String.valueOf(issuer.lng));
            if (lat != null && lng != null) row.addProperty("jl", money(km(lat, lng, issuer.lat, issuer.lng)));
        }
        return row;
    }

    /** 车主行（货主首页的车源） */
    private JsonObject ownerRow(Member m, Vehicle v, Member viewer, Double lat, Double lng) {
        JsonObject row = obj("M_ID", m.M_ID, "M_NAME", store.nameOf(m), "M_NICKNAME", store.nameOf(m), "M_PHONE", m.M_PHONE,
                "M_IMG", m.M_IMG, "M_CHECK", m.M_CHECK, "M_STATUS_ONE", m.M_STATUS_ONE, "M_LOCATION", m.M_LOCATION,
                "location", m.M_LOCATION, "gzbs", store.follows(viewer, m.M_ID) ? "1" : "0", "O_LEVEL", store.levelOf(m.M_ID),
                "V_LICENSE_PLATE_NUMBER", v.V_LICENSE_PLATE_NUMBER, "V_MOTORCYCLE_TYPE", v.V_MOTORCYCLE_TYPE,
                "V_VEHICLE_LENGTH", v.V_VEHICLE_LENGTH, "V_COMPARTMENT", v.V_COMPARTMENT,
                "V_PRICE", num(v.V_PRICE) == null ? "0" : v.V_PRICE);
        if (m.lat != null && m.lng != null) {
            row.addProperty("lat1", String.valueOf(m.lat));
            row.addProperty("long1", String.valueOf(m.lng));
            if (lat != null && lng != null) row.addProperty("jl", money(km(lat, lng, m.lat, m.lng)));
        }
        return row;
    }

    /** 审核通过的车辆及其车主 */
    private List<JsonObject> owners(Member viewer, Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (Vehicle v : store.vehicles.values()) {
            Member m = store.members.get(v.V_MEMBER_ID);
            if (!"1".equals(v.V_CHECK) || (viewer != null && viewer.M_ID.equals(m.M_ID))) continue;
            rows.add(ownerRow(m, v, viewer, q.d("lat1"), q.d("long1")));
        }
        return rows;
    }

    private JsonObject mainData(Member me, Req q) {
        if ("1".equals(q.s("type"))) {
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : store.orders.values()) {
                if (!open(o) || (me != null && me.M_ID.equals(o.O_ISSUE_ID))) continue;
                JsonObject row = orderRow(o, me, 1, q.d("lat1"), q.d("long1"));
                if (!q.s("vehicle").isEmpty() && !row.get("M_NAME").getAsString().contains(q.s("vehicle"))) continue;
                // 货的城市是装货城市，语音订单没有时是货主所在的城市
                String city = o.O_INSTALL_CITY == null || o.O_INSTALL_CITY.isEmpty() ? store.members.get(o.O_ISSUE_ID).city : o.O_INSTALL_CITY;
                if (!q.s("city").isEmpty() && city != null && !city.isEmpty() && !q.s("city").equals(city)) continue;
                row.addProperty("bs", "1");
                rows.add(row);
            }
            final String key = "1".equals(q.s("status")) ? "O_VEHICLE_LENGTH" : "2".equals(q.s("status")) ? "O_GOODS_WEIGHT" : "O_CREATE_DATE";
            rows.sort(Comparator.comparingDouble((JsonObject r) -> {
                Double d = r.has(key) ? num(r.get(key).getAsString().replaceAll("[^0-9.]", "")) : null;
                return d == null ? 0 : d;
            }).reversed());
            return ok("成功", obj("ordersDetail", rows));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : owners(me, q)) {
            if (!q.s("vehicle").isEmpty() && !row.get("V_LICENSE_PLATE_NUMBER").getAsString().contains(q.s("vehicle"))) continue;
            Member m = store.members.get(row.get("M_ID").getAsString());
            if (!q.s("city").isEmpty() && m.city != null && !m.city.isEmpty() && !q.s("city").equals(m.city)) continue;
            rows.add(row);
        }
        sortByDistance(rows);
        return ok("成功", obj("owner", rows));
    }

    private static void sortByDistance(List<JsonObject> rows) {
        rows.sort(Comparator.comparingDouble(r -> r.has("jl") ? Double.parseDouble(r.get("jl").getAsString()) : Double.MAX_VALUE));
    }

    /**
     * 筛选，按 type 所给的角色作答：车主（1）得 owner 为符合条件的货源（bs 为 "1"），allCarOwner 为发布这些货的货主
     * （地图上的标注）；货主得 allCarOwner 为符合条件的车源。发布日期对车是空车上报之日，对货是下单之日；
     * 车的起点、目的地是空车上报的出发地与目的地；status 为 "1" 时只要已认证的会员。
     */
    private JsonObject filter(Member me, Req q) {
        Double radius = q.d("distance");
        boolean certified = "1".equals(q.s("status"));
        if ("1".equals(q.s("type"))) {
            List<JsonObject> goods = new ArrayList<>();
            Map<String, JsonObject> shippers = new LinkedHashMap<>();
            for (Order o : newestFirst()) {
                if (!open(o) || (me != null && me.M_ID.equals(o.O_ISSUE_ID))) continue;
                JsonObject row = orderRow(o, me, 1, q.d("lat1"), q.d("long1"));
                String from = text(o.O_INSTALL_CITY) + text(o.O_INSTALL_ADDRESS), to = text(o.O_UNLOAD_CITY) + text(o.O_UNLOAD_ADDRESS);
                String[] path = q.s("path").split("-", 2);
                if (!onDay(o.O_CREATE_DATE, q.s("installDate")) || certified && !"1".equals(row.get("M_CHECK").getAsString())
                        || !places(from, q.s("installLand")) || !places(to, q.s("unloadLand"))
                        || !places(from, q.s("runCity")) && !places(to, q.s("runCity"))
                        || !places(from, path[0]) || path.length > 1 && !places(to, path[1])
                        || !like(o.O_VEHICLE_LENGTH, q.s("vehicleLength")) || !like(o.M_CarName, q.s("motorcycleType"))
                        || !like(o.O_COMPARTMENT, q.s("compartment")) || !like(o.O_GOODS_WEIGHT, q.s("loadCapacity"))
                        || !like(o.O_GOODS_VOLUME, q.s("value")) || !like(o.O_CARGO_TYPE, q.s("vehicle"))
                        || !inPrice(num(o.O_ALL_COST), q.s("price")) || !near(row, radius)) continue;
                row.addProperty("bs", "1");
                goods.add(row);
                if (!shippers.containsKey(o.O_ISSUE_ID)) shippers.put(o.O_ISSUE_ID, row);
            }
            return ok("成功", obj("allCarOwner", new ArrayList<>(shippers.values()), "owner", goods));
        }
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject row : owners(me, q)) {
            Vehicle v = store.vehicles.get(row.get("M_ID").getAsString());
            if (!like(v.V_VEHICLE_LENGTH, q.s("vehicleLength")) || !like(v.V_MOTORCYCLE_TYPE, q.s("motorcycleType"))
                    || !like(v.V_COMPARTMENT, q.s("compartment")) || !like(v.V_LOAD_CAPACITY, q.s("loadCapacity"))
                    || !like(v.V_VOLUME, q.s("value")) || !like(v.V_RUN_CITY, q.s("runCity")) || !like(v.V_PATH, q.s("path"))
                    || !inPrice(num(row.get("V_PRICE").getAsString()), q.s("price")) || !near(row, radius)
                    || certified && !"1".equals(row.get("M_CHECK").getAsString()) || !onDay(v.emptyDate, q.s("installDate"))
                    || !places(text(v.emptyFrom), q.s("installLand")) || !places(text(v.emptyTo), q.s("unloadLand"))) continue;
            cars.add(row);
        }
        sortByDistance(cars);
        return ok("成功", obj("allCarOwner", cars, "owner", new ArrayList<>()));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** 空条件不限；否则时刻（毫秒）落在 "yyyy-M-d" 这一天 */
    private static boolean onDay(String millis, String day) {
        return day.isEmpty() || millis != null && day.equals(new SimpleDateFormat("yyyy-M-d").format(new java.util.Date(Long.parseLong(millis))));
    }

    /** 空条件不限；否则数值相等（如 "4.2" 与 "4.2M"）或文字包含 */
    private static boolean like(String value, String want) {
        if (want.isEmpty()) return true;
        if (value == null) return false;
        Double a = num(value.replaceAll("[^0-9.]", "")), b = num(want.replaceAll("[^0-9.]", ""));
        if (a != null && b != null && want.matches("[0-9.]+[^0-9.]*")) return a.equals(b);
        return value.contains(want);
    }

    /** "省 市 区" 或 "省市区" 中每一段（"全部"除外）都要出现在地址里 */
    private static boolean places(String address, String want) {
        for (String part : want.split("\\s+|(?<=[省市区县])")) {
            if (!part.isEmpty() && !part.startsWith("全") && !address.contains(part)) return false;
        }
        return true;
    }

    /** "1000" 为 1000 以下，"a~b" 为区间，其它单个数为该数以上 */
    private static boolean inPrice(Double price, String want) {
        if (want.isEmpty()) return true;
        double p = price == null ? 0 : price;
        if (want.contains("~")) {
            String[] ab = want.split("~");
            return p >= Double.parseDouble(ab[0]) && p <= Double.parseDouble(ab[1]);
        }
        return "1000".equals(want) ? p < 1000 : p >= Double.parseDouble(want);
    }

    /** 在半径以内（不知道距离的不排除） */
    private static boolean near(JsonObject row, Double radius) {
        return radius == null || !row.has("jl") || Double.parseDouble(row.get("jl").getAsString()) <= radius;
    }

    private JsonObject statusUpdate(Member me, Req q) {
        Order o = store.orders.get(q.s("id"));
        if (o == null) return fail("订单不存在");
        int role = q.i("type", me.role);
        boolean issuer = me.M_ID.equals(o.O_ISSUE_ID), driver = me.M_ID.equals(o.O_MEMBER_ID);
        String status = q.s("status");
        switch (role + ":" + status) {
            case "1:5": {
                if (!open(o) || issuer) return fail("订单已被抢");
                Vehicle v = store.vehicles.get(me.M_ID);
                if (v == null) return fail("请去“我的车辆”完善信息");
                if (v.V_CREAT_DATE == null) return fail("车辆信息正在审核");
                if (!"1".equals(v.V_CHECK)) return fail("车辆信息未审核通过");
                o.O_MEMBER_ID = me.M_ID;
                o.O_STATUS = o.O_STATUS_TWO = "5";
                o.O_ORDER_RECEIVING_DATE = now();
                o.deleted[1] = o.commented[1] = false;
                store.message(o.O_ISSUE_ID, "订单消息", "您的订单" + o.O_NO + "已被车主抢单，请确认");
                return ok("抢单成功", null);
            }
            case "0:1":
            case "0:0":
                if (!issuer || !"5".equals(o.O_STATUS_TWO)) return fail("订单状态已改变");
                if (status.equals("1")) {
                    o.O_STATUS = o.O_STATUS_TWO = "1";
                    o.accepted = true;
                    store.message(o.O_MEMBER_ID, "订单消息", "货主已确认您承接订单" + o.O_NO);
                } else {
                    o.O_STATUS = o.O_STATUS_TWO = "0";
                    store.message(o.O_MEMBER_ID, "订单消息", "货主取消了您对订单" + o.O_NO + "的抢单");
                }
                return ok("成功", null);
            case "1:0":
                if (!driver || !"0".equals(o.O_STATUS)) return fail("订单状态已改变");
                o.O_MEMBER_ID = null;
                return ok("删除成功", null);
            case "1:2":
                if (!driver || !"1".equals(o.O_STATUS) || !"1".equals(o.O_STATUS_TWO)) return fail("订单状态已改变");
                o.O_STATUS_TWO = "2";
                store.message(o.O_ISSUE_ID, "订单消息", "订单" + o.O_NO + "的货物已送达，请确认收货");
                return ok("确认送达", null);
            case "0:2": {
                if (!issuer || !"2".equals(o.O_STATUS_TWO)) return fail("订单状态已改变");
                o.O_STATUS = "2";
                o.O_FINISH_DATE = now();
                if (o.paid) store.record(store.members.get(o.O_MEMBER_ID), 7, Double.parseDouble(o.O_ALL_COST), 1, o.O_ID);
                // 货已收到，这单货的已付保险随之完成
                for (InsuranceOrder io : store.insuranceOrders.values()) {
                    if (o.O_ID.equals(io.IO_ORDERS_ID) && !"0".equals(io.IO_STATUS)) io.IO_STATUS = "3";
                }
                store.message(o.O_MEMBER_ID, "订单消息", "货主已确认收货，订单" + o.O_NO + "已完成");
                return ok("已收货", null);
            }
            case "0:4":
            case "1:4": {
                if (!(role == 0 ? issuer : driver) || !o.accepted || "2".equals(o.O_STATUS)
                        || "4".equals(o.O_STATUS) || "4".equals(o.O_STATUS_TWO)) return fail("订单无法取消");
                if (role == 0) o.O_STATUS = "4";
                else o.O_STATUS_TWO = "4";
                if (o.paid) {
                    store.record(store.members.get(o.O_ISSUE_ID), 6, Double.parseDouble(o.O_ALL_COST), 1, o.O_ID);
                    o.paid = false;
                }
                store.message(role == 0 ? o.O_MEMBER_ID : o.O_ISSUE_ID, "订单消息", "订单" + o.O_NO + "已被对方取消");
                return ok("订单已取消", null);
            }
            case "0:3":
            case "1:3":
                if (!(role == 0 ? issuer : driver)) return fail("订单不存在");
                o.commented[role] = true;
                return ok("成功", null);
            case "0:6":
            case "1:6":
                if (!(role == 0 ? issuer : driver)) return fail("订单不存在");
                o.deleted[role] = true;
                return ok("已删除", null);
            default:
                return fail("操作无效");
        }
    }

    // ---------- 保险与付款 ----------

    private JsonObject submitInsurance(Member me, Req q) {
        Order o = store.orders.get(q.s("ordersId"));
        JsonObject product = null;
        for (JsonElement e : store.catalogue.getAsJsonArray("insurance")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(q.s("insuranceId"))) product = e.getAsJsonObject();
        }
        if (o == null || product == null) return fail("请选择保险");
        int number = Math.max(1, q.i("number", 1));
        InsuranceOrder io = new InsuranceOrder();
        io.IO_ID = store.newId();
        io.IO_ORDERS_ID = o.O_ID;
        io.IO_INSURANCE_ID = q.s("insuranceId");
        io.IO_MEMBER_ID = me.M_ID;
        io.IO_POLICY_NO = "BX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + io.IO_ID;
        io.IO_NUMBER = String.valueOf(number);
        io.IO_APPLICANT = q.s("applicant");
        io.IO_APPLICANT_PHONE = q.s("applicantPhone");
        io.IO_APPLICANT_IDCARD = q.s("applicantIdcard");
        io.IO_FAVOREE = q.s("favoree");
        io.IO_FAVOREE_PHONE = q.s("favoreePhone");
        io.IO_FAVOREE_IDCARD = q.s("favoreeIdcard");
        io.IO_LICENSE_PLATE_NUMBER = q.s("licensePlateNumber");
        io.IO_VEHICLE_LENGTH = q.s("vehicleLength");
        io.IO_MOTORCYCLE_TYPE = q.s("motorcycleType");
        io.IO_COMPARTMENT = q.s("compartment");
        io.IO_GOODS_NAME = q.s("goodsName");
        io.IO_GOODS_WEIGHT = q.s("goodsWeight");
        io.IO_CREATE_DATE = now();
        io.I_NAME = product.get("name").getAsString();
        io.I_COVERAGE = product.get("coverage").getAsString();
        io.I_COST = money(product.get("cost").getAsDouble() * number);
        store.insuranceOrders.put(io.IO_ID, io);
        return ok("订单提交成功", obj("no", io.IO_POLICY_NO));
    }

    /** 保险订单行：所属货运订单的字段加保险订单的字段 */
    private List<JsonObject> insuranceRows(Member me) {
        List<JsonObject> rows = new ArrayList<>();
        for (InsuranceOrder io : store.insuranceOrders.values()) {
            if (!io.IO_MEMBER_ID.equals(me.M_ID) || "1".equals(io.IO_IS_DELETE)) continue;
            Order o = store.orders.get(io.IO_ORDERS_ID);
            JsonObject row = o == null ? new JsonObject() : gson.toJsonTree(o).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : gson.toJsonTree(io).getAsJsonObject().entrySet()) row.add(e.getKey(), e.getValue());
            rows.add(0, row);
        }
        return rows;
    }

    /** 余额支付：单号是本人的保险订单则付保险，否则是购买 VIP */
    private JsonObject balancePay(Member me, Req q) {
        InsuranceOrder io = null;
        for (InsuranceOrder x : store.insuranceOrders.values()) {
            if (x.IO_POLICY_NO.equals(q.s("orderNo")) && x.IO_MEMBER_ID.equals(me.M_ID)) io = x;
        }
        if (io != null && !"0".equals(io.IO_STATUS)) return fail("订单已支付");
        JsonObject vip = vipOffer(me.role);
        double amount = io != null ? Double.parseDouble(io.I_COST) : vip.get("MR_VIP_FEE").getAsDouble();
        String err = checkPay(me, q.s("pass"), amount);
        if (err != null) return fail(err);
        if (io != null) {
            io.IO_STATUS = "1";
            store.record(me, 8, amount, 0, io.IO_ID).no = io.IO_POLICY_NO;
        } else {
            long from = Math.max(System.currentTimeMillis(), me.M_VIP_DATE == null ? 0 : me.M_VIP_DATE);
            me.M_VIP_DATE = from + vip.get("days").getAsLong() * 24 * 3600 * 1000;
            me.M_STATUS_ONE = "1";
            store.record(me, 9, amount, 0, null).no = q.s("orderNo");
        }
        return ok("支付成功", null);
    }

    private static <T> List<T> page(List<T> list, Req q) {
        int rows = q.i("rows", 10), from = q.i("page", 0) * rows;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + rows)));
    }

    // ---------- 违章查询 ----------

    private JsonObject violations(Req q) {
        JsonObject result = obj("lsprefix", q.s("lsprefix"), "lsnum", q.s("lsnum"));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.violations) {
            JsonObject car = e.getAsJsonObject();
            if (car.get("lsprefix").getAsString().equals(q.s("lsprefix")) && car.get("lsnum").getAsString().equalsIgnoreCase(q.s("lsnum"))
                    && car.get("frameno").getAsString().equalsIgnoreCase(q.s("frameno"))) {
                result.add("carorg", car.get("carorg"));
                result.addProperty("usercarid", car.get("lsprefix").getAsString() + car.get("lsnum").getAsString());
                list = car.getAsJsonArray("list");
            }
        }
        result.add("list", list);
        JsonObject r = new JsonObject();
        r.addProperty("status", "0");
        r.addProperty("msg", "ok");
        r.add("result", result);
        return r;
    }
}
