/*
 * Holds two independent license-plate Strings, one upper-case with a V_ prefix and one camelCase,
 * each set and read on its own, so setting one never changes the other.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

public class ResBean implements Serializable {

    private String V_LICENSE_PLATE_NUMBER;
    private String licensePlateNumber;

    public String getV_LICENSE_PLATE_NUMBER() {
        return V_LICENSE_PLATE_NUMBER;
    }

    public void setV_LICENSE_PLATE_NUMBER(String V_LICENSE_PLATE_NUMBER) {
        this.V_LICENSE_PLATE_NUMBER = V_LICENSE_PLATE_NUMBER;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }
}
