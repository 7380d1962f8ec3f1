/*
 * Carries one flat record that mixes M_- and AI_-prefixed upper-case fields with plain camelCase
 * ones such as name, phone, policyNo and cost, all behind plain getters and setters. Serializable
 * with no transient fields, so Java serialization writes and restores every field. Six fields are
 * primitives (one double, one long and four ints) that default to zero, while the Strings default
 * to null. An unset number therefore cannot be told apart from a stored zero. No method validates,
 * converts or links fields.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or retyping a field makes earlier serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class ReBean implements Serializable{

    private String M_CODE;
    /**
     * A primitive double reads 0.0 until set, and binary floating point cannot hold most decimal
     * fractions exactly; for example 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double M_YUE;
    /**
     * A primitive int defaulting to 0, unlike the M_ String fields around it.
     */
    private int M_STATUEPASS;
    /**
     * Stored as a long, so it can hold values past the int range; for example 1,700,000,000,000
     * exceeds Integer.MAX_VALUE of 2,147,483,647.
     */
    private long date;
    /**
     * id is an int while M_ID below is a String; the two are unrelated fields, and setting one
     * does not set the other.
     */
    private int id;
    private String img;
    private String name;
    private int status;
    private int type;
    private String copyright;
    private String phone;
    private String versions;
    private String wechat;
    /**
     * policyNo, cost and coverage are Strings with no format check, so any text, empty or null, is
     * stored as given.
     */
    private String policyNo;
    private String cost;
    private String coverage;
    /**
     * isDelete, M_IS_DELETE and AI_IS_DELETE are three independent String fields, and nothing
     * keeps them in step.
     */
    private String isDelete;
    private String M_STATUS_TWO;
    private String M_IDCARD;
    private String M_VIP_DATE;
    private String M_LOOP_ACCOUNT;
    private String M_LOOP_PASSWORD;
    private String M_IMG_DATE;
    private String M_VEHICLE;
    private String M_VIP_FEE;
    private String AI_IDCARD_FRONT;
    private String AI_DRIVING_LICENCE;
    private String M_LOCATION;
    private String M_IS_DELETE;
    private String M_IMG;
    private String M_CHECK;
    private String M_THIRD_UUID;
    private String M_PASSWORD;
    private String M_LONGITUDE_LATITUDE;
    private String M_VIP_COST;
    private String M_ID;
    private String M_SIGN;
    private String AI_BUSINESS_LICENSE;
    private String AI_TRAVEL;
    private String M_BIRTHDAY;
    private String M_GENDER;
    private String M_INSURANCE;
    private String M_QQ;
    private String M_NICKNAME;
    private String M_NAME;
    private String M_PHONE;
    private String M_THIRD_ACCOUNT;
    private String M_STATUS_ONE;
    private String AI_IDCARD_REVERSE;
    private String M_CREAT_DATE;
    private String AI_IS_DELETE;

    /**
     * The M_ setters take a lower-case m_ parameter, so the bare assignment resolves to the field;
     * the AI_ setters instead reuse the field's exact name and therefore need this. to avoid a
     * self-assignment.
     */
    public String getM_CODE() {
        return M_CODE;
    }

    public void setM_CODE(String m_CODE) {
        M_CODE = m_CODE;
    }

    public double getM_YUE() {
        return M_YUE;
    }

    public void setM_YUE(double m_YUE) {
        M_YUE = m_YUE;
    }

    public int getM_STATUEPASS() {
        return M_STATUEPASS;
    }

    public void setM_STATUEPASS(int m_STATUEPASS) {
        M_STATUEPASS = m_STATUEPASS;
    }

    /**
     * getDate and setDate follow standard property naming, unlike the M_ accessors, whose names
     * keep the underscores and capitals.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * type and status are plain ints with no range check, so any int, including negatives, is
     * accepted.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getM_STATUS_TWO() {
        return M_STATUS_TWO;
    }

    public void setM_STATUS_TWO(String m_STATUS_TWO) {
        M_STATUS_TWO = m_STATUS_TWO;
    }

    public String getM_IDCARD() {
        return M_IDCARD;
    }

    public void setM_IDCARD(String m_IDCARD) {
        M_IDCARD = m_IDCARD;
    }

    public String getM_VIP_DATE() {
        return M_VIP_DATE;
    }

    public void setM_VIP_DATE(String m_VIP_DATE) {
        M_VIP_DATE = m_VIP_DATE;
    }

    public String getM_LOOP_ACCOUNT() {
        return M_LOOP_ACCOUNT;
    }

    public void setM_LOOP_ACCOUNT(String m_LOOP_ACCOUNT) {
        M_LOOP_ACCOUNT = m_LOOP_ACCOUNT;
    }

    public String getM_LOOP_PASSWORD() {
        return M_LOOP_PASSWORD;
    }

    public void setM_LOOP_PASSWORD(String m_LOOP_PASSWORD) {
        M_LOOP_PASSWORD = m_LOOP_PASSWORD;
    }

    public String getM_IMG_DATE() {
        return M_IMG_DATE;
    }

    public void setM_IMG_DATE(String m_IMG_DATE) {
        M_IMG_DATE = m_IMG_DATE;
    }

    public String getM_VEHICLE() {
        return M_VEHICLE;
    }

    public void setM_VEHICLE(String m_VEHICLE) {
        M_VEHICLE = m_VEHICLE;
    }

    public String getM_VIP_FEE() {
        return M_VIP_FEE;
    }

    public void setM_VIP_FEE(String m_VIP_FEE) {
        M_VIP_FEE = m_VIP_FEE;
    }

    public String getAI_IDCARD_FRONT() {
        return AI_IDCARD_FRONT;
    }

    public void setAI_IDCARD_FRONT(String AI_IDCARD_FRONT) {
        this.AI_IDCARD_FRONT = AI_IDCARD_FRONT;
    }

    public String getAI_DRIVING_LICENCE() {
        return AI_DRIVING_LICENCE;
    }

    public void setAI_DRIVING_LICENCE(String AI_DRIVING_LICENCE) {
        this.AI_DRIVING_LICENCE = AI_DRIVING_LICENCE;
    }

    public String getM_LOCATION() {
        return M_LOCATION;
    }

    public void setM_LOCATION(String m_LOCATION) {
        M_LOCATION = m_LOCATION;
    }

    public String getM_IS_DELETE() {
        return M_IS_DELETE;
    }

    public void setM_IS_DELETE(String m_IS_DELETE) {
        M_IS_DELETE = m_IS_DELETE;
    }

    public String getM_IMG() {
        return M_IMG;
    }

    public void setM_IMG(String m_IMG) {
        M_IMG = m_IMG;
    }

    /**
     * Shares its name with OrdersBean.M_CHECK in Ownerinfo, but the two are separate fields in
     * separate classes.
     */
    public String getM_CHECK() {
        return M_CHECK;
    }

    public void setM_CHECK(String m_CHECK) {
        M_CHECK = m_CHECK;
    }

    public String getM_THIRD_UUID() {
        return M_THIRD_UUID;
    }

    public void setM_THIRD_UUID(String m_THIRD_UUID) {
        M_THIRD_UUID = m_THIRD_UUID;
    }

    public String getM_PASSWORD() {
        return M_PASSWORD;
    }

    public void setM_PASSWORD(String m_PASSWORD) {
        M_PASSWORD = m_PASSWORD;
    }

    /**
     * A single String holds whatever text is set; nothing splits or checks it, so callers that
     * need separate parts must parse it themselves.
     */
    public String getM_LONGITUDE_LATITUDE() {
        return M_LONGITUDE_LATITUDE;
    }

    public void setM_LONGITUDE_LATITUDE(String m_LONGITUDE_LATITUDE) {
        M_LONGITUDE_LATITUDE = m_LONGITUDE_LATITUDE;
    }

    public String getM_VIP_COST() {
        return M_VIP_COST;
    }

    public void setM_VIP_COST(String m_VIP_COST) {
        M_VIP_COST = m_VIP_COST;
    }

    public String getM_ID() {
        return M_ID;
    }

    public void setM_ID(String m_ID) {
        M_ID = m_ID;
    }

    public String getM_SIGN() {
        return M_SIGN;
    }

    public void setM_SIGN(String m_SIGN) {
        M_SIGN = m_SIGN;
    }

    public String getAI_BUSINESS_LICENSE() {
        return AI_BUSINESS_LICENSE;
    }

    public void setAI_BUSINESS_LICENSE(String AI_BUSINESS_LICENSE) {
        this.AI_BUSINESS_LICENSE = AI_BUSINESS_LICENSE;
    }

    public String getAI_TRAVEL() {
        return AI_TRAVEL;
    }

    public void setAI_TRAVEL(String AI_TRAVEL) {
        this.AI_TRAVEL = AI_TRAVEL;
    }

    public String getM_BIRTHDAY() {
        return M_BIRTHDAY;
    }

    public void setM_BIRTHDAY(String m_BIRTHDAY) {
        M_BIRTHDAY = m_BIRTHDAY;
    }

    public String getM_GENDER() {
        return M_GENDER;
    }

    public void setM_GENDER(String m_GENDER) {
        M_GENDER = m_GENDER;
    }

    public String getM_INSURANCE() {
        return M_INSURANCE;
    }

    public void setM_INSURANCE(String m_INSURANCE) {
        M_INSURANCE = m_INSURANCE;
    }

    public String getM_QQ() {
        return M_QQ;
    }

    public void setM_QQ(String m_QQ) {
        M_QQ = m_QQ;
    }

    public String getM_NICKNAME() {
        return M_NICKNAME;
    }

    public void setM_NICKNAME(String m_NICKNAME) {
        M_NICKNAME = m_NICKNAME;
    }

    public String getM_NAME() {
        return M_NAME;
    }

    public void setM_NAME(String m_NAME) {
        M_NAME = m_NAME;
    }

    public String getM_PHONE() {
        return M_PHONE;
    }

    public void setM_PHONE(String m_PHONE) {
        M_PHONE = m_PHONE;
    }

    public String getM_THIRD_ACCOUNT() {
        return M_THIRD_ACCOUNT;
    }

    public void setM_THIRD_ACCOUNT(String m_THIRD_ACCOUNT) {
        M_THIRD_ACCOUNT = m_THIRD_ACCOUNT;
    }

    public String getM_STATUS_ONE() {
        return M_STATUS_ONE;
    }

    public void setM_STATUS_ONE(String m_STATUS_ONE) {
        M_STATUS_ONE = m_STATUS_ONE;
    }

    public String getAI_IDCARD_REVERSE() {
        return AI_IDCARD_REVERSE;
    }

    public void setAI_IDCARD_REVERSE(String AI_IDCARD_REVERSE) {
        this.AI_IDCARD_REVERSE = AI_IDCARD_REVERSE;
    }

    public String getM_CREAT_DATE() {
        return M_CREAT_DATE;
    }

    public void setM_CREAT_DATE(String m_CREAT_DATE) {
        M_CREAT_DATE = m_CREAT_DATE;
    }

    public String getAI_IS_DELETE() {
        return AI_IS_DELETE;
    }

    public void setAI_IS_DELETE(String AI_IS_DELETE) {
        this.AI_IS_DELETE = AI_IS_DELETE;
    }

    /**
     * The accessors for the four camelCase fields come last regardless of where those fields are
     * declared, and this placement has no effect on behavior.
     */
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    /**
     * Stores the String as given, including null or empty, with no format check.
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
}
