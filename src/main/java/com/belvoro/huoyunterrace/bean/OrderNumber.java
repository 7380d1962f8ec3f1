/*
 * Holds one record as a mutable, serializable Java bean, with fields grouped by O_, V_ and M_
 * prefixes, a nested CarDetail, and three voice playback values. Values are set and read through
 * plain accessors that do no validation, conversion or cross-field checks, so a getter returns
 * what its setter last stored, or the Java default (null, 0 or false) if nothing was set. Numbers,
 * dates and flags are kept as strings and left for callers to parse.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes the stream version from the class shape;
 * adding, removing or retyping a field makes instances serialized before the change fail to
 * deserialize with InvalidClassException.
 */
public class OrderNumber implements Serializable{
   /**
    * Every String field starts as null and stays null until its setter runs; status and flag
    * strings should be compared with equals, since == compares references.
    */
   private  String  O_CARGO_TYPE   ;
   private  String	O_VEHICLE_LENGTH   ;
   private  String	O_MOTORCYCLE_TYPE   ;
   private  String	O_GOODS_WEIGHT   ;
   private  String	O_RECEIVE_NAME   ;
   private  String	O_RECEIVE_PHONE   ;
   private  String	O_INSTALL_CITY   ;
   private  String	O_INSTALL_ADDRESS   ;

   private  String	O_UNLOAD_CITY   ;
   private  String	O_UNLOAD_ADDRESS   ;
   /**
    * Dates are free text with no enforced format, so sorting or comparing them as strings only
    * works if every writer uses one fixed-width format.
    */
   private  String	O_INSTALL_DATE   ;
   private  String	O_UNLOAD_DATE   ;
   private  String	O_FIX_PHONE   ;
   private  String	O_GOODS_VOLUME   ;
   private  String	O_COMPARTMENT   ;
   private  String	O_STATUS_TWO   ;
   private  String	O_COMMENT   ;
   private  String	O_VOICE   ;
   private  String	O_CONTENT   ;
   private  String	O_CREATE_DATE   ;
   private  String	O_FINISH_DATE   ;
   private  String	O_GOODS_NAME   ;
   private  String	O_MEMBER_ID   ;
   private  String	O_STATUS   ;
   private  String	O_TYPE   ;
   private  String	O_ID   ;
   private  String	O_NO   ;
   /**
    * Amounts are text, so arithmetic needs parsing first; Double.parseDouble throws
    * NullPointerException on an unset (null) value and NumberFormatException on non-numeric text.
    */
   private  String	O_ALL_COST   ;
   private  String	O_PREPAID_EXPENSES   ;
   private  String	O_ISSUE_ID   ;
   private  String	O_DISTANCE   ;
   private  String	O_IS_DELETE   ;
   /**
    * Nothing keeps currentPosition within 0..MaxProgress; setting currentPosition to 5000 while
    * MaxProgress is 3000 stores both unchanged, so any clamping is the caller's job.
    */
   private  int MaxProgress;       // 语音最大进度

   private  int currentPosition; // 语音当前位置

   /**
    * Starts false on a new instance; its getter is isPlaying, following the JavaBeans is-prefix
    * rule for boolean properties.
    */
   private  boolean playing;  //播放开关

   private String O_SHOW;   //是否显示

   private String jl;

   private  String 	O_LEVEL;
   /**
    * Serialization writes this nested object along with the record, so a non-null CarDetail must
    * itself be Serializable or writeObject throws NotSerializableException.
    */
   private CarDetail carDetail;

   private String V_MOTORCYCLE_TYPE;
   private String V_PRICE;
   private String V_COMPARTMENT;
   private  String V_VEHICLE_LENGTH;

   private String  V_LICENSE_PLATE_NUMBER;
   private String M_LOCATION;
   private String E_LOCATION;

   private String M_NICKNAME;
   /**
    * The detail address fields are separate from O_INSTALL_ADDRESS and O_UNLOAD_ADDRESS and not
    * derived from them; each must be set on its own.
    */
   private String O_INSTALL_ADDRESSDETAIL;
   private String O_UNLOAD_ADDRESSDETAIL;
   private String M_CarName;

    private String M_IMG;
    private String M_CHECK;
    private String M_ID;
    private String M_NAME;
    private String M_PHONE;
    private String M_STATUS_ONE;
    private String gzbs;

    private String bs;

   public String getE_LOCATION() {
       return E_LOCATION;
   }

   /**
    * The parameter differs from the field only in first-letter case, so the bare assignment
    * reaches the field; with an identical name it would assign the parameter to itself.
    */
   public void setE_LOCATION(String e_LOCATION) {
       E_LOCATION = e_LOCATION;
   }

   public String getBs() {
       return bs;
   }

   public void setBs(String bs) {
       this.bs = bs;
   }

