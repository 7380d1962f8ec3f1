/*
 * Pairs a String carnumber with a ReBean re, both null until set; serializing it succeeds only if
 * the ReBean in re is itself serializable.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

public class MineData implements Serializable {

    private String carnumber;
    private ReBean re;

    public String getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public ReBean getRe() {
        return re;
    }

    public void setRe(ReBean re) {
        this.re = re;
    }

}
