/*
 * Groups four Strings and a list of ListBean entries behind setter and getter pairs written
 * setter-first, and is Serializable.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable{

    private String carorg;
    private String usercarid;
    /**
     * Kept by reference, so the getter returns the same list and changes through it alter this
     * object; serializing also requires every ListBean entry to be serializable.
     */
    private List<ListBean> list;
    private String lsprefix;
    private String lsnum;
    public void setLsprefix(String lsprefix) {
        this.lsprefix = lsprefix;
    }
    public String getLsprefix() {
        return lsprefix;
    }

    public void setLsnum(String lsnum) {
        this.lsnum = lsnum;
    }
    public String getLsnum() {
        return lsnum;
    }

    public void setCarorg(String carorg) {
        this.carorg = carorg;
    }
    public String getCarorg() {
        return carorg;
    }

    public void setUsercarid(String usercarid) {
        this.usercarid = usercarid;
    }
    public String getUsercarid() {
        return usercarid;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    public List<ListBean> getList() {
        return list;
    }

}
