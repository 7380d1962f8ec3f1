/*
 * Holds a response made of a code, a message and a data object whose only content is a list of
 * order records. Each level is plain fields with getters and setters and no logic of its own. An
 * instance is filled field by field through the setters and read back through the matching
 * getters. Nothing is validated or defaulted, so every reference stays null until its setter runs,
 * and reading getData().getOrders().get(0) needs a null check at each step. All order fields are
 * Strings, even those whose names mention dates, costs or weights.
 */
package com.belvoro.huoyunterrace.bean;

import java.util.List;

/**
 * The top-level envelope keeps code and message as independent Strings, and nothing here ties a
 * given code value to whether data is present.
 */
public class Ownerinfo {

    /**
     * Null until setData is called; the getter hands back this same object, so edits made through
     * it change this envelope.
     */
    private DataBean data;
    private String code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static so it can be created without an enclosing Ownerinfo instance; it adds one
     * level between the envelope and the order list.
     */
    public static class DataBean {
        /**
         * The list is kept by reference, so adding or removing through getOrders() alters this
         * bean's contents; a null list and an empty list are both possible and are distinct
         * states.
         */
        private List<OrdersBean> orders;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        /**
         * Accepts any list, including null or one holding null elements, without checks.
         */
        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * One order as a flat record of thirty-five String fields, each with one getter and one
         * setter; it is static like its parent so it can be instantiated on its own.
         */
        public static class OrdersBean {

            /**
             * Field names stay upper-case with underscores, so anything that fills this class by
             * matching field names must use exactly these spellings; M_NAME and M_CHECK carry an
             * M_ prefix while the rest carry O_.
             */
            private String M_NAME;
            private String O_MOTORCYCLE_TYPE;
            private String O_GOODS_WEIGHT;
            private String O_RECEIVE_NAME;
            private String O_ISSUE_ID;
            private String O_LEVEL;
            private String O_COMMENT;
            private String O_UNLOAD_ADDRESS;
            private String O_VEHICLE_LENGTH;
            private String O_PREPAID_EXPENSES;
            private String O_NO;
            private String M_CHECK;
            private String O_CARGO_TYPE;
            private String O_CONTENT;
            private String O_TYPE;
            private String O_MEMBER_ID;
            private String O_SHOW;
            private String O_FIX_PHONE;
            private String O_INSTALL_DATE;
            private String O_CREATE_DATE;
            private String O_ALL_COST;
            private String O_INSTALL_CITY;
            private String O_UNLOAD_CITY;
            private String O_FINISH_DATE;
            private String O_VOICE;
            private String O_ORDER_RECEIVING_DATE;
            private String O_UNLOAD_DATE;
            private String O_ID;
            private String O_STATUS;
            private String O_IS_DELETE;
            private String O_GOODS_NAME;
            private String O_INSTALL_ADDRESS;
            private String O_STATUS_TWO;
            private String O_COMPARTMENT;
            private String O_RECEIVE_PHONE;

            /**
             * Accessors are get or set plus the exact field name, underscores included; every
             * setter parameter shares its field's name, which is why each assignment needs this.
             * to reach the field instead of assigning the parameter to itself.
             */
            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getO_MOTORCYCLE_TYPE() {
                return O_MOTORCYCLE_TYPE;
            }

            public void setO_MOTORCYCLE_TYPE(String O_MOTORCYCLE_TYPE) {
                this.O_MOTORCYCLE_TYPE = O_MOTORCYCLE_TYPE;
            }

            /**
             * Kept as text like every other field here, so a caller wanting a number must parse it
             * and handle null or unparsable values.
             */
            public String getO_GOODS_WEIGHT() {
                return O_GOODS_WEIGHT;
            }

            public void setO_GOODS_WEIGHT(String O_GOODS_WEIGHT) {
                this.O_GOODS_WEIGHT = O_GOODS_WEIGHT;
            }

            public String getO_RECEIVE_NAME() {
                return O_RECEIVE_NAME;
            }

            public void setO_RECEIVE_NAME(String O_RECEIVE_NAME) {
                this.O_RECEIVE_NAME = O_RECEIVE_NAME;
            }