    public String getM_CarName() {
        return M_CarName;
    }

    public void setM_CarName(String m_CarName) {
        M_CarName = m_CarName;
    }

    public String getO_INSTALL_ADDRESSDETAIL() {
        return O_INSTALL_ADDRESSDETAIL;
    }

    public void setO_INSTALL_ADDRESSDETAIL(String o_INSTALL_ADDRESSDETAIL) {
        O_INSTALL_ADDRESSDETAIL = o_INSTALL_ADDRESSDETAIL;
    }

    public String getO_UNLOAD_ADDRESSDETAIL() {
        return O_UNLOAD_ADDRESSDETAIL;
    }

    public void setO_UNLOAD_ADDRESSDETAIL(String o_UNLOAD_ADDRESSDETAIL) {
        O_UNLOAD_ADDRESSDETAIL = o_UNLOAD_ADDRESSDETAIL;
    }

    public String getM_NICKNAME() {
        return M_NICKNAME;
    }

    public void setM_NICKNAME(String m_NICKNAME) {
        M_NICKNAME = m_NICKNAME;
    }

    public String getO_DISTANCE() {
       return O_DISTANCE;
   }

   public void setO_DISTANCE(String o_DISTANCE) {
       O_DISTANCE = o_DISTANCE;
   }

   public String getLocation() {
       return location;
   }

   public void setLocation(String location) {
       this.location = location;
   }

   /**
    * Declared after its accessors; Java allows fields anywhere in the class body, and with no
    * initializer its position has no effect.
    */
   private String location ;
   public String getV_MOTORCYCLE_TYPE() {
        return V_MOTORCYCLE_TYPE;
    }

    public void setV_MOTORCYCLE_TYPE(String v_MOTORCYCLE_TYPE) {
        V_MOTORCYCLE_TYPE = v_MOTORCYCLE_TYPE;
    }

    public String getV_PRICE() {
        return V_PRICE;
    }

    public void setV_PRICE(String v_PRICE) {
        V_PRICE = v_PRICE;
    }

    public String getV_COMPARTMENT() {
        return V_COMPARTMENT;
    }

    public void setV_COMPARTMENT(String v_COMPARTMENT) {
        V_COMPARTMENT = v_COMPARTMENT;
    }

    public String getV_LICENSE_PLATE_NUMBER() {
        return V_LICENSE_PLATE_NUMBER;
    }

    public void setV_LICENSE_PLATE_NUMBER(String v_LICENSE_PLATE_NUMBER) {
        V_LICENSE_PLATE_NUMBER = v_LICENSE_PLATE_NUMBER;
    }

    public String getM_LOCATION() {
        return M_LOCATION;
    }

    public void setM_LOCATION(String m_LOCATION) {
        M_LOCATION = m_LOCATION;
    }

    public String getV_VEHICLE_LENGTH() {
        return V_VEHICLE_LENGTH;
    }

    public void setV_VEHICLE_LENGTH(String v_VEHICLE_LENGTH) {
        V_VEHICLE_LENGTH = v_VEHICLE_LENGTH;
    }

    public String getGzbs() {
        return gzbs;
    }

    public void setGzbs(String gzbs) {
        this.gzbs = gzbs;
    }

    public String getM_IMG() {
        return M_IMG;
    }

    public void setM_IMG(String m_IMG) {
        M_IMG = m_IMG;
    }

    public String getM_CHECK() {
        return M_CHECK;
    }

    public void setM_CHECK(String m_CHECK) {
        M_CHECK = m_CHECK;
    }

    public String getM_ID() {
        return M_ID;
    }

