/*
 * Read-only Gson model. Only code and the two data fields are parsed, and any other keys are
 * ignored.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 地图上车主气泡（carpop type 0）：{"code","data":{"V_LICENSE_PLATE_NUMBER","empty"}}。
 * 车牌为 "没有车主信息" 表示没有车辆；empty 为 1 表示已上报空车。
 */
public class Carinformationinfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String V_LICENSE_PLATE_NUMBER;
        /**
         * Parsed as int, so an absent key reads as 0.
         */
        private int empty;

        /**
         * Plate text is compared by callers to a fixed sentence, so the exact server wording
         * matters.
         */
        public String getV_LICENSE_PLATE_NUMBER() {
            return V_LICENSE_PLATE_NUMBER;
        }

        public int getEmpty() {
            return empty;
        }
    }
}
