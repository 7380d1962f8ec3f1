/*
 * Keeps all server-side data in memory maps and lists, reads two JSON files from the classpath on
 * construction and copies uploads into a new temporary directory. Ids for members, orders,
 * vehicles, records, messages and uploads come from one shared counter, so no two ids in a Store
 * are the same. Members are found by phone through memberByPhone, which scans them in insertion
 * order. Most setup methods use its result directly and fail with NullPointerException for an
 * unknown phone. Balance changes go through record, which rounds to cents and logs the new balance
 * with each entry.
 */
package com.belvoro.huoyunterrace.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 服务端替身的内存数据（替代 App 后台的数据库）：会员、登录令牌、短信验证码、订单、车辆、常跑城市、关注、
 * 评价、认证资料、保险订单、账户流水和消息。字段名就是 App 解析的 JSON 名；transient 字段只留在服务端。
 * 目录（车型、城市价格、保险产品、VIP、轮播图、联系我们）读自类路径上的 catalogue.json，
 * 违章记录读自 violations.json。测试用本类的公开方法准备数据（余额、审核通过等）。
 */
public class Store {

    public static class Member {
        String M_ID, M_PHONE, M_NICKNAME, M_NAME, M_GENDER, M_BIRTHDAY, M_IMG, M_CODE, M_LOCATION;
        String M_CHECK = "0", M_STATUS_ONE = "0", M_THIRD_UUID, M_THIRD_ACCOUNT;
        Long M_VIP_DATE;
        long M_CREAT_DATE;
        double M_YUE;
        int M_STATUEPASS;
        transient String password, payPassword, inviterId, city;
        transient Double lat, lng;
        transient int role;
        /** 认证状态：1 已通过，2 未提交，3 审核中，4 未通过 */
        transient int certState = 2;
    }

    public static class Vehicle {
        String V_ID, V_MEMBER_ID, V_CARID, V_LICENSE_PLATE_NUMBER, V_VEHICLE_LENGTH, V_MOTORCYCLE_TYPE,
                V_COMPARTMENT, V_VOLUME, V_LOAD_CAPACITY, V_RUN_CITY, V_PATH, V_PRICE, V_IMAGE,
                V_CHECK, V_CREAT_DATE;
        /** 空车上报：1 空车；上报的时刻（毫秒）、位置与路线 */
        transient int empty;
        transient String emptyDate, emptyLocation, emptyFrom, emptyTo;
    }

    public static class RunCity {
        String R_ID, R_MID, R_NAME, R_REMARK;
    }

    public static class Order {
        String O_ID, O_NO, O_TYPE, O_ISSUE_ID, O_MEMBER_ID, O_STATUS = "0", O_STATUS_TWO = "0",
                O_CARGO_TYPE, O_GOODS_NAME, O_GOODS_WEIGHT, O_GOODS_VOLUME, O_RECEIVE_NAME,
                O_RECEIVE_PHONE, O_FIX_PHONE, O_INSTALL_CITY, O_INSTALL_ADDRESS,
                O_INSTALL_ADDRESSDETAIL, O_UNLOAD_CITY, O_UNLOAD_ADDRESS, O_UNLOAD_ADDRESSDETAIL,
                O_DISTANCE = "0", O_INSTALL_DATE, O_UNLOAD_DATE, O_CREATE_DATE,
                O_ORDER_RECEIVING_DATE, O_FINISH_DATE, O_ALL_COST = "0", O_PREPAID_EXPENSES = "0",
                O_SHOW = "0", O_VOICE, O_VEHICLE_LENGTH, O_COMPARTMENT, O_MOTORCYCLE_TYPE, M_CarName, O_CONTENT;
        transient boolean accepted, paid;
        /** 下标为角色：0 货主，1 车主 */
        transient boolean[] deleted = new boolean[2], commented = new boolean[2];
    }

    public static class Evaluation {
        String ME_ID, ME_LEVEL, ME_CONTENT, ME_DATE;
        transient String ratedId, raterId, orderId;
    }