            public String getO_ISSUE_ID() {
                return O_ISSUE_ID;
            }

            public void setO_ISSUE_ID(String O_ISSUE_ID) {
                this.O_ISSUE_ID = O_ISSUE_ID;
            }

            public String getO_LEVEL() {
                return O_LEVEL;
            }

            public void setO_LEVEL(String O_LEVEL) {
                this.O_LEVEL = O_LEVEL;
            }

            public String getO_COMMENT() {
                return O_COMMENT;
            }

            public void setO_COMMENT(String O_COMMENT) {
                this.O_COMMENT = O_COMMENT;
            }

            public String getO_UNLOAD_ADDRESS() {
                return O_UNLOAD_ADDRESS;
            }

            public void setO_UNLOAD_ADDRESS(String O_UNLOAD_ADDRESS) {
                this.O_UNLOAD_ADDRESS = O_UNLOAD_ADDRESS;
            }

            public String getO_VEHICLE_LENGTH() {
                return O_VEHICLE_LENGTH;
            }

            public void setO_VEHICLE_LENGTH(String O_VEHICLE_LENGTH) {
                this.O_VEHICLE_LENGTH = O_VEHICLE_LENGTH;
            }

            /**
             * The same String storage applies here and to O_ALL_COST; comparing such values as
             * Strings orders them character by character, so "10" sorts before "9".
             */
            public String getO_PREPAID_EXPENSES() {
                return O_PREPAID_EXPENSES;
            }

            public void setO_PREPAID_EXPENSES(String O_PREPAID_EXPENSES) {
                this.O_PREPAID_EXPENSES = O_PREPAID_EXPENSES;
            }

            public String getO_NO() {
                return O_NO;
            }

            public void setO_NO(String O_NO) {
                this.O_NO = O_NO;
            }

            /**
             * Shares its name with ReBean's M_CHECK, but the two classes share no code, so a value
             * in one is not reflected in the other.
             */
            public String getM_CHECK() {
                return M_CHECK;
            }

            public void setM_CHECK(String M_CHECK) {
                this.M_CHECK = M_CHECK;
            }

            public String getO_CARGO_TYPE() {
                return O_CARGO_TYPE;
            }

            public void setO_CARGO_TYPE(String O_CARGO_TYPE) {
                this.O_CARGO_TYPE = O_CARGO_TYPE;
            }

            public String getO_CONTENT() {
                return O_CONTENT;
            }

            public void setO_CONTENT(String O_CONTENT) {
                this.O_CONTENT = O_CONTENT;
            }

            public String getO_TYPE() {
                return O_TYPE;
            }

            public void setO_TYPE(String O_TYPE) {
                this.O_TYPE = O_TYPE;
            }

            public String getO_MEMBER_ID() {
                return O_MEMBER_ID;
            }

            public void setO_MEMBER_ID(String O_MEMBER_ID) {
                this.O_MEMBER_ID = O_MEMBER_ID;
            }

            public String getO_SHOW() {
                return O_SHOW;
            }

            public void setO_SHOW(String O_SHOW) {
                this.O_SHOW = O_SHOW;
            }

            public String getO_FIX_PHONE() {
                return O_FIX_PHONE;
            }

            public void setO_FIX_PHONE(String O_FIX_PHONE) {
                this.O_FIX_PHONE = O_FIX_PHONE;
            }

            /**
             * Date-named fields like this one, O_CREATE_DATE, O_FINISH_DATE,
             * O_ORDER_RECEIVING_DATE and O_UNLOAD_DATE are plain Strings with no format enforced,
             * so callers must agree on the text layout themselves.
             */
            public String getO_INSTALL_DATE() {
                return O_INSTALL_DATE;
            }

            public void setO_INSTALL_DATE(String O_INSTALL_DATE) {
                this.O_INSTALL_DATE = O_INSTALL_DATE;
            }

            public String getO_CREATE_DATE() {
                return O_CREATE_DATE;
            }

            public void setO_CREATE_DATE(String O_CREATE_DATE) {
                this.O_CREATE_DATE = O_CREATE_DATE;
            }

