/*
 * Holds four strings describing a fee record, each with a getter and setter that store or return
 * the value unchanged; the class is Serializable and keeps no other state.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

public class VipFee implements Serializable {
  private String VO_ID;
  /**
   * Kept as a string, so any numeric use needs parsing.
   */
  private String  VO_COST;
  private String  VO_NO;
  private String  VO_CREATE_DATE;


    public String getVO_ID() {
        return VO_ID;
    }

    public void setVO_ID(String VO_ID) {
        this.VO_ID = VO_ID;
    }

    public String getVO_COST() {
        return VO_COST;
    }

    public void setVO_COST(String VO_COST) {
        this.VO_COST = VO_COST;
    }

    public String getVO_NO() {
        return VO_NO;
    }

    public void setVO_NO(String VO_NO) {
        this.VO_NO = VO_NO;
    }

    public String getVO_CREATE_DATE() {
        return VO_CREATE_DATE;
    }

    public void setVO_CREATE_DATE(String VO_CREATE_DATE) {
        this.VO_CREATE_DATE = VO_CREATE_DATE;
    }
}
