/*
 * Flat Serializable holder that places fields prefixed `O_`, `IO_` and `I_` beside a few
 * unprefixed ones and the lowercase `type` in one object. Each value is a String that moves in
 * through a setter and out through a getter with no conversion or check. Fields whose names look
 * alike, such as `CREATE_DATE`, `IO_CREATE_DATE` and `O_CREATE_DATE`, are separate slots that
 * never update one another. Every field is a String, so Java serialization writes the whole
 * object, and fields that were never set are written as null.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's structure. Adding,
 * removing or retyping a field changes that number, and data serialized before such a change then
 * fails to read back with InvalidClassException.
 */
public class InsuranceOrder implements Serializable {

    /**
     * `ID`, `IO_ID` and `O_ID` are three independent values. Setting one leaves the other two as
     * they were, so code that needs them to agree must set each one.
     */
    private String ID;
    private String O_INSTALL_ADDRESSDETAIL;
    private String O_UNLOAD_ADDRESSDETAIL;
    /**
     * `NO` and `O_NO` have no link to each other, and the same holds for `I_POLICY_NO` and
     * `IO_POLICY_NO`.
     */
    private String NO;
    private String CREATE_DATE;
    /**
     * `COST`, `I_COST` and `O_ALL_COST` are all text and nothing here adds or checks them.
     * Comparing them as strings puts "9.5" after "10", since '9' sorts after '1', so numeric work
     * needs an explicit parse.
     */
    private String COST;
    private String I_POLICY_NO;
    private String IO_APPLICANT;
    private String IO_APPLICANT_IDCARD;
    private String IO_APPLICANT_PHONE;
    /**
     * `O_COMPARTMENT` and `IO_COMPARTMENT`, `O_GOODS_NAME` and `IO_GOODS_NAME`, and
     * `O_GOODS_WEIGHT` and `IO_GOODS_WEIGHT` each form a pair of unrelated slots. Filling one
     * member of a pair leaves the other null.
     */
    private String O_COMPARTMENT;
    private String O_GOODS_NAME;
    private String IO_COMPARTMENT;
    private String IO_FAVOREE;
    private String IO_FAVOREE_IDCARD;
    private String IO_FAVOREE_PHONE;
    private String IO_POLICY_NO;
    private String IO_GOODS_NAME;
    private String IO_INSURANCE_ID;
    private String I_NAME;
    private String IO_CREATE_DATE;
    private String IO_MEMBER_ID;
    private String IO_MOTORCYCLE_TYPE;
    private String IO_ORDERS_ID;
    private String IO_IS_DELETE;
    private String IO_STATUS;
    private String IO_LICENSE_PLATE_NUMBER;
    private String IO_VEHICLE_LENGTH;
    private String O_CARGO_TYPE;
    private String O_TYPE;
    private String O_INSTALL_CITY;
    private String O_UNLOAD_CITY;
    private String O_MEMBER_ID;
    private String O_FIX_PHONE;
    private String O_ALL_COST;
    private String O_PREPAID_EXPENSES;
    private String O_COMMENT;
    private String O_FINISH_DATE;
    private String O_VOICE;
    private String O_ID;
    private String O_UNLOAD_DATE;
    private String O_IS_DELETE;
    private String O_STATUS;
    private String O_GOODS_VOLUME;
    private String O_GOODS_WEIGHT;
    private String O_ISSUE_ID;
    private String O_LEVEL;
    private String O_NO;
    private String O_RECEIVE_NAME;
    private String O_RECEIVE_PHONE;
    private String O_SHOW;
    private String O_VEHICLE_LENGTH;
    private String O_INSTALL_DATE;
    private String O_CREATE_DATE;
    private String O_INSTALL_ADDRESS;
    private String O_UNLOAD_ADDRESS;
    private String O_STATUS_TWO;
    private String O_MOTORCYCLE_TYPE;
    private String O_CONTENT;
    /**
     * This is the only lowercase field, so its accessors `getType` and `setType` give the plain
     * property name `type`, while the capitalised fields follow the rule shown at `getNO` and
     * `getO_ID`.
     */
    private String type;
    private String IO_ID;
    private String IO_GOODS_WEIGHT;
    private String I_COVERAGE;
    private String I_COST;
    private String O_ORDER_RECEIVING_DATE;