            public String getO_ALL_COST() {
                return O_ALL_COST;
            }

            public void setO_ALL_COST(String O_ALL_COST) {
                this.O_ALL_COST = O_ALL_COST;
            }

            public String getO_INSTALL_CITY() {
                return O_INSTALL_CITY;
            }

            public void setO_INSTALL_CITY(String O_INSTALL_CITY) {
                this.O_INSTALL_CITY = O_INSTALL_CITY;
            }

            public String getO_UNLOAD_CITY() {
                return O_UNLOAD_CITY;
            }

            public void setO_UNLOAD_CITY(String O_UNLOAD_CITY) {
                this.O_UNLOAD_CITY = O_UNLOAD_CITY;
            }

            public String getO_FINISH_DATE() {
                return O_FINISH_DATE;
            }

            public void setO_FINISH_DATE(String O_FINISH_DATE) {
                this.O_FINISH_DATE = O_FINISH_DATE;
            }

            public String getO_VOICE() {
                return O_VOICE;
            }

            public void setO_VOICE(String O_VOICE) {
                this.O_VOICE = O_VOICE;
            }

            public String getO_ORDER_RECEIVING_DATE() {
                return O_ORDER_RECEIVING_DATE;
            }

            public void setO_ORDER_RECEIVING_DATE(String O_ORDER_RECEIVING_DATE) {
                this.O_ORDER_RECEIVING_DATE = O_ORDER_RECEIVING_DATE;
            }

            public String getO_UNLOAD_DATE() {
                return O_UNLOAD_DATE;
            }

            public void setO_UNLOAD_DATE(String O_UNLOAD_DATE) {
                this.O_UNLOAD_DATE = O_UNLOAD_DATE;
            }

            /**
             * No uniqueness is enforced, so two OrdersBean objects may carry the same O_ID;
             * nothing here overrides equals or hashCode, so instances compare by identity.
             */
            public String getO_ID() {
                return O_ID;
            }

            public void setO_ID(String O_ID) {
                this.O_ID = O_ID;
            }

            /**
             * O_STATUS and O_STATUS_TWO are separate fields, and setting one leaves the other
             * unchanged.
             */
            public String getO_STATUS() {
                return O_STATUS;
            }

            public void setO_STATUS(String O_STATUS) {
                this.O_STATUS = O_STATUS;
            }

            /**
             * Held as a String rather than a boolean, so any text may be stored and callers decide
             * how to read it.
             */
            public String getO_IS_DELETE() {
                return O_IS_DELETE;
            }

            public void setO_IS_DELETE(String O_IS_DELETE) {
                this.O_IS_DELETE = O_IS_DELETE;
            }

            public String getO_GOODS_NAME() {
                return O_GOODS_NAME;
            }

            public void setO_GOODS_NAME(String O_GOODS_NAME) {
                this.O_GOODS_NAME = O_GOODS_NAME;
            }

            public String getO_INSTALL_ADDRESS() {
                return O_INSTALL_ADDRESS;
            }

            public void setO_INSTALL_ADDRESS(String O_INSTALL_ADDRESS) {
                this.O_INSTALL_ADDRESS = O_INSTALL_ADDRESS;
            }

            public String getO_STATUS_TWO() {
                return O_STATUS_TWO;
            }

            public void setO_STATUS_TWO(String O_STATUS_TWO) {
                this.O_STATUS_TWO = O_STATUS_TWO;
            }

            public String getO_COMPARTMENT() {
                return O_COMPARTMENT;
            }

            public void setO_COMPARTMENT(String O_COMPARTMENT) {
                this.O_COMPARTMENT = O_COMPARTMENT;
            }

            public String getO_RECEIVE_PHONE() {
                return O_RECEIVE_PHONE;
            }

            /**
             * This is the last accessor pair; a new field needs its own getter and setter pair
             * following the same naming.
             */
            public void setO_RECEIVE_PHONE(String O_RECEIVE_PHONE) {
                this.O_RECEIVE_PHONE = O_RECEIVE_PHONE;
            }
        }
    }
}