    public void setM_ID(String m_ID) {
        M_ID = m_ID;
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

    public String getM_STATUS_ONE() {
        return M_STATUS_ONE;
    }

    public void setM_STATUS_ONE(String m_STATUS_ONE) {
        M_STATUS_ONE = m_STATUS_ONE;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the CarDetail are seen by
     * every holder of this record.
     */
    public CarDetail getCarDetail() {
        return carDetail;
    }

    /**
     * Keeps the given reference without copying; passing null clears it.
     */
    public void setCarDetail(CarDetail carDetail) {
        this.carDetail = carDetail;
    }

    public String getO_LEVEL() {
        return O_LEVEL;
    }

    public void setO_LEVEL(String o_LEVEL) {
        O_LEVEL = o_LEVEL;
    }

    /**
     * Primitive int defaulting to 0, so an unset number cannot be told apart from an explicit 0.
     */
    private  int number;
    public void setNumber(int number) {
        this.number = number;
    }
    public int getNumber() {
        return number;
    }
    private String M_LONGITUDE_LATITUDE;
    /**
     * The parameter shares the field's name, so this. is required; without it the parameter would
     * be assigned to itself and the field would stay null.
     */
    public void setM_LONGITUDE_LATITUDE(String M_LONGITUDE_LATITUDE) {
        this.M_LONGITUDE_LATITUDE = M_LONGITUDE_LATITUDE;
    }
    public String getM_LONGITUDE_LATITUDE() {
        return M_LONGITUDE_LATITUDE;
    }
    /**
     * Longitude and latitude are held apart from M_LONGITUDE_LATITUDE; no code links them, so
     * updating one leaves the others as they were.
     */
    private String long1;
    private String lat1;

    public String getLong1() {
        return long1;
    }

    public void setLong1(String long1) {
        this.long1 = long1;
    }

    public String getLat1() {
        return lat1;
    }

    public void setLat1(String lat1) {
        this.lat1 = lat1;
    }

    public String getJl() {
        return jl;
    }

    public void setJl(String jl) {
        this.jl = jl;
    }

    public String getO_ALL_COST() {
        return O_ALL_COST;
    }

    public void setO_ALL_COST(String o_ALL_COST) {
        O_ALL_COST = o_ALL_COST;
    }

    public String getO_GOODS_WEIGHT() {
        return O_GOODS_WEIGHT;
    }

    public void setO_GOODS_WEIGHT(String o_GOODS_WEIGHT) {
        O_GOODS_WEIGHT = o_GOODS_WEIGHT;
    }

    public String getO_VOICE() {
        return O_VOICE;
    }

    public void setO_VOICE(String o_VOICE) {
        O_VOICE = o_VOICE;
    }

    public String getO_ISSUE_ID() {
        return O_ISSUE_ID;
    }

    public void setO_ISSUE_ID(String o_ISSUE_ID) {
        O_ISSUE_ID = o_ISSUE_ID;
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

    public String getO_UNLOAD_ADDRESS() {
        return O_UNLOAD_ADDRESS;
    }

    public void setO_UNLOAD_ADDRESS(String o_UNLOAD_ADDRESS) {
        O_UNLOAD_ADDRESS = o_UNLOAD_ADDRESS;
    }

    public String getO_PREPAID_EXPENSES() {
        return O_PREPAID_EXPENSES;
    }

    public void setO_PREPAID_EXPENSES(String o_PREPAID_EXPENSES) {
        O_PREPAID_EXPENSES = o_PREPAID_EXPENSES;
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

    public String getO_MOTORCYCLE_TYPE() {
        return O_MOTORCYCLE_TYPE;
    }

    public void setO_MOTORCYCLE_TYPE(String o_MOTORCYCLE_TYPE) {
        O_MOTORCYCLE_TYPE = o_MOTORCYCLE_TYPE;
    }

    public String getO_RECEIVE_NAME() {
        return O_RECEIVE_NAME;
    }

    public void setO_RECEIVE_NAME(String o_RECEIVE_NAME) {
        O_RECEIVE_NAME = o_RECEIVE_NAME;
    }

    public String getO_COMMENT() {
        return O_COMMENT;
    }

    public void setO_COMMENT(String o_COMMENT) {
        O_COMMENT = o_COMMENT;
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

    public String getO_FIX_PHONE() {
        return O_FIX_PHONE;
    }

    public void setO_FIX_PHONE(String o_FIX_PHONE) {
        O_FIX_PHONE = o_FIX_PHONE;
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

    public String getO_STATUS_TWO() {
        return O_STATUS_TWO;
    }

    public void setO_STATUS_TWO(String o_STATUS_TWO) {
        O_STATUS_TWO = o_STATUS_TWO;
    }

    /**
     * Accessor names do not always match field case (field MaxProgress, property maxProgress), so
     * tools mapping by field and tools mapping by getter may see different keys.
     */
    public int getMaxProgress() {
        return MaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        MaxProgress = maxProgress;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Accepts negative positions too; no range check is done.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only changes the stored flag; starting or stopping playback is left to whatever reads
     * isPlaying.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getO_VEHICLE_LENGTH() {
        return O_VEHICLE_LENGTH;
    }

    public void setO_VEHICLE_LENGTH(String o_VEHICLE_LENGTH) {
        O_VEHICLE_LENGTH = o_VEHICLE_LENGTH;
    }

    public String getO_SHOW() {
        return O_SHOW;
    }

    /**
     * Stores any string, including null or empty; nothing restricts it to a fixed set of values.
     */
    public void setO_SHOW(String o_SHOW) {
        O_SHOW = o_SHOW;
    }

    /**
     * An unset delete flag is null rather than any false-like text, so checks should guard against
     * null or call equals on a constant instead of on this value.
     */
    public String getO_IS_DELETE() {
        return O_IS_DELETE;
    }

    public void setO_IS_DELETE(String o_IS_DELETE) {
        O_IS_DELETE = o_IS_DELETE;
    }
}