    public static class Attestation {
        int AI_ID, AI_MEMBER_ID, AI_TYPE, AI_IS_DELETE;
        long AI_DATE;
        Long AI_AUDIT_DATE;
        String AI_IDCARD_FRONT, AI_IDCARD_REVERSE, AI_HAND_IDCARD, AI_DRIVING_LICENCE, AI_TRAVEL,
                AI_BUSINESS_LICENSE, AI_ENTERPRISE_LOCATION;
    }

    public static class InsuranceOrder {
        String IO_ID, IO_ORDERS_ID, IO_INSURANCE_ID, IO_MEMBER_ID, IO_POLICY_NO, IO_NUMBER,
                IO_APPLICANT, IO_APPLICANT_PHONE, IO_APPLICANT_IDCARD, IO_FAVOREE, IO_FAVOREE_PHONE,
                IO_FAVOREE_IDCARD, IO_LICENSE_PLATE_NUMBER, IO_VEHICLE_LENGTH, IO_MOTORCYCLE_TYPE,
                IO_COMPARTMENT, IO_GOODS_NAME, IO_GOODS_WEIGHT, IO_STATUS = "0", IO_CREATE_DATE,
                IO_IS_DELETE = "0", I_NAME, I_COVERAGE, I_COST;
    }

    public static class AccountRecord {
        int mwd_id, mwd_mid, mwd_type, mwd_state, mwd_orid, mwd_wdstate;
        long mwd_date;
        double mwd_money, mwd_nowmoney;
        /** 付款单号（保险保单号或 VIP 单号），提现账户 */
        transient String no, payName, payAccount;
    }

    public static class Message {
        String id, title, content;
        long date;
        transient String memberId;
        transient boolean read;
    }

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final List<RunCity> runCities = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    /** 关注：关注者 id -> 被关注者 id 列表 */
    final Map<String, List<String>> follows = new LinkedHashMap<>();
    final Map<String, Attestation> attestations = new LinkedHashMap<>();
    final Map<String, InsuranceOrder> insuranceOrders = new LinkedHashMap<>();
    final List<AccountRecord> records = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<String[]> feedbacks = new ArrayList<>();
    final List<String[]> needs = new ArrayList<>();
    final JsonObject catalogue;
    final JsonArray violations;
    final File uploadDir;
    private int nextId = 1;
    private final Random random = new Random();