    public String getO_INSTALL_ADDRESSDETAIL() {
        return O_INSTALL_ADDRESSDETAIL;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left resolves to the field. If the parameter were renamed to match the field exactly,
     * this line would assign the parameter to itself and leave the field null. Each setter below
     * that takes an `o_` or `i_` parameter depends on the same difference.
     */
    public void setO_INSTALL_ADDRESSDETAIL(String o_INSTALL_ADDRESSDETAIL) {
        O_INSTALL_ADDRESSDETAIL = o_INSTALL_ADDRESSDETAIL;
    }

    public String getO_UNLOAD_ADDRESSDETAIL() {
        return O_UNLOAD_ADDRESSDETAIL;
    }

    public void setO_UNLOAD_ADDRESSDETAIL(String o_UNLOAD_ADDRESSDETAIL) {
        O_UNLOAD_ADDRESSDETAIL = o_UNLOAD_ADDRESSDETAIL;
    }

    /**
     * Under the JavaBeans rule `getNO` keeps the property name `NO`, because both leading
     * characters are capitals.
     */
    public String getNO() {
        return NO;
    }

    public void setNO(String NO) {
        this.NO = NO;
    }

    public String getCOST() {
        return COST;
    }

    public void setCOST(String COST) {
        this.COST = COST;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * The getter and setter read and write the lowercase field directly, with no default, so
     * `type` is null until it is set.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIO_COMPARTMENT() {
        return IO_COMPARTMENT;
    }

    public void setIO_COMPARTMENT(String IO_COMPARTMENT) {
        this.IO_COMPARTMENT = IO_COMPARTMENT;
    }

    public String getIO_GOODS_NAME() {
        return IO_GOODS_NAME;
    }

    public void setIO_GOODS_NAME(String IO_GOODS_NAME) {
        this.IO_GOODS_NAME = IO_GOODS_NAME;
    }

    /**
     * `I_POLICY_NO` and `IO_POLICY_NO` are separate, so reading the wrong one returns null even
     * when the other holds a policy number.
     */
    public String getI_POLICY_NO() {
        return I_POLICY_NO;
    }

    public void setI_POLICY_NO(String i_POLICY_NO) {
        I_POLICY_NO = i_POLICY_NO;
    }

    public String getIO_CREATE_DATE() {
        return IO_CREATE_DATE;
    }

    public void setIO_CREATE_DATE(String IO_CREATE_DATE) {
        this.IO_CREATE_DATE = IO_CREATE_DATE;
    }

    public String getIO_APPLICANT() {
        return IO_APPLICANT;
    }

    public void setIO_APPLICANT(String IO_APPLICANT) {
        this.IO_APPLICANT = IO_APPLICANT;
    }

    public String getIO_FAVOREE_PHONE() {
        return IO_FAVOREE_PHONE;
    }

    public void setIO_FAVOREE_PHONE(String IO_FAVOREE_PHONE) {
        this.IO_FAVOREE_PHONE = IO_FAVOREE_PHONE;
    }

    /**
     * The delete markers `IO_IS_DELETE` and `O_IS_DELETE` are Strings. A test such as `equals`
     * must use the exact text the setter received, so "1" and "1.0" do not match.
     */
    public String getIO_IS_DELETE() {
        return IO_IS_DELETE;
    }

    public void setIO_IS_DELETE(String IO_IS_DELETE) {
        this.IO_IS_DELETE = IO_IS_DELETE;
    }

    public String getIO_APPLICANT_PHONE() {
        return IO_APPLICANT_PHONE;
    }

    public void setIO_APPLICANT_PHONE(String IO_APPLICANT_PHONE) {
        this.IO_APPLICANT_PHONE = IO_APPLICANT_PHONE;
    }

    public String getI_COST() {
        return I_COST;
    }

    public void setI_COST(String i_COST) {
        I_COST = i_COST;
    }

    public String getI_NAME() {
        return I_NAME;
    }

    public void setI_NAME(String i_NAME) {
        I_NAME = i_NAME;
    }

    public String getIO_MEMBER_ID() {
        return IO_MEMBER_ID;
    }

    public void setIO_MEMBER_ID(String IO_MEMBER_ID) {
        this.IO_MEMBER_ID = IO_MEMBER_ID;
    }

    public String getIO_POLICY_NO() {
        return IO_POLICY_NO;
    }

    public void setIO_POLICY_NO(String IO_POLICY_NO) {
        this.IO_POLICY_NO = IO_POLICY_NO;
    }

    public String getIO_FAVOREE_IDCARD() {
        return IO_FAVOREE_IDCARD;
    }

    public void setIO_FAVOREE_IDCARD(String IO_FAVOREE_IDCARD) {
        this.IO_FAVOREE_IDCARD = IO_FAVOREE_IDCARD;
    }

    public String getIO_ORDERS_ID() {
        return IO_ORDERS_ID;
    }

    public void setIO_ORDERS_ID(String IO_ORDERS_ID) {
        this.IO_ORDERS_ID = IO_ORDERS_ID;
    }

    public String getIO_INSURANCE_ID() {
        return IO_INSURANCE_ID;
    }

    public void setIO_INSURANCE_ID(String IO_INSURANCE_ID) {
        this.IO_INSURANCE_ID = IO_INSURANCE_ID;
    }

    public String getIO_APPLICANT_IDCARD() {
        return IO_APPLICANT_IDCARD;
    }

    public void setIO_APPLICANT_IDCARD(String IO_APPLICANT_IDCARD) {
        this.IO_APPLICANT_IDCARD = IO_APPLICANT_IDCARD;
    }

    public String getIO_LICENSE_PLATE_NUMBER() {
        return IO_LICENSE_PLATE_NUMBER;
    }

    public void setIO_LICENSE_PLATE_NUMBER(String IO_LICENSE_PLATE_NUMBER) {
        this.IO_LICENSE_PLATE_NUMBER = IO_LICENSE_PLATE_NUMBER;
    }

    public String getIO_VEHICLE_LENGTH() {
        return IO_VEHICLE_LENGTH;
    }

    public void setIO_VEHICLE_LENGTH(String IO_VEHICLE_LENGTH) {
        this.IO_VEHICLE_LENGTH = IO_VEHICLE_LENGTH;
    }

    public String getIO_FAVOREE() {
        return IO_FAVOREE;
    }

    public void setIO_FAVOREE(String IO_FAVOREE) {
        this.IO_FAVOREE = IO_FAVOREE;
    }

    /**
     * `IO_STATUS`, `O_STATUS` and `O_STATUS_TWO` are three independent strings, and changing one
     * does not touch the others.
     */
    public String getIO_STATUS() {
        return IO_STATUS;
    }

    public void setIO_STATUS(String IO_STATUS) {
        this.IO_STATUS = IO_STATUS;
    }

    public String getI_COVERAGE() {
        return I_COVERAGE;
    }

    public void setI_COVERAGE(String i_COVERAGE) {
        I_COVERAGE = i_COVERAGE;
    }

    public String getIO_MOTORCYCLE_TYPE() {
        return IO_MOTORCYCLE_TYPE;
    }

    public void setIO_MOTORCYCLE_TYPE(String IO_MOTORCYCLE_TYPE) {
        this.IO_MOTORCYCLE_TYPE = IO_MOTORCYCLE_TYPE;
    }

    public String getIO_GOODS_WEIGHT() {
        return IO_GOODS_WEIGHT;
    }

    public void setIO_GOODS_WEIGHT(String IO_GOODS_WEIGHT) {
        this.IO_GOODS_WEIGHT = IO_GOODS_WEIGHT;
    }

    /**
     * `IO_ID` is set only through this setter. Nothing copies `ID` or `O_ID` into it.
     */
    public String getIO_ID() {
        return IO_ID;
    }

    public void setIO_ID(String IO_ID) {
        this.IO_ID = IO_ID;
    }

    /**
     * Holds the text exactly as given. It has no link to `IO_GOODS_WEIGHT`, so the two can
     * disagree.
     */
    public String getO_GOODS_WEIGHT() {
        return O_GOODS_WEIGHT;
    }

    public void setO_GOODS_WEIGHT(String o_GOODS_WEIGHT) {
        O_GOODS_WEIGHT = o_GOODS_WEIGHT;
    }

    public String getO_RECEIVE_NAME() {
        return O_RECEIVE_NAME;
    }

    public void setO_RECEIVE_NAME(String o_RECEIVE_NAME) {
        O_RECEIVE_NAME = o_RECEIVE_NAME;
    }

    public String getO_ISSUE_ID() {
        return O_ISSUE_ID;
    }

    public void setO_ISSUE_ID(String o_ISSUE_ID) {
        O_ISSUE_ID = o_ISSUE_ID;
    }

    public String getO_LEVEL() {
        return O_LEVEL;
    }

    public void setO_LEVEL(String o_LEVEL) {
        O_LEVEL = o_LEVEL;
    }

    public String getO_UNLOAD_ADDRESS() {
        return O_UNLOAD_ADDRESS;
    }

    public void setO_UNLOAD_ADDRESS(String o_UNLOAD_ADDRESS) {
        O_UNLOAD_ADDRESS = o_UNLOAD_ADDRESS;
    }

    public String getO_NO() {
        return O_NO;
    }

    public void setO_NO(String o_NO) {
        O_NO = o_NO;
    }

    public String getO_CARGO_TYPE() {
        return O_CARGO_TYPE;
    }

    public void setO_CARGO_TYPE(String o_CARGO_TYPE) {
        O_CARGO_TYPE = o_CARGO_TYPE;
    }

    public String getO_TYPE() {
        return O_TYPE;
    }

    public void setO_TYPE(String o_TYPE) {
        O_TYPE = o_TYPE;
    }

    public String getO_MEMBER_ID() {
        return O_MEMBER_ID;
    }

    public void setO_MEMBER_ID(String o_MEMBER_ID) {
        O_MEMBER_ID = o_MEMBER_ID;
    }

    public String getO_FIX_PHONE() {
        return O_FIX_PHONE;
    }

    public void setO_FIX_PHONE(String o_FIX_PHONE) {
        O_FIX_PHONE = o_FIX_PHONE;
    }

    public String getO_ALL_COST() {
        return O_ALL_COST;
    }

    public void setO_ALL_COST(String o_ALL_COST) {
        O_ALL_COST = o_ALL_COST;
    }

    public String getO_INSTALL_CITY() {
        return O_INSTALL_CITY;
    }

    public void setO_INSTALL_CITY(String o_INSTALL_CITY) {
        O_INSTALL_CITY = o_INSTALL_CITY;
    }

    /**
     * Dates here are text, so ordering them by `compareTo` is correct only when every value uses
     * one fixed-width format with its fields ordered from largest unit to smallest.
     */
    public String getO_FINISH_DATE() {
        return O_FINISH_DATE;
    }

    public void setO_FINISH_DATE(String o_FINISH_DATE) {
        O_FINISH_DATE = o_FINISH_DATE;
    }

    public String getO_VOICE() {
        return O_VOICE;
    }

    public void setO_VOICE(String o_VOICE) {
        O_VOICE = o_VOICE;
    }

    public String getO_UNLOAD_DATE() {
        return O_UNLOAD_DATE;
    }

    public void setO_UNLOAD_DATE(String o_UNLOAD_DATE) {
        O_UNLOAD_DATE = o_UNLOAD_DATE;
    }

    /**
     * Under the JavaBeans rule `getO_ID` gives the property `o_ID`, because its second character
     * '_' is not a capital, which matches the `o_` parameter names of the setters.
     */
    public String getO_ID() {
        return O_ID;
    }

    public void setO_ID(String o_ID) {
        O_ID = o_ID;
    }

    public String getO_STATUS() {
        return O_STATUS;
    }

    public void setO_STATUS(String o_STATUS) {
        O_STATUS = o_STATUS;
    }

    public String getO_IS_DELETE() {
        return O_IS_DELETE;
    }

    public void setO_IS_DELETE(String o_IS_DELETE) {
        O_IS_DELETE = o_IS_DELETE;
    }

    public String getO_GOODS_NAME() {
        return O_GOODS_NAME;
    }

    public void setO_GOODS_NAME(String o_GOODS_NAME) {
        O_GOODS_NAME = o_GOODS_NAME;
    }

    public String getO_INSTALL_ADDRESS() {
        return O_INSTALL_ADDRESS;
    }

    public void setO_INSTALL_ADDRESS(String o_INSTALL_ADDRESS) {
        O_INSTALL_ADDRESS = o_INSTALL_ADDRESS;
    }

    public String getO_STATUS_TWO() {
        return O_STATUS_TWO;
    }

    public void setO_STATUS_TWO(String o_STATUS_TWO) {
        O_STATUS_TWO = o_STATUS_TWO;
    }

    public String getO_COMPARTMENT() {
        return O_COMPARTMENT;
    }

    public void setO_COMPARTMENT(String o_COMPARTMENT) {
        O_COMPARTMENT = o_COMPARTMENT;
    }

    public String getO_RECEIVE_PHONE() {
        return O_RECEIVE_PHONE;
    }

    public void setO_RECEIVE_PHONE(String o_RECEIVE_PHONE) {
        O_RECEIVE_PHONE = o_RECEIVE_PHONE;
    }

    public String getO_MOTORCYCLE_TYPE() {
        return O_MOTORCYCLE_TYPE;
    }

    public void setO_MOTORCYCLE_TYPE(String o_MOTORCYCLE_TYPE) {
        O_MOTORCYCLE_TYPE = o_MOTORCYCLE_TYPE;
    }

    public String getO_COMMENT() {
        return O_COMMENT;
    }

    public void setO_COMMENT(String o_COMMENT) {
        O_COMMENT = o_COMMENT;
    }

    public String getO_VEHICLE_LENGTH() {
        return O_VEHICLE_LENGTH;
    }

    public void setO_VEHICLE_LENGTH(String o_VEHICLE_LENGTH) {
        O_VEHICLE_LENGTH = o_VEHICLE_LENGTH;
    }

    public String getO_PREPAID_EXPENSES() {
        return O_PREPAID_EXPENSES;
    }

    public void setO_PREPAID_EXPENSES(String o_PREPAID_EXPENSES) {
        O_PREPAID_EXPENSES = o_PREPAID_EXPENSES;
    }

    public String getO_CONTENT() {
        return O_CONTENT;
    }

    public void setO_CONTENT(String o_CONTENT) {
        O_CONTENT = o_CONTENT;
    }

    public String getO_GOODS_VOLUME() {
        return O_GOODS_VOLUME;
    }

    public void setO_GOODS_VOLUME(String o_GOODS_VOLUME) {
        O_GOODS_VOLUME = o_GOODS_VOLUME;
    }

    public String getO_SHOW() {
        return O_SHOW;
    }

    public void setO_SHOW(String o_SHOW) {
        O_SHOW = o_SHOW;
    }

    public String getO_INSTALL_DATE() {
        return O_INSTALL_DATE;
    }

    public void setO_INSTALL_DATE(String o_INSTALL_DATE) {
        O_INSTALL_DATE = o_INSTALL_DATE;
    }

    public String getO_CREATE_DATE() {
        return O_CREATE_DATE;
    }

    public void setO_CREATE_DATE(String o_CREATE_DATE) {
        O_CREATE_DATE = o_CREATE_DATE;
    }

    public String getO_UNLOAD_CITY() {
        return O_UNLOAD_CITY;
    }

    public void setO_UNLOAD_CITY(String o_UNLOAD_CITY) {
        O_UNLOAD_CITY = o_UNLOAD_CITY;
    }

    /**
     * Like every accessor here, this returns the stored reference unchanged. No field has a
     * default value, so an unset field reads as null.
     */
    public String getO_ORDER_RECEIVING_DATE() {
        return O_ORDER_RECEIVING_DATE;
    }

    public void setO_ORDER_RECEIVING_DATE(String o_ORDER_RECEIVING_DATE) {
        O_ORDER_RECEIVING_DATE = o_ORDER_RECEIVING_DATE;
    }
}
