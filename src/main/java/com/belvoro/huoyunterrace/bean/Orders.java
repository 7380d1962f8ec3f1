/*
 * Holds one freight order as a mutable, serializable record made almost entirely of String fields,
 * plus three playback-state values. The String fields form two families that cover many of the
 * same details but are stored separately: uppercase names such as O_ALL_COST and M_NAME, and
 * camelCase names such as allCost. Every method is a one-line getter or setter that reads or
 * replaces exactly its own field. No value is validated, converted or copied between the two
 * families, and the methods can be called in any order. Numbers and dates stay as text, so parsing
 * and formatting fall to the code that uses an instance.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * Java's default serialization writes every field below and derives the class's stream version
 * from its shape, so adding, removing or renaming a field stops instances serialized before the
 * change from reading back.
 */
public class Orders implements Serializable {

    /**
     * Like every String field here, this starts null and holds whatever text its setter was given;
     * no unit or number format is enforced, so any distance arithmetic needs the caller to parse
     * it first.
     */
    private String O_DISTANCE;
    //收货地详细
    private String O_UNLOAD_ADDRESSDETAIL;
    //创建人名字
    private String M_NAME;
    //发货地详细地址
    private String O_INSTALL_ADDRESSDETAIL;
    //车型
    private String O_MOTORCYCLE_TYPE;
    //货物重量
    private String O_GOODS_WEIGHT;
    //收货人名字
    private String O_RECEIVE_NAME;
    /**
     * The uppercase fields from here to O_STATUS_TWO carry no inline notes; each is plain text
     * reached only through its matching getO_/setO_ or getM_/setM_ pair.
     */
    private String O_ISSUE_ID;
    private String O_LEVEL;
    private String O_COMMENT;
    private String O_UNLOAD_ADDRESS;
    private String O_VEHICLE_LENGTH;
    private String O_PREPAID_EXPENSES;
    private String O_NO;
    private String O_CARGO_TYPE;
    private String O_CONTENT;
    private String O_TYPE;
    private String O_GOODS_VOLUME;
    private String O_MEMBER_ID;
    private String O_SHOW;
    private String O_FIX_PHONE;
    /**
     * O_INSTALL_DATE, O_CREATE_DATE, O_FINISH_DATE, O_ORDER_RECEIVING_DATE and O_UNLOAD_DATE are
     * strings, so ordering or comparing them is text comparison unless the caller parses them into
     * dates.
     */
    private String O_INSTALL_DATE;
    private String O_CREATE_DATE;
    private String O_ALL_COST;
    private String O_INSTALL_CITY;
    private String O_UNLOAD_CITY;
    private String O_FINISH_DATE;
    private String O_VOICE;
    private String O_ORDER_RECEIVING_DATE;
    private String O_UNLOAD_DATE;
    private String O_ID;
    private String O_STATUS;
    /**
     * O_IS_DELETE is a String, not a boolean, so a deletion check has to compare text rather than
     * test a flag.
     */
    private String O_IS_DELETE;
    private String O_GOODS_NAME;
    private String O_INSTALL_ADDRESS;
    private String O_COMPARTMENT;
    private String O_RECEIVE_PHONE;
    private String M_CHECK;
    private String O_STATUS_TWO;
    /**
     * From allCost to voice the camelCase fields repeat many uppercase concepts, such as allCost
     * beside O_ALL_COST, but they are independent storage: a value set under one name reads back
     * null under the other, so code that fills an instance and code that reads it must use the
     * same family.
     */
    private String allCost;
    private String cargoType;
    private String comment;
    private String compartment;
    private String content;
    /**
     * creatDate and createDate are two distinct fields with their own accessors, and neither is
     * linked to O_CREATE_DATE; setting one leaves the others as they were.
     */
    private String creatDate;
    private String createDate;
    private String finishDate;
    private String fixPhone;
    private String goodsName;
    private String goodsVolume;
    private String goodsWeight;
    /**
     * id is separate from O_ID, so an instance filled through setO_ID still returns null from
     * getId.
     */
    private String id;
    private String installAddress;
    private String installCity;
    private String installDate;
    private String isDelete;
    private String issueId;
    private String level;
    private String memberId;
    private String motorcycleType;
    private String no;
    private String orderReceivingDate;
    private String prepaidExpenses;
    private String receiveName;
    private String receivePhone;
    private String show;
    /**
     * status and statusTwo match O_STATUS and O_STATUS_TWO in name only; each of the four is
     * stored and returned on its own.
     */
    private String status;
    private String statusTwo;
    private String type;
    private String unloadAddress;
    private String unloadCity;
    private String unloadDate;
    private String vehicleLength;
    private String voice;

