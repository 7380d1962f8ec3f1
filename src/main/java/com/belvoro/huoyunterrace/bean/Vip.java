/*
 * Groups eight string fields with pass-through accessors and marks the class Serializable, so
 * instances can be carried through Java serialization without extra code.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

public class Vip implements Serializable {

    private String VM_IMG;
    private String M_ID;
    private String M_STATUS_ONE;
    /**
     * Both fee fields are strings, so comparing or summing them needs parsing first, and nothing
     * here checks that they hold numbers.
     */
    private String MR_VIP_FEE;
    private String MR_VIP_COST;
    private String VM_CONTENT;
    private String M_CHECK;
    /**
     * Stored as the raw string given to the setter, with no date parsing, so its format depends
     * entirely on the caller.
     */
    private String M_VIP_DATE;

    public String getM_VIP_DATE() {
        return M_VIP_DATE;
    }

    public void setM_VIP_DATE(String m_VIP_DATE) {
        M_VIP_DATE = m_VIP_DATE;
    }

    public String getVM_IMG() {
        return VM_IMG;
    }

    public void setVM_IMG(String VM_IMG) {
        this.VM_IMG = VM_IMG;
    }

    public String getM_ID() {
        return M_ID;
    }

    public void setM_ID(String m_ID) {
        M_ID = m_ID;
    }

    public String getM_STATUS_ONE() {
        return M_STATUS_ONE;
    }

    public void setM_STATUS_ONE(String m_STATUS_ONE) {
        M_STATUS_ONE = m_STATUS_ONE;
    }

    public String getVM_CONTENT() {
        return VM_CONTENT;
    }

    public void setVM_CONTENT(String VM_CONTENT) {
        this.VM_CONTENT = VM_CONTENT;
    }

    public String getMR_VIP_FEE() {
        return MR_VIP_FEE;
    }

    public void setMR_VIP_FEE(String MR_VIP_FEE) {
        this.MR_VIP_FEE = MR_VIP_FEE;
    }

    public String getMR_VIP_COST() {
        return MR_VIP_COST;
    }

    public void setMR_VIP_COST(String MR_VIP_COST) {
        this.MR_VIP_COST = MR_VIP_COST;
    }

    public String getM_CHECK() {
        return M_CHECK;
    }

    public void setM_CHECK(String m_CHECK) {
        M_CHECK = m_CHECK;
    }
}
