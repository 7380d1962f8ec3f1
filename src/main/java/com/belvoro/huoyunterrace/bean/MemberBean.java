/*
 * Holds one member record as a plain serializable value object: each private field is read and
 * written only through its own getter and setter pair, with no validation, conversion or derived
 * values. Since no constructor is declared, Java supplies the no-argument one, so an instance
 * starts with every String field null and both long fields 0, and is filled in by setter calls in
 * any order. Nothing is synchronized, so a bean written on one thread and read on another needs
 * outside coordination.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, the JVM computes one from the class shape, so adding,
 * removing or retyping a field changes it and objects serialized before the change fail to read
 * back with an InvalidClassException.
 */
public class MemberBean implements Serializable {

    /**
     * Field names are kept exactly as written, upper case with underscores, and each accessor
     * appends the name unchanged after get or set, so code that looks fields or accessors up by
     * name must use this spelling.
     */
    private String M_SIGN;
    private String M_GENDER;
    private String AI_IDCARD_FRONT;
    private String M_IMG_DATE;
    private String M_CHECK;
    private String M_ID;
    private String M_LONGITUDE_LATITUDE;
    private String M_STATUS_TWO;
    private String AI_BUSINESS_LICENSE;
    /**
     * One of only two primitive fields; unlike the String fields it cannot be null, so an unset
     * value reads as 0 and cannot be told apart from an explicit 0.
     */
    private long M_VIP_DATE;
    private String M_QQ;
    private String M_NICKNAME;
    private String M_IS_DELETE;
    private String M_THIRD_ACCOUNT;
    private String M_VIP_FEE;
    private String M_NAME;
    private String M_IDCARD;
    private String M_BIRTHDAY;
    private String AI_TRAVEL;
    private String M_PHONE;
    private String M_STATUS_ONE;
    private String M_INSURANCE;
    private String AI_IDCARD_REVERSE;
    private String M_PASSWORD;
    private String M_IMG;
    private String M_VEHICLE;
    /**
     * Same rule as M_VIP_DATE: a new bean reports 0 here until setM_CREAT_DATE is called.
     */
    private long M_CREAT_DATE;
    private String M_LOCATION;
    private String M_VIP_COST;
    private String AI_DRIVING_LICENCE;
    private String M_LOOP_ACCOUNT;
    private String M_LOOP_PASSWORD;
    private String AI_IS_DELETE;
    private String M_THIRD_UUID;
    /**
     * The only field in lower case; its accessors capitalise the first letter, giving getGzbs and
     * setGzbs rather than repeating the name unchanged as the other accessors do.
     */
    private String gzbs;

    public String getM_SIGN() {
        return M_SIGN;
    }

    public void setM_SIGN(String M_SIGN) {
        this.M_SIGN = M_SIGN;
    }

    public String getM_GENDER() {
        return M_GENDER;
    }

    public void setM_GENDER(String M_GENDER) {
        this.M_GENDER = M_GENDER;
    }

    public String getAI_IDCARD_FRONT() {
        return AI_IDCARD_FRONT;
    }

    public void setAI_IDCARD_FRONT(String AI_IDCARD_FRONT) {
        this.AI_IDCARD_FRONT = AI_IDCARD_FRONT;
    }

    public String getM_IMG_DATE() {
        return M_IMG_DATE;
    }

    public void setM_IMG_DATE(String M_IMG_DATE) {
        this.M_IMG_DATE = M_IMG_DATE;
    }

    public String getM_CHECK() {
        return M_CHECK;
    }

    public void setM_CHECK(String M_CHECK) {
        this.M_CHECK = M_CHECK;
    }

    public String getM_ID() {
        return M_ID;
    }

    public void setM_ID(String M_ID) {
        this.M_ID = M_ID;
    }

    public String getM_LONGITUDE_LATITUDE() {
        return M_LONGITUDE_LATITUDE;
    }

    public void setM_LONGITUDE_LATITUDE(String M_LONGITUDE_LATITUDE) {
        this.M_LONGITUDE_LATITUDE = M_LONGITUDE_LATITUDE;
    }

    public String getM_STATUS_TWO() {
        return M_STATUS_TWO;
    }

    public void setM_STATUS_TWO(String M_STATUS_TWO) {
        this.M_STATUS_TWO = M_STATUS_TWO;
    }

    public String getAI_BUSINESS_LICENSE() {
        return AI_BUSINESS_LICENSE;
    }

    public void setAI_BUSINESS_LICENSE(String AI_BUSINESS_LICENSE) {
        this.AI_BUSINESS_LICENSE = AI_BUSINESS_LICENSE;
    }

    public long getM_VIP_DATE() {
        return M_VIP_DATE;
    }

    public void setM_VIP_DATE(long M_VIP_DATE) {
        this.M_VIP_DATE = M_VIP_DATE;
    }

    public String getM_QQ() {
        return M_QQ;
    }

    public void setM_QQ(String M_QQ) {
        this.M_QQ = M_QQ;
    }

    public String getM_NICKNAME() {
        return M_NICKNAME;
    }

    public void setM_NICKNAME(String M_NICKNAME) {
        this.M_NICKNAME = M_NICKNAME;
    }

    public String getM_IS_DELETE() {
        return M_IS_DELETE;
    }

    public void setM_IS_DELETE(String M_IS_DELETE) {
        this.M_IS_DELETE = M_IS_DELETE;
    }