    //音频

    private int currentPosition;//播放进度
    /**
     * Both progress counters start at 0 and playing starts false. Nothing here ties them to
     * O_VOICE or voice, or keeps currentPosition between 0 and MaxProgress, so playback code has
     * to maintain them.
     */
    private int MaxProgress;//总进度
    /**
     * Because it is the only boolean, playing gets the isPlaying getter form instead of
     * getPlaying.
     */
    private boolean playing;//用于判断是否在播放中
    /**
     * bs is a plain String with an ordinary getter and setter, null until set.
     */
    private String bs;

    /**
     * Getters return the stored reference as is, so an unset field gives null rather than an empty
     * string.
     */
    public String getO_DISTANCE() {
        return O_DISTANCE;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why no
     * this prefix is needed; giving the parameter the field's exact name would turn this line into
     * a self-assignment that leaves the field unchanged.
     */
    public void setO_DISTANCE(String o_DISTANCE) {
        O_DISTANCE = o_DISTANCE;
    }

    public String getO_UNLOAD_ADDRESSDETAIL() {
        return O_UNLOAD_ADDRESSDETAIL;
    }

    /**
     * Setters accept null and overwrite any earlier value without checks.
     */
    public void setO_UNLOAD_ADDRESSDETAIL(String o_UNLOAD_ADDRESSDETAIL) {
        O_UNLOAD_ADDRESSDETAIL = o_UNLOAD_ADDRESSDETAIL;
    }

    public String getM_NAME() {
        return M_NAME;
    }

    public void setM_NAME(String m_NAME) {
        M_NAME = m_NAME;
    }

    public String getO_INSTALL_ADDRESSDETAIL() {
        return O_INSTALL_ADDRESSDETAIL;
    }

    public void setO_INSTALL_ADDRESSDETAIL(String o_INSTALL_ADDRESSDETAIL) {
        O_INSTALL_ADDRESSDETAIL = o_INSTALL_ADDRESSDETAIL;
    }

    public String getO_MOTORCYCLE_TYPE() {
        return O_MOTORCYCLE_TYPE;
    }

    public void setO_MOTORCYCLE_TYPE(String o_MOTORCYCLE_TYPE) {
        O_MOTORCYCLE_TYPE = o_MOTORCYCLE_TYPE;
    }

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

    public String getO_COMMENT() {
        return O_COMMENT;
    }

    public void setO_COMMENT(String o_COMMENT) {
        O_COMMENT = o_COMMENT;
    }

    public String getO_UNLOAD_ADDRESS() {
        return O_UNLOAD_ADDRESS;
    }

    public void setO_UNLOAD_ADDRESS(String o_UNLOAD_ADDRESS) {
        O_UNLOAD_ADDRESS = o_UNLOAD_ADDRESS;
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

    public String getO_CONTENT() {
        return O_CONTENT;
    }

    public void setO_CONTENT(String o_CONTENT) {
        O_CONTENT = o_CONTENT;
    }

    public String getO_TYPE() {
        return O_TYPE;
    }

    public void setO_TYPE(String o_TYPE) {
        O_TYPE = o_TYPE;
    }

    public String getO_GOODS_VOLUME() {
        return O_GOODS_VOLUME;
    }

    public void setO_GOODS_VOLUME(String o_GOODS_VOLUME) {
        O_GOODS_VOLUME = o_GOODS_VOLUME;
    }

    public String getO_MEMBER_ID() {
        return O_MEMBER_ID;
    }

    public void setO_MEMBER_ID(String o_MEMBER_ID) {
        O_MEMBER_ID = o_MEMBER_ID;
    }

    public String getO_SHOW() {
        return O_SHOW;
    }

    public void setO_SHOW(String o_SHOW) {
        O_SHOW = o_SHOW;
    }

    public String getO_FIX_PHONE() {
        return O_FIX_PHONE;
    }

    public void setO_FIX_PHONE(String o_FIX_PHONE) {
        O_FIX_PHONE = o_FIX_PHONE;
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

    /**
     * Returns the cost text exactly as stored; getAllCost reads a different field and can hold a
     * different value or none.
     */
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

    public String getO_UNLOAD_CITY() {
        return O_UNLOAD_CITY;
    }

    public void setO_UNLOAD_CITY(String o_UNLOAD_CITY) {
        O_UNLOAD_CITY = o_UNLOAD_CITY;
    }

    public String getO_FINISH_DATE() {
        return O_FINISH_DATE;
    }

    public void setO_FINISH_DATE(String o_FINISH_DATE) {
        O_FINISH_DATE = o_FINISH_DATE;
    }

    /**
     * getO_VOICE and getVoice read separate fields, and neither one changes currentPosition,
     * MaxProgress or playing.
     */
    public String getO_VOICE() {
        return O_VOICE;
    }

    public void setO_VOICE(String o_VOICE) {
        O_VOICE = o_VOICE;
    }

    public String getO_ORDER_RECEIVING_DATE() {
        return O_ORDER_RECEIVING_DATE;
    }

    public void setO_ORDER_RECEIVING_DATE(String o_ORDER_RECEIVING_DATE) {
        O_ORDER_RECEIVING_DATE = o_ORDER_RECEIVING_DATE;
    }

    public String getO_UNLOAD_DATE() {
        return O_UNLOAD_DATE;
    }

    public void setO_UNLOAD_DATE(String o_UNLOAD_DATE) {
        O_UNLOAD_DATE = o_UNLOAD_DATE;
    }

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

    /**
     * No set of allowed values is enforced here; any string, including null, is stored.
     */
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

    /**
     * Returned as stored; compartment on the camelCase side is a separate field.
     */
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

    public String getM_CHECK() {
        return M_CHECK;
    }

    /**
     * M_CHECK here is this order's own copy; the field of the same name on Owner is separate, and
     * nothing in either class copies between them.
     */
    public void setM_CHECK(String m_CHECK) {
        M_CHECK = m_CHECK;
    }

    public String getO_STATUS_TWO() {
        return O_STATUS_TWO;
    }

    public void setO_STATUS_TWO(String o_STATUS_TWO) {
        O_STATUS_TWO = o_STATUS_TWO;
    }

    public String getAllCost() {
        return allCost;
    }

    /**
     * CamelCase setters need this because the parameter has the same name as the field and would
     * otherwise shadow it, making the assignment a no-op.
     */
    public void setAllCost(String allCost) {
        this.allCost = allCost;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCompartment() {
        return compartment;
    }

    public void setCompartment(String compartment) {
        this.compartment = compartment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatDate() {
        return creatDate;
    }

    /**
     * Writes creatDate only; getCreateDate is unaffected.
     */
    public void setCreatDate(String creatDate) {
        this.creatDate = creatDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Writes createDate only; getCreatDate and getO_CREATE_DATE are unaffected.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getFixPhone() {
        return fixPhone;
    }

    public void setFixPhone(String fixPhone) {
        this.fixPhone = fixPhone;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public String getInstallCity() {
        return installCity;
    }

    public void setInstallCity(String installCity) {
        this.installCity = installCity;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    /**
     * Returns the delete marker as text, so callers compare strings, for example with equals,
     * rather than test a boolean.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMotorcycleType() {
        return motorcycleType;
    }

    public void setMotorcycleType(String motorcycleType) {
        this.motorcycleType = motorcycleType;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrderReceivingDate() {
        return orderReceivingDate;
    }

    public void setOrderReceivingDate(String orderReceivingDate) {
        this.orderReceivingDate = orderReceivingDate;
    }

    public String getPrepaidExpenses() {
        return prepaidExpenses;
    }

    public void setPrepaidExpenses(String prepaidExpenses) {
        this.prepaidExpenses = prepaidExpenses;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusTwo() {
        return statusTwo;
    }

    public void setStatusTwo(String statusTwo) {
        this.statusTwo = statusTwo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getUnloadCity() {
        return unloadCity;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity;
    }

    public String getUnloadDate() {
        return unloadDate;
    }

    public void setUnloadDate(String unloadDate) {
        this.unloadDate = unloadDate;
    }

    /**
     * Text as stored; nothing converts it to a number, and Owner's V_VEHICLE_LENGTH is a separate
     * field.
     */
    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stores any int, negative or past MaxProgress, without clamping.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getMaxProgress() {
        return MaxProgress;
    }

    /**
     * The field keeps its capital M while the parameter starts lowercase, so this assignment works
     * without this; matching the two names exactly would make it a self-assignment.
     */
    public void setMaxProgress(int maxProgress) {
        MaxProgress = maxProgress;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only changes the stored flag; it does not start or stop anything by itself.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getBs() {
        return bs;
    }

    /**
     * Stores the given reference directly, null included.
     */
    public void setBs(String bs) {
        this.bs = bs;
    }
}
