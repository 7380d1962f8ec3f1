/*
 * One DataBean serves many endpoints. Gson maps only the keys present in a given body, so a caller
 * must read just the fields its endpoint sends. Counts use boxed Integer so an absent key stays
 * null instead of 0, while code stays a primitive int. Several lists share one element type, so
 * the same bean parses differently named order arrays.
 */
package com.belvoro.huoyunterrace.bean;

import java.util.List;

/**
 * 通用返回：{"code":int,"message":str,"data":{…}}。code 1 成功，2 登录失效（个别接口 0 成功）。
 * data 中各接口只填自己的那几项，其余为 null。
 */
public class RootBean {

    /**
     * Primitive int, so a body without code parses as 0. That is also the success value some
     * endpoints use, so the meaning depends on the endpoint.
     */
    private int code;
    private String message;
    /**
     * This is null when the body has no data object.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        // 登录 / 注册
        private String token;
        private String id;
        private String userId;
        private String name;
        private String img;
        private String phone;
        private String rytoken;
        // 保险下单返回的订单号
        private String no;
        private String runCityNumber;
        // 订单各状态数量，null 表示不显示角标
        private Integer d;
        /**
         * Like d, each of these is boxed, so an absent key yields null rather than 0.
         */
        private Integer y;
        private Integer w;
        private Integer p;
        private Integer b;
        // 微信支付参数
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Uses camelCase names prepayid and nonceStr, whereas WxPayBean maps prepay_id and
         * nonce_str, so the two beans read different JSON keys.
         */
        private String nonceStr;
        private String timestamp;
        private String sign;

        /**
         * re and res are separate keys with separate element types, ReBean and ResBean.
         */
        private List<ReBean> re;
        private List<ResBean> res;
        /**
         * Each element is an AttentionMember, which is the member fields plus the followed id.
         */
        private List<AttentionMember> attentionMember;
        /**
         * ordersDetail, orderNumber, owner and allCarOwner all use OrderNumber, so one element
         * class parses four differently named arrays.
         */
        private List<OrderNumber> ordersDetail;
        private List<OrderNumber> orderNumber;
        private List<OrderNumber> owner;
        private List<OrderNumber> allCarOwner;
        private List<Vehicle> vehicle;
        private List<Evaluate> evaluate;
        private List<RunCity> runCity;
        /**
         * ConsumeAllFragment reads this list for consumption records and filters it by each
         * entry's type.
         */
        private List<InsuranceOrder> insuranceOrder;
        private List<Orders> orders;
        private List<Vip> vip;
        /**
         * member is a single object, not a list.
         */
        private MemberBean member;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public String getRytoken() {
            return rytoken;
        }

        public String getNo() {
            return no;
        }

        public String getRunCityNumber() {
            return runCityNumber;
        }

        /**
         * Returns the boxed value. Assigning it to an int when the key was absent throws
         * NullPointerException on unboxing.
         */
        public Integer getD() {
            return d;
        }

        public Integer getY() {
            return y;
        }

        public Integer getW() {
            return w;
        }

        public Integer getP() {
            return p;
        }

        public Integer getB() {
            return b;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public List<ReBean> getRe() {
            return re;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public List<AttentionMember> getAttentionMember() {
            return attentionMember;
        }

        public List<OrderNumber> getOrdersDetail() {
            return ordersDetail;
        }

        public List<OrderNumber> getOrderNumber() {
            return orderNumber;
        }

        public List<OrderNumber> getOwner() {
            return owner;
        }

        public List<OrderNumber> getAllCarOwner() {
            return allCarOwner;
        }

        public List<Vehicle> getVehicle() {
            return vehicle;
        }

        public List<Evaluate> getEvaluate() {
            return evaluate;
        }

        public List<RunCity> getRunCity() {
            return runCity;
        }

        public List<InsuranceOrder> getInsuranceOrder() {
            return insuranceOrder;
        }

        public List<Orders> getOrders() {
            return orders;
        }

        public List<Vip> getVip() {
            return vip;
        }

        public MemberBean getMember() {
            return member;
        }
    }
}
