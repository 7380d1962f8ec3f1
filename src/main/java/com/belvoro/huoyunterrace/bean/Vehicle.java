/*
 * Carries vehicle details as strings plus a list of RunCity entries, each exposed through a getter
 * and setter that store or return the field unchanged. Because the class implements Serializable,
 * a Vehicle can be written with Java serialization, which also writes the runCity list and its
 * elements, so those must be serializable too. No setter touches more than its own field, so no
 * value is kept in step with another.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class Vehicle implements Serializable{

    private String V_CARID;
    /**
     * Kept as text like every other scalar field here, so arithmetic or sorting on it needs
     * parsing first, and a non-numeric value only fails at that point.
     */
    private String V_PRICE;//价格
    private String V_NAME;
    /**
     * Separate from the V_RUN_CITY string; setting one leaves the other untouched, so code that
     * fills both must keep them consistent itself.
     */
    private List<RunCity> runCity;//运营城市列表
    private String V_IMAGE; //车的图片
    private String V_LOAD_CAPACITY;//承载多少吨
    private String V_VOLUME;
    private String V_VEHICLE_LENGTH;
    private String V_IS_DELETE;
    private String V_MEMBER_ID;
    private String V_PATH;
    private String V_ID;
    private String V_CHECK;
    private String V_ASSESSOR;
    private String V_MOTORCYCLE_TYPE;
    private String V_RUN_CITY;
    private String V_COMPARTMENT;
    private String V_LICENSE_PLATE_NUMBER;
    /**
     * Stored as a plain string with no parsing, so its format is whatever the setter was given.
     */
    private String V_CREAT_DATE;


    public String getV_CARID() {
        return V_CARID;
    }

    public void setV_CARID(String v_CARID) {
        V_CARID = v_CARID;
    }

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

    public String getV_LOAD_CAPACITY() {
        return V_LOAD_CAPACITY;
    }

    public void setV_LOAD_CAPACITY(String v_LOAD_CAPACITY) {
        V_LOAD_CAPACITY = v_LOAD_CAPACITY;
    }

    public String getV_COMPARTMENT() {
        return V_COMPARTMENT;
    }

    public void setV_COMPARTMENT(String v_COMPARTMENT) {
        V_COMPARTMENT = v_COMPARTMENT;
    }

    public String getV_ASSESSOR() {
        return V_ASSESSOR;
    }

    public void setV_ASSESSOR(String v_ASSESSOR) {
        V_ASSESSOR = v_ASSESSOR;
    }

    public String getV_LICENSE_PLATE_NUMBER() {
        return V_LICENSE_PLATE_NUMBER;
    }

    public void setV_LICENSE_PLATE_NUMBER(String v_LICENSE_PLATE_NUMBER) {
        V_LICENSE_PLATE_NUMBER = v_LICENSE_PLATE_NUMBER;
    }

    public String getV_CREAT_DATE() {
        return V_CREAT_DATE;
    }

    public void setV_CREAT_DATE(String v_CREAT_DATE) {
        V_CREAT_DATE = v_CREAT_DATE;
    }

    public String getV_NAME() {
        return V_NAME;
    }

    public void setV_NAME(String v_NAME) {
        V_NAME = v_NAME;
    }

    public String getV_ID() {
        return V_ID;
    }

    public void setV_ID(String v_ID) {
        V_ID = v_ID;
    }

    public List<RunCity> getRunCity() {
        // Returns the same list object that was stored, so changes made through the returned list
        // are visible to every holder of this Vehicle.
        return runCity;
    }

    public void setRunCity(List<RunCity> runCity) {
        this.runCity = runCity;
    }

    public String getV_IMAGE() {
        return V_IMAGE;
    }

    public void setV_IMAGE(String v_IMAGE) {
        V_IMAGE = v_IMAGE;
    }

    public String getV_PATH() {
        return V_PATH;
    }

    public void setV_PATH(String v_PATH) {
        V_PATH = v_PATH;
    }

    public String getV_VOLUME() {
        return V_VOLUME;
    }

    public void setV_VOLUME(String v_VOLUME) {
        V_VOLUME = v_VOLUME;
    }

    public String getV_IS_DELETE() {
        return V_IS_DELETE;
    }

    public void setV_IS_DELETE(String v_IS_DELETE) {
        V_IS_DELETE = v_IS_DELETE;
    }

    public String getV_MEMBER_ID() {
        return V_MEMBER_ID;
    }

    public void setV_MEMBER_ID(String v_MEMBER_ID) {
        V_MEMBER_ID = v_MEMBER_ID;
    }

    public String getV_CHECK() {
        return V_CHECK;
    }

    public void setV_CHECK(String v_CHECK) {
        V_CHECK = v_CHECK;
    }

    public String getV_VEHICLE_LENGTH() {
        return V_VEHICLE_LENGTH;
    }

    public void setV_VEHICLE_LENGTH(String v_VEHICLE_LENGTH) {
        V_VEHICLE_LENGTH = v_VEHICLE_LENGTH;
    }

    public String getV_RUN_CITY() {
        return V_RUN_CITY;
    }

    public void setV_RUN_CITY(String v_RUN_CITY) {
        V_RUN_CITY = v_RUN_CITY;
    }
}
