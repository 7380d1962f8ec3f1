/*
 * Builds every server address once, at class load, from a base read from the huoyun.server system
 * property with a local default, normalised to end in a slash. Each endpoint constant is the base
 * plus "api/" plus a fixed name, and uploaded files are addressed as picUrl plus a relative path.
 * All values are static finals, so the property must be set before anything first touches this
 * class; changing it afterwards has no effect on these constants. Changing the base moves every
 * endpoint and file address together, since all of them are derived from SERVER.
 */
package com.belvoro.huoyunterrace.utils;

/**
 * 服务器地址。所有接口都建在同一个基地址上，基地址取系统属性 huoyun.server
 * （默认 http://127.0.0.1:18080/，即本机上的服务端替身 stubs/server）。
 * 接口地址为 基地址 + "api/" + 常量名；图片、语音等文件地址为 picUrl + 相对路径。
 */
public class MyUrl {

    /** 基地址，总以 "/" 结尾 */
    public static final String SERVER = withSlash(System.getProperty("huoyun.server", "http://127.0.0.1:18080/"));

    /** 图片、语音等上传文件的地址前缀，以 "/" 结尾，用法 MyUrl.picUrl + 相对路径 */
    public static final String picUrl = SERVER + "huoyunhygl/";

    /**
     * Private prefix for every endpoint below; it is declared after SERVER because Java runs
     * static initialisers in textual order, and declaring it first would read SERVER while it is
     * still null.
     */
    private static final String API = SERVER + "api/";

    /**
     * Each value ends in the exact text of its constant's name, case and spelling included, e.g.
     * with a base of B/ the login constant becomes B/api/login; a renamed constant keeps its old
     * path unless the string changes too.
     */
    public static final String ALL_TYPE = API + "ALL_TYPE";
    public static final String CONSUME_RECORD = API + "CONSUME_RECORD";
    public static final String GET_MONEY = API + "GET_MONEY";
    public static final String GET_USER_INFO = API + "GET_USER_INFO";
    public static final String MESSAGE_LIST = API + "MESSAGE_LIST";
    public static final String MY_ACCOUNT = API + "MY_ACCOUNT";
    public static final String ORDER_PAY = API + "ORDER_PAY";
    public static final String PRICE_RULER = API + "PRICE_RULER";
    public static final String PUSH_NEED = API + "PUSH_NEED";
    public static final String RECHARGE = API + "RECHARGE";
    public static final String REGISTER_CAR_INFO = API + "REGISTER_CAR_INFO";
    public static final String UPLOAD_ADDRESS = API + "UPLOAD_ADDRESS";
    public static final String WITH_MONEY = API + "WITH_MONEY";
    public static final String YUE_PAY = API + "YUE_PAY";
    public static final String addRunCity = API + "addRunCity";
    public static final String adlist = API + "adlist";
    public static final String attestation = API + "attestation";
    public static final String attestationList = API + "attestationList";
    public static final String bindTel = API + "bindTel";
    public static final String cancleFocus = API + "cancleFocus";
    public static final String carpop = API + "carpop";
    public static final String checkMember = API + "checkMember";
    public static final String contectUs = API + "contectUs";
    public static final String deleteOrder = API + "deleteOrder";
    public static final String deletinsoeder = API + "deletinsoeder";
    public static final String emptyReport = API + "emptyReport";
    public static final String evaluate = API + "evaluate";
    public static final String exit = API + "exit";
    public static final String focus = API + "focus";
    public static final String getCode = API + "getCode";
    public static final String getOrderList = API + "getOrderList";
    public static final String insoeder = API + "insoeder";
    public static final String insurance = API + "insurance";
    public static final String login = API + "login";
    public static final String mainData = API + "mainData";
    public static final String myVehicle = API + "myVehicle";
    public static final String myVip = API + "myVip";
    public static final String orderDetail = API + "orderDetail";
    public static final String orderNum = API + "orderNum";
    public static final String orderSelect = API + "orderSelect";
    public static final String owner = API + "owner";
    public static final String pay = API + "pay";
    public static final String publishOrder = API + "publishOrder";
    public static final String registUrl = API + "registUrl";
    public static final String resetPassword = API + "resetPassword";
    public static final String saveCar = API + "saveCar";
    public static final String saveFeedBack = API + "saveFeedBack";
    public static final String saveInfo = API + "saveInfo";
    public static final String savePassword = API + "savePassword";
    public static final String savePayPassword = API + "savePayPassword";
    public static final String shopperShaiXuan = API + "shopperShaiXuan";
    public static final String statusUpdate = API + "statusUpdate";
    public static final String submitOrder = API + "submitOrder";
    public static final String updateComment = API + "updateComment";
    public static final String userDataList = API + "userDataList";
    public static final String userImg = API + "userImg";
    public static final String userInfo = API + "userInfo";
    public static final String weChatApi = API + "weChatApi";

    /**
     * Called from SERVER's initialiser, which works because static methods need no initialised
     * fields. Adds a slash only when missing, so picUrl and API never get a missing or doubled
     * separator; e.g. a base ending in :8080 gains a slash, and one ending in / is kept as is. The
     * default argument to getProperty means url is never null here.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