    Store() {
        catalogue = readJson("catalogue.json").getAsJsonObject();
        violations = readJson("violations.json").getAsJsonObject().getAsJsonArray("cars");
        try {
            uploadDir = Files.createTempDirectory("huoyun-upload").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement readJson(String name) {
        try (Reader r = new InputStreamReader(Store.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonElement.class);
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    // ---------- 查找 ----------

    public synchronized Member memberByPhone(String phone) {
        for (Member m : members.values()) {
            if (phone != null && phone.equals(m.M_PHONE)) return m;
        }
        return null;
    }

    Member memberByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : members.get(id);
    }

    String nameOf(Member m) {
        if (m == null) return "";
        if (m.M_NICKNAME != null && !m.M_NICKNAME.isEmpty()) return m.M_NICKNAME;
        if (m.M_NAME != null && !m.M_NAME.isEmpty()) return m.M_NAME;
        return m.M_PHONE == null ? "" : m.M_PHONE;
    }

    boolean follows(Member me, String otherId) {
        return me != null && follows.containsKey(me.M_ID) && follows.get(me.M_ID).contains(otherId);
    }

    /** 会员所得评价的平均分（四舍五入取整），没有评价为 "0" */
    String levelOf(String memberId) {
        double sum = 0;
        int n = 0;
        for (Evaluation e : evaluations) {
            if (e.ratedId.equals(memberId)) {
                sum += Double.parseDouble(e.ME_LEVEL);
                n++;
            }
        }
        return n == 0 ? "0" : String.valueOf(Math.round(sum / n));
    }

    // ---------- 变更 ----------

    public synchronized Member addMember(String phone, String password, int role) {
        Member m = new Member();
        m.M_ID = newId();
        m.M_PHONE = phone;
        m.password = password;
        m.role = role;
        // 新会员的性别默认为男（"1"）：应用认定每个会员的性别是"0"或"1"
        m.M_GENDER = "1";
        m.M_IMG = catalogue.get("headImg").getAsString();
        m.M_CODE = "HY" + (100000 + Integer.parseInt(m.M_ID));
        m.M_CREAT_DATE = System.currentTimeMillis();
        members.put(m.M_ID, m);
        return m;
    }

    String login(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.M_ID);
        return token;
    }

    void logout(String memberId) {
        tokens.values().removeIf(memberId::equals);
    }

    /** 短信验证码：生成后打印到控制台（替代发送短信），注册、找回密码等凭它校验 */
    String sendSms(String phone, String type) {
        String code = newCode();
        smsCodes.put(type + ":" + phone, code);
        System.out.println("[短信] 手机号 " + phone + " 类型 " + type + " 验证码 " + code);
        return code;
    }

    boolean checkSms(String phone, String type, String code) {
        String key = type + ":" + phone;
        if (code != null && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    /** 记一笔账户流水并改余额；state 0 为支出，1 为收入 */
    AccountRecord record(Member m, int type, double money, int state, String orderId) {
        m.M_YUE = Math.round((m.M_YUE + (state == 0 ? -money : money)) * 100) / 100.0;
        AccountRecord r = new AccountRecord();
        r.mwd_id = Integer.parseInt(newId());
        r.mwd_mid = Integer.parseInt(m.M_ID);
        r.mwd_date = System.currentTimeMillis();
        r.mwd_type = type;
        r.mwd_money = money;
        r.mwd_state = state;
        r.mwd_orid = orderId == null ? 0 : Integer.parseInt(orderId);
        r.mwd_nowmoney = m.M_YUE;
        records.add(r);
        return r;
    }

    void message(String memberId, String title, String content) {
        if (memberId == null) return;
        Message msg = new Message();
        msg.id = newId();
        msg.memberId = memberId;
        msg.title = title;
        msg.content = content;
        msg.date = System.currentTimeMillis();
        messages.add(msg);
    }

    /** 保存上传文件，返回 picUrl 之下的相对路径 */
    String saveUpload(String tmpPath, String fileName) {
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') > fileName.lastIndexOf('/')) {
            ext = fileName.substring(fileName.lastIndexOf('.'));
        }
        String rel = "upload/" + newId() + ext;
        File to = new File(uploadDir, rel);
        to.getParentFile().mkdirs();
        try {
            Files.copy(new File(tmpPath).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rel;
    }

    // ---------- 测试与启动用的方法 ----------

    /** 设余额（元） */
    public synchronized void setBalance(String phone, double yuan) {
        memberByPhone(phone).M_YUE = yuan;
    }

    /** 设支付密码 */
    public synchronized void setPayPassword(String phone, String pass) {
        Member m = memberByPhone(phone);
        m.payPassword = pass;
        m.M_STATUEPASS = 1;
    }

    /** 后台审核会员认证：通过则 M_CHECK 为 "1" */
    public synchronized void approveMember(String phone, boolean pass) {
        Member m = memberByPhone(phone);
        m.certState = pass ? 1 : 4;
        m.M_CHECK = pass ? "1" : "0";
        Attestation a = attestations.get(m.M_ID);
        if (a != null) a.AI_AUDIT_DATE = System.currentTimeMillis();
        message(m.M_ID, "认证审核", pass ? "您的认证信息已通过审核" : "您的认证信息未通过审核");
    }

    public void approveMember(String phone) {
        approveMember(phone, true);
    }

    /** 后台审核车辆：通过则 V_CHECK 为 "1"，未通过为 "0"；审核后才有 V_CREAT_DATE */
    public synchronized void approveVehicle(String phone, boolean pass) {
        Member m = memberByPhone(phone);
        Vehicle v = vehicles.get(m.M_ID);
        v.V_CHECK = pass ? "1" : "0";
        v.V_CREAT_DATE = String.valueOf(System.currentTimeMillis());
        message(m.M_ID, "车辆审核", pass ? "您的车辆信息已通过审核" : "您的车辆信息未通过审核");
    }

    public void approveVehicle(String phone) {
        approveVehicle(phone, true);
    }

    /** 最近一次发给该手机号的验证码（type 0 注册，1 找回密码/支付密码，2 绑定手机） */
    public synchronized String smsCode(String phone, String type) {
        return smsCodes.get(type + ":" + phone);
    }

    public synchronized Member member(String phone) {
        return memberByPhone(phone);
    }

    public synchronized double balance(String phone) {
        return memberByPhone(phone).M_YUE;
    }

    /** 全部订单（JSON 形式，与 App 读到的字段相同） */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        Gson gson = new Gson();
        for (Order o : orders.values()) list.add(gson.toJsonTree(o).getAsJsonObject());
        return list;
    }

    public synchronized List<JsonObject> messagesOf(String phone) {
        List<JsonObject> list = new ArrayList<>();
        Gson gson = new Gson();
        Member m = memberByPhone(phone);
        for (Message msg : messages) {
            if (msg.memberId.equals(m.M_ID)) list.add(gson.toJsonTree(msg).getAsJsonObject());
        }
        return list;
    }

    /** 会员是否有有效的登录令牌；expireSessions 让它的令牌全部失效（登录过期） */
    public synchronized boolean signedIn(String phone) {
        return tokens.containsValue(memberByPhone(phone).M_ID);
    }

    public synchronized void expireSessions(String phone) {
        logout(memberByPhone(phone).M_ID);
    }

    /** 会员的登录密码和支付密码 */
    public synchronized String[] passwords(String phone) {
        Member m = memberByPhone(phone);
        return new String[]{m.password, m.payPassword};
    }

    /** 会员上报的位置：地址、城市、纬度、经度 */
    public synchronized String[] position(String phone) {
        Member m = memberByPhone(phone);
        return new String[]{m.M_LOCATION, m.city, String.valueOf(m.lat), String.valueOf(m.lng)};
    }

    /** 会员认证资料里随图片提交的 address，没有认证资料为 null */
    public synchronized String attestationAddress(String phone) {
        Attestation found = attestations.get(memberByPhone(phone).M_ID);
        return found == null ? null : found.AI_ENTERPRISE_LOCATION;
    }

    /** 会员认证资料里各图片的上传文件，键为字段名（AI_DRIVING_LICENCE 等） */
    public synchronized Map<String, File> attestationFiles(String phone) {
        Map<String, File> files = new LinkedHashMap<>();
        Attestation found = attestations.get(memberByPhone(phone).M_ID);
        if (found == null) return files;
        JsonObject a = new Gson().toJsonTree(found).getAsJsonObject();
        for (String name : a.keySet()) {
            if (name.startsWith("AI_") && a.get(name).isJsonPrimitive() && a.get(name).getAsString().startsWith("upload/")) {
                files.put(name, new File(uploadDir, a.get(name).getAsString()));
            }
        }
        return files;
    }

    /** 给会员加一辆车（待审核，再用 approveVehicle 审核） */
    public synchronized void addVehicle(String phone, String plate) {
        putVehicle(phone, plate, "4.2", null, null, null);
    }

    /**
     * 货主发布的一张订单（如同发布并已付款）：goodsName 为空时是语音订单（语音文件存在上传目录），
     * 否则是文字订单。返回订单（JSON 形式）。
     */
    public synchronized JsonObject addOrder(String phone, String goodsName) {
        Member m = memberByPhone(phone);
        Order o = newOrder(m);
        long now = Long.parseLong(o.O_CREATE_DATE);
        if (goodsName == null) {
            o.O_TYPE = "1";
            o.O_VOICE = writeUpload(newId() + ".amr", "#!AMR\n".getBytes(StandardCharsets.US_ASCII));
            o.O_RECEIVE_NAME = nameOf(m);
        } else {
            o.O_TYPE = "0";
            o.O_GOODS_NAME = goodsName;
            o.O_GOODS_WEIGHT = "12";
            o.O_GOODS_VOLUME = "30";
            beijingToTianjin(o);
            o.O_INSTALL_DATE = String.valueOf(now + 24 * 3600 * 1000L);
            o.O_UNLOAD_DATE = String.valueOf(now + 48 * 3600 * 1000L);
            o.O_RECEIVE_NAME = "王收货";
            o.O_RECEIVE_PHONE = "13700000000";
            o.O_ALL_COST = "800";
            o.O_DISTANCE = "120";
            o.O_VEHICLE_LENGTH = "4.2";
            o.paid = true;
        }
        orders.put(o.O_ID, o);
        return new Gson().toJsonTree(o).getAsJsonObject();
    }

    /** 会员发布的一张新订单：编号、发布人与发布时间 */
    Order newOrder(Member m) {
        Order o = new Order();
        o.O_ID = newId();
        o.O_NO = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + o.O_ID;
        o.O_ISSUE_ID = m.M_ID;
        o.O_CREATE_DATE = String.valueOf(System.currentTimeMillis());
        return o;
    }

    /** 测试订单的路线：北京市东城区到天津市和平区 */
    private static void beijingToTianjin(Order o) {
        o.O_INSTALL_CITY = "北京市";
        o.O_INSTALL_ADDRESS = o.O_INSTALL_ADDRESSDETAIL = "北京市东城区";
        o.O_UNLOAD_CITY = "天津市";
        o.O_UNLOAD_ADDRESS = o.O_UNLOAD_ADDRESSDETAIL = "天津市和平区";
    }

    /** 把内容存进上传目录，返回 picUrl 下的相对路径 */
    private String writeUpload(String name, byte[] content) {
        File f = new File(uploadDir, "upload/" + name);
        f.getParentFile().mkdirs();
        try {
            Files.write(f.toPath(), content);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "upload/" + name;
    }

    /** 车主已确认送达，等货主收货 */
    public synchronized void deliver(String orderId) {
        orders.get(orderId).O_STATUS_TWO = "2";
    }

    /** 订单已被该车主抢下（accepted 为 true 时货主也已确认接单） */
    public synchronized void assign(String orderId, String driverPhone, boolean accepted) {
        Order o = orders.get(orderId);
        o.O_MEMBER_ID = memberByPhone(driverPhone).M_ID;
        o.O_STATUS = o.O_STATUS_TWO = accepted ? "1" : "5";
        o.O_ORDER_RECEIVING_DATE = String.valueOf(System.currentTimeMillis());
        o.accepted = accepted;
    }

    /** 设昵称与性别（"1" 男，"0" 女） */
    public synchronized void setProfile(String phone, String nickname, String gender) {
        Member m = memberByPhone(phone);
        m.M_NICKNAME = nickname;
        m.M_GENDER = gender;
    }

    /** 前者关注后者 */
    public synchronized void follow(String phone, String otherPhone) {
        follows.computeIfAbsent(memberByPhone(phone).M_ID, k -> new ArrayList<>()).add(memberByPhone(otherPhone).M_ID);
    }

    public synchronized boolean isFollowing(String phone, String otherPhone) {
        return follows(memberByPhone(phone), memberByPhone(otherPhone).M_ID);
    }

    /** 评价人给被评价人打分（level 1-5）与评语 */
    public synchronized void rate(String ratedPhone, String raterPhone, int level, String content) {
        Evaluation e = new Evaluation();
        e.ME_ID = newId();
        e.ME_LEVEL = String.valueOf((float) level);
        e.ME_CONTENT = content;
        e.ME_DATE = String.valueOf(System.currentTimeMillis());
        e.ratedId = memberByPhone(ratedPhone).M_ID;
        e.raterId = memberByPhone(raterPhone).M_ID;
        evaluations.add(e);
    }

    /** 收到的意见反馈（saveFeedBack）与需求（PUSH_NEED）的内容，先到的在前 */
    public synchronized List<String> feedbacks() {
        List<String> list = new ArrayList<>();
        for (String[] f : feedbacks) list.add(f[1]);
        return list;
    }

    public synchronized List<String> needs() {
        List<String> list = new ArrayList<>();
        for (String[] n : needs) list.add(n[1]);
        return list;
    }

    /** 一张已成交的文字订单：货主发布并付了运费，车主抢单，货主已确认；返回订单 id */
    public synchronized String addAcceptedOrder(String shipperPhone, String driverPhone) {
        Order o = newOrder(memberByPhone(shipperPhone));
        o.O_TYPE = "0";
        o.O_MEMBER_ID = memberByPhone(driverPhone).M_ID;
        o.O_INSTALL_DATE = o.O_UNLOAD_DATE = o.O_ORDER_RECEIVING_DATE = o.O_CREATE_DATE;
        beijingToTianjin(o);
        o.O_GOODS_NAME = "钢材";
        o.O_GOODS_WEIGHT = "10";
        o.O_VEHICLE_LENGTH = "9.6";
        o.O_ALL_COST = "800";
        o.O_STATUS = o.O_STATUS_TWO = "1";
        o.accepted = o.paid = true;
        orders.put(o.O_ID, o);
        return o.O_ID;
    }
    /** 该会员为订单投的一份待付款保险（目录里第一种保险、一份），返回保单号 */
    public synchronized String addInsuranceOrder(String phone, String orderId) {
        JsonObject product = catalogue.getAsJsonArray("insurance").get(0).getAsJsonObject();
        InsuranceOrder io = new InsuranceOrder();
        io.IO_ID = newId();
        io.IO_ORDERS_ID = orderId;
        io.IO_INSURANCE_ID = product.get("id").getAsString();
        io.IO_MEMBER_ID = memberByPhone(phone).M_ID;
        io.IO_POLICY_NO = "BX" + System.currentTimeMillis() + io.IO_ID;
        io.IO_NUMBER = "1";
        io.IO_APPLICANT = io.IO_FAVOREE = "张三";
        io.IO_APPLICANT_PHONE = io.IO_FAVOREE_PHONE = phone;
        io.IO_APPLICANT_IDCARD = io.IO_FAVOREE_IDCARD = "110101199003070011";
        io.IO_LICENSE_PLATE_NUMBER = "京A12345";
        io.IO_VEHICLE_LENGTH = "9.6";
        io.IO_MOTORCYCLE_TYPE = "小货车";
        io.IO_COMPARTMENT = "高栏";
        io.IO_GOODS_NAME = "钢材,";
        io.IO_GOODS_WEIGHT = "10,";
        io.IO_CREATE_DATE = String.valueOf(System.currentTimeMillis());
        io.I_NAME = product.get("name").getAsString();
        io.I_COVERAGE = product.get("coverage").getAsString();
        io.I_COST = product.get("cost").getAsString();
        insuranceOrders.put(io.IO_ID, io);
        return io.IO_POLICY_NO;
    }

    /** 全部保险订单（JSON 形式） */
    public synchronized List<JsonObject> insuranceOrders() {
        List<JsonObject> list = new ArrayList<>();
        Gson gson = new Gson();
        for (InsuranceOrder io : insuranceOrders.values()) list.add(gson.toJsonTree(io).getAsJsonObject());
        return list;
    }

    /** 会员的车辆（JSON 形式），没有为 null */
    public synchronized JsonObject vehicle(String phone) {
        Vehicle v = vehicles.get(memberByPhone(phone).M_ID);
        return v == null ? null : new Gson().toJsonTree(v).getAsJsonObject();
    }

    /** 首页附近的车：会员在给定位置（所在城市 city），有一辆审核通过的车；empty 为 1 时是上报了的空车 */
    public synchronized void putNearbyTruck(String phone, String plate, double lat, double lng, String city, int empty) {
        placeMember(phone, lat, lng, city);
        putVehicle(phone, plate, "4.2", "厢式货车", null, "0");
        Vehicle v = vehicles.get(memberByPhone(phone).M_ID);
        v.V_CHECK = "1";
        v.V_CREAT_DATE = String.valueOf(System.currentTimeMillis());
        v.empty = empty;
    }

    /** 首页附近的货：货主在给定位置发布的可抢订单（voice 为 null 时是付过款的文字订单，否则是该录音的语音订单），返回订单 id */
    public synchronized String putNearbyOrder(String phone, double lat, double lng, String goods, byte[] voice) {
        Member m = memberByPhone(phone);
        m.lat = lat;
        m.lng = lng;
        Order o = newOrder(m);
        o.O_INSTALL_DATE = o.O_UNLOAD_DATE = o.O_CREATE_DATE;
        o.O_RECEIVE_NAME = nameOf(m);
        if (voice != null) {
            o.O_TYPE = "1";
            o.O_VOICE = writeUpload(o.O_ID + ".amr", voice);
        } else {
            o.O_TYPE = "0";
            o.O_GOODS_NAME = goods;
            o.O_GOODS_WEIGHT = "5";
            o.O_VEHICLE_LENGTH = "4.2";
            beijingToTianjin(o);
            o.O_ALL_COST = "600";
            o.paid = true;
        }
        orders.put(o.O_ID, o);
        return o.O_ID;
    }

    /** 给会员加一辆车（待审核，审核用 approveVehicle） */
    public synchronized void putVehicle(String phone, String plate, String length, String type, String compartment, String price) {
        Member m = memberByPhone(phone);
        Vehicle v = new Vehicle();
        v.V_ID = newId();
        v.V_MEMBER_ID = m.M_ID;
        v.V_CHECK = "-1";
        v.V_LICENSE_PLATE_NUMBER = plate;
        v.V_VEHICLE_LENGTH = length;
        v.V_MOTORCYCLE_TYPE = type;
        v.V_COMPARTMENT = compartment;
        v.V_PRICE = price;
        vehicles.put(m.M_ID, v);
    }

    /** 会员所在的位置（App 上传位置时也这样记） */
    public synchronized void placeMember(String phone, double lat, double lng, String city) {
        Member m = memberByPhone(phone);
        m.lat = lat;
        m.lng = lng;
        m.city = city;
    }

    /** 货主今天发布并已付款、明天装货的文字订单（货源大厅里能抢），返回订单 id */
    public synchronized String putOpenOrder(String phone, String goods, String fromCity, String toCity) {
        Order o = newOrder(memberByPhone(phone));
        o.O_TYPE = "0";
        o.O_INSTALL_DATE = o.O_UNLOAD_DATE = String.valueOf(Long.parseLong(o.O_CREATE_DATE) + 24 * 3600 * 1000L);
        o.O_INSTALL_CITY = o.O_INSTALL_ADDRESS = o.O_INSTALL_ADDRESSDETAIL = fromCity;
        o.O_UNLOAD_CITY = o.O_UNLOAD_ADDRESS = o.O_UNLOAD_ADDRESSDETAIL = toCity;
        o.O_GOODS_NAME = goods;
        o.O_GOODS_WEIGHT = "5";
        o.O_GOODS_VOLUME = "10";
        o.O_CARGO_TYPE = "0";
        o.O_VEHICLE_LENGTH = "4.2";
        o.M_CarName = o.O_MOTORCYCLE_TYPE = "厢式货车";
        o.O_ALL_COST = "300";
        o.paid = true;
        orders.put(o.O_ID, o);
        return o.O_ID;
    }

    /** 车主最近一次空车上报：{位置, 出发地, 目的地, 日期 yyyy-M-d}，没有上报为 null */
    public synchronized String[] emptyReportOf(String phone) {
        Vehicle v = vehicles.get(memberByPhone(phone).M_ID);
        return v == null || v.empty != 1 ? null : new String[]{v.emptyLocation, v.emptyFrom, v.emptyTo,
                new java.text.SimpleDateFormat("yyyy-M-d").format(new java.util.Date(Long.parseLong(v.emptyDate)))};
    }
}