    public String getM_THIRD_ACCOUNT() {
        return M_THIRD_ACCOUNT;
    }

    public void setM_THIRD_ACCOUNT(String M_THIRD_ACCOUNT) {
        this.M_THIRD_ACCOUNT = M_THIRD_ACCOUNT;
    }

    public String getM_VIP_FEE() {
        return M_VIP_FEE;
    }

    public void setM_VIP_FEE(String M_VIP_FEE) {
        this.M_VIP_FEE = M_VIP_FEE;
    }

    public String getM_NAME() {
        return M_NAME;
    }

    public void setM_NAME(String M_NAME) {
        this.M_NAME = M_NAME;
    }

    public String getM_IDCARD() {
        return M_IDCARD;
    }

    public void setM_IDCARD(String M_IDCARD) {
        this.M_IDCARD = M_IDCARD;
    }

    public String getM_BIRTHDAY() {
        return M_BIRTHDAY;
    }

    public void setM_BIRTHDAY(String M_BIRTHDAY) {
        this.M_BIRTHDAY = M_BIRTHDAY;
    }

    public String getAI_TRAVEL() {
        return AI_TRAVEL;
    }

    public void setAI_TRAVEL(String AI_TRAVEL) {
        this.AI_TRAVEL = AI_TRAVEL;
    }

    public String getM_PHONE() {
        return M_PHONE;
    }

    public void setM_PHONE(String M_PHONE) {
        this.M_PHONE = M_PHONE;
    }

    public String getM_STATUS_ONE() {
        return M_STATUS_ONE;
    }

    public void setM_STATUS_ONE(String M_STATUS_ONE) {
        this.M_STATUS_ONE = M_STATUS_ONE;
    }

    public String getM_INSURANCE() {
        return M_INSURANCE;
    }

    public void setM_INSURANCE(String M_INSURANCE) {
        this.M_INSURANCE = M_INSURANCE;
    }

    public String getAI_IDCARD_REVERSE() {
        return AI_IDCARD_REVERSE;
    }

    public void setAI_IDCARD_REVERSE(String AI_IDCARD_REVERSE) {
        this.AI_IDCARD_REVERSE = AI_IDCARD_REVERSE;
    }

    public String getM_PASSWORD() {
        return M_PASSWORD;
    }

    public void setM_PASSWORD(String M_PASSWORD) {
        this.M_PASSWORD = M_PASSWORD;
    }

    public String getM_IMG() {
        return M_IMG;
    }

    public void setM_IMG(String M_IMG) {
        this.M_IMG = M_IMG;
    }

    public String getM_VEHICLE() {
        return M_VEHICLE;
    }

    public void setM_VEHICLE(String M_VEHICLE) {
        this.M_VEHICLE = M_VEHICLE;
    }

    public long getM_CREAT_DATE() {
        return M_CREAT_DATE;
    }

    public void setM_CREAT_DATE(long M_CREAT_DATE) {
        this.M_CREAT_DATE = M_CREAT_DATE;
    }

    public String getM_LOCATION() {
        return M_LOCATION;
    }

    public void setM_LOCATION(String M_LOCATION) {
        this.M_LOCATION = M_LOCATION;
    }

    public String getM_VIP_COST() {
        return M_VIP_COST;
    }

    public void setM_VIP_COST(String M_VIP_COST) {
        this.M_VIP_COST = M_VIP_COST;
    }

    public String getAI_DRIVING_LICENCE() {
        return AI_DRIVING_LICENCE;
    }

    public void setAI_DRIVING_LICENCE(String AI_DRIVING_LICENCE) {
        this.AI_DRIVING_LICENCE = AI_DRIVING_LICENCE;
    }

    public String getM_LOOP_ACCOUNT() {
        return M_LOOP_ACCOUNT;
    }

    public void setM_LOOP_ACCOUNT(String m_LOOP_ACCOUNT) {
        // The parameter differs from the field only in the case of its first letter, and Java
        // names are case-sensitive, so the bare name on the left is the field; renaming the
        // parameter to M_LOOP_ACCOUNT without adding this. would assign the parameter to itself
        // and leave the field unchanged.
        M_LOOP_ACCOUNT = m_LOOP_ACCOUNT;
    }

    public String getM_LOOP_PASSWORD() {
        return M_LOOP_PASSWORD;
    }

    public void setM_LOOP_PASSWORD(String m_LOOP_PASSWORD) {
        // Relies on the same case difference as setM_LOOP_ACCOUNT: m_LOOP_PASSWORD is the
        // parameter and M_LOOP_PASSWORD the field.
        M_LOOP_PASSWORD = m_LOOP_PASSWORD;
    }

    public String getAI_IS_DELETE() {
        return AI_IS_DELETE;
    }

    public void setAI_IS_DELETE(String AI_IS_DELETE) {
        this.AI_IS_DELETE = AI_IS_DELETE;
    }

    public String getM_THIRD_UUID() {
        return M_THIRD_UUID;
    }

    public void setM_THIRD_UUID(String m_THIRD_UUID) {
        // Same pattern again; keep the parameter's lower-case m, or add this., when editing.
        M_THIRD_UUID = m_THIRD_UUID;
    }

    public String getGzbs() {
        return gzbs;
    }

    public void setGzbs(String gzbs) {
        this.gzbs = gzbs;
    }
}
