/*
 * Models a three-level nested record: MyAccountBean carries an int code, a String message and a
 * DataBean; the DataBean carries a double yue and a list of ListBean rows; each ListBean is a flat
 * set of mwd_ values. Every accessor just stores or returns its field, so reading a row means
 * walking getData(), then getList(), then an index, with a null check after each of the first two
 * calls.
 */
package com.belvoro.huoyunterrace.bean;

import java.util.List;

public class MyAccountBean {

    private DataBean data;
    /**
     * Primitive, so a bean never given a code reads 0 rather than null.
     */
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static, so it is instantiated on its own without an enclosing MyAccountBean instance.
     */
    public static class DataBean {

        private double yue;
        private List<ListBean> list;

        public double getYue() {
            return yue;
        }

        public void setYue(double yue) {
            this.yue = yue;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through the result show up in
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The only long among the row fields; the rest are int or double.
             */
            private long mwd_date;
            private int mwd_type;
            /**
             * Stored as double, so decimal values such as 0.1 are kept as the nearest binary value
             * and sums can drift by tiny fractions.
             */
            private double mwd_money;
            private int mwd_mid;
            private int mwd_state;
            private int mwd_orid;
            /**
             * An int, so values above 2147483647 cannot be held here.
             */
            private int mwd_id;
            private double mwd_nowmoney;
            private int mwd_wdstate;

            public int getMwd_wdstate() {
                return mwd_wdstate;
            }

            public void setMwd_wdstate(int mwd_wdstate) {
                this.mwd_wdstate = mwd_wdstate;
            }

            public long getMwd_date() {
                return mwd_date;
            }

            public void setMwd_date(long mwd_date) {
                this.mwd_date = mwd_date;
            }

            public int getMwd_type() {
                return mwd_type;
            }

            public void setMwd_type(int mwd_type) {
                this.mwd_type = mwd_type;
            }

            public double getMwd_money() {
                return mwd_money;
            }

            public void setMwd_money(double mwd_money) {
                this.mwd_money = mwd_money;
            }

            public int getMwd_mid() {
                return mwd_mid;
            }

            public void setMwd_mid(int mwd_mid) {
                this.mwd_mid = mwd_mid;
            }

            public int getMwd_state() {
                return mwd_state;
            }

            public void setMwd_state(int mwd_state) {
                this.mwd_state = mwd_state;
            }

            public int getMwd_orid() {
                return mwd_orid;
            }

            public void setMwd_orid(int mwd_orid) {
                this.mwd_orid = mwd_orid;
            }

            public int getMwd_id() {
                return mwd_id;
            }

            public void setMwd_id(int mwd_id) {
                this.mwd_id = mwd_id;
            }

            public double getMwd_nowmoney() {
                return mwd_nowmoney;
            }

            public void setMwd_nowmoney(double mwd_nowmoney) {
                this.mwd_nowmoney = mwd_nowmoney;
            }
        }
    }
}
