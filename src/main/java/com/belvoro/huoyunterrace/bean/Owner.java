/*
 * Holds one member's profile and vehicle details as a mutable, serializable set of String fields
 * under M_, V_ and O_ prefixes, plus gzbs. Each method is a one-line getter or setter that reads
 * or replaces only its own field. Nothing is validated, derived or converted, and unset fields
 * read back as null.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * Default serialization covers all fifteen fields, so changing the field list stops earlier
 * serialized instances from reading back.
 */
public class Owner implements Serializable {
    private String M_ID;
    private String V_LICENSE_PLATE_NUMBER;
    private String O_LEVEL;
    private String M_LOCATION;
    private String M_IMG;
    private String M_CHECK;
    private String M_NAME;
    private String M_PHONE;
    private String M_STATUS_ONE;
    private String V_MOTORCYCLE_TYPE;
    /**
     * V_PRICE is text, so any price arithmetic requires parsing by the caller.
     */
    private String V_PRICE;
    private String V_VEHICLE_LENGTH;
    /**
     * M_LONGITUDE_LATITUDE is one String; no code here splits or parses it into numeric
     * coordinates.
     */
    private String M_LONGITUDE_LATITUDE;
    private String V_COMPARTMENT;
    /**
     * gzbs is the only field without an uppercase prefix, and its accessors follow the plain
     * getGzbs/setGzbs form.
     */
    private String gzbs;

    public String getGzbs() {
        return gzbs;
    }

    public void setGzbs(String gzbs) {
        this.gzbs = gzbs;
    }

    public String getV_MOTORCYCLE_TYPE() {
        return V_MOTORCYCLE_TYPE;
    }

    /**
     * As in the other setters, the parameter's lowercase first letter is what keeps this
     * assignment from being a self-assignment without this.
     */
    public void setV_MOTORCYCLE_TYPE(String v_MOTORCYCLE_TYPE) {
        V_MOTORCYCLE_TYPE = v_MOTORCYCLE_TYPE;
    }

    public String getV_PRICE() {
        return V_PRICE;
    }

    public void setV_PRICE(String v_PRICE) {
        V_PRICE = v_PRICE;
    }

    public String getM_LONGITUDE_LATITUDE() {
        return M_LONGITUDE_LATITUDE;
    }

    public void setM_LONGITUDE_LATITUDE(String m_LONGITUDE_LATITUDE) {
        M_LONGITUDE_LATITUDE = m_LONGITUDE_LATITUDE;
    }

    public String getV_COMPARTMENT() {
        return V_COMPARTMENT;
    }

    public void setV_COMPARTMENT(String v_COMPARTMENT) {
        V_COMPARTMENT = v_COMPARTMENT;
    }

    public String getM_ID() {
        return M_ID;
    }

    public void setM_ID(String m_ID) {
        M_ID = m_ID;
    }

    public String getV_LICENSE_PLATE_NUMBER() {
        return V_LICENSE_PLATE_NUMBER;
    }

    public void setV_LICENSE_PLATE_NUMBER(String v_LICENSE_PLATE_NUMBER) {
        V_LICENSE_PLATE_NUMBER = v_LICENSE_PLATE_NUMBER;
    }

    public String getO_LEVEL() {
        return O_LEVEL;
    }

    public void setO_LEVEL(String o_LEVEL) {
        O_LEVEL = o_LEVEL;
    }

    public String getM_LOCATION() {
        return M_LOCATION;
    }

    public void setM_LOCATION(String m_LOCATION) {
        M_LOCATION = m_LOCATION;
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

    public String getV_VEHICLE_LENGTH() {
        return V_VEHICLE_LENGTH;
    }

    public void setV_VEHICLE_LENGTH(String v_VEHICLE_LENGTH) {
        V_VEHICLE_LENGTH = v_VEHICLE_LENGTH;
    }
}
