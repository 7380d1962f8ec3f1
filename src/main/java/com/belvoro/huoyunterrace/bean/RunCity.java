/*
 * Holds four R_ String fields plus a checked flag, all set and read through plain accessors, and
 * is Serializable.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

public class RunCity implements Serializable {

    private String R_REMARK;
    private String R_MID;
    private String R_NAME;
    private String R_ID;
    /**
     * The only non-String field; as a primitive boolean it starts false and has an is-prefixed
     * getter, so a fresh instance reads as unchecked.
     */
    private boolean checked;

    public String getR_REMARK() {
        return R_REMARK;
    }

    public void setR_REMARK(String R_REMARK) {
        this.R_REMARK = R_REMARK;
    }

    public String getR_MID() {
        return R_MID;
    }

    public void setR_MID(String R_MID) {
        this.R_MID = R_MID;
    }

    public String getR_NAME() {
        return R_NAME;
    }

    public void setR_NAME(String R_NAME) {
        this.R_NAME = R_NAME;
    }

    public String getR_ID() {
        return R_ID;
    }

    public void setR_ID(String R_ID) {
        this.R_ID = R_ID;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
