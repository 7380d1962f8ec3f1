/*
 * Holds a response-style record: a message string, an integer error code and one nested DataBean
 * whose fields are read and written only through plain accessors. The outer class and DataBean
 * share no state, and the outer instance only keeps a reference to whichever DataBean was last
 * passed to setData. Nothing validates or converts values, so any checking of error_code or of the
 * nested fields is left to callers.
 */
package com.belvoro.huoyunterrace.bean;

public class UserInfoBean {

    private String msg;
    /**
     * Stays null until setData is called, so readers must null-check before chaining calls such as
     * getData().getAI_ID().
     */
    private DataBean data;
    /**
     * A primitive int, so an object whose code was never set reports 0 rather than null, and that
     * 0 cannot be told apart from an explicit 0.
     */
    private int error_code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    /**
     * Static nested, so it can be created on its own with new UserInfoBean.DataBean() without an
     * outer instance; unlike the other beans, neither class implements Serializable.
     */
    public static class DataBean {

        private int AI_ID;
        /**
         * Held as a long, unlike the int identifiers, so values above 2147483647 fit without
         * overflow.
         */
        private long AI_DATE;
        private int AI_MEMBER_ID;
        /**
         * Fields typed as Object accept any value and return it unconverted, so callers must check
         * the runtime type before casting, and each is null until set.
         */
        private Object AI_CXID;
        /**
         * Kept as an int, not a boolean, and reads as 0 when unset.
         */
        private int AI_IS_DELETE;
        private String AI_BUSINESS_LICENSE;
        private String AI_ENTERPRISE_LOCATION;
        private Object AI_TRAVEL;
        private Object AI_ASSESSOR;
        private Object AI_VALUE;
        private String AI_IDCARD_FRONT;
        private Object AI_DRIVING_LICENCE;
        private int AI_TYPE;
        private String AI_IDCARD_REVERSE;
        private Object AI_AUDIT_DATE;
        private String AI_HAND_IDCARD;

        public int getAI_ID() {
            return AI_ID;
        }

        public void setAI_ID(int AI_ID) {
            this.AI_ID = AI_ID;
        }

        public long getAI_DATE() {
            return AI_DATE;
        }

        public void setAI_DATE(long AI_DATE) {
            this.AI_DATE = AI_DATE;
        }

        public int getAI_MEMBER_ID() {
            return AI_MEMBER_ID;
        }

        public void setAI_MEMBER_ID(int AI_MEMBER_ID) {
            this.AI_MEMBER_ID = AI_MEMBER_ID;
        }

        public Object getAI_CXID() {
            return AI_CXID;
        }

        public void setAI_CXID(Object AI_CXID) {
            this.AI_CXID = AI_CXID;
        }

        public int getAI_IS_DELETE() {
            return AI_IS_DELETE;
        }

        public void setAI_IS_DELETE(int AI_IS_DELETE) {
            this.AI_IS_DELETE = AI_IS_DELETE;
        }

        public String getAI_BUSINESS_LICENSE() {
            return AI_BUSINESS_LICENSE;
        }

        public void setAI_BUSINESS_LICENSE(String AI_BUSINESS_LICENSE) {
            this.AI_BUSINESS_LICENSE = AI_BUSINESS_LICENSE;
        }

        public String getAI_ENTERPRISE_LOCATION() {
            return AI_ENTERPRISE_LOCATION;
        }

        public void setAI_ENTERPRISE_LOCATION(String AI_ENTERPRISE_LOCATION) {
            this.AI_ENTERPRISE_LOCATION = AI_ENTERPRISE_LOCATION;
        }

        public Object getAI_TRAVEL() {
            return AI_TRAVEL;
        }

        public void setAI_TRAVEL(Object AI_TRAVEL) {
            this.AI_TRAVEL = AI_TRAVEL;
        }

        public Object getAI_ASSESSOR() {
            return AI_ASSESSOR;
        }

        public void setAI_ASSESSOR(Object AI_ASSESSOR) {
            this.AI_ASSESSOR = AI_ASSESSOR;
        }

        public Object getAI_VALUE() {
            return AI_VALUE;
        }

        public void setAI_VALUE(Object AI_VALUE) {
            this.AI_VALUE = AI_VALUE;
        }

        public String getAI_IDCARD_FRONT() {
            return AI_IDCARD_FRONT;
        }

        public void setAI_IDCARD_FRONT(String AI_IDCARD_FRONT) {
            this.AI_IDCARD_FRONT = AI_IDCARD_FRONT;
        }

        public Object getAI_DRIVING_LICENCE() {
            return AI_DRIVING_LICENCE;
        }

        public void setAI_DRIVING_LICENCE(Object AI_DRIVING_LICENCE) {
            this.AI_DRIVING_LICENCE = AI_DRIVING_LICENCE;
        }

        public int getAI_TYPE() {
            return AI_TYPE;
        }

        public void setAI_TYPE(int AI_TYPE) {
            this.AI_TYPE = AI_TYPE;
        }

        public String getAI_IDCARD_REVERSE() {
            return AI_IDCARD_REVERSE;
        }

        public void setAI_IDCARD_REVERSE(String AI_IDCARD_REVERSE) {
            this.AI_IDCARD_REVERSE = AI_IDCARD_REVERSE;
        }

        /**
         * Returns the stored reference as is, so a caller sees exactly the object passed to
         * setAI_AUDIT_DATE.
         */
        public Object getAI_AUDIT_DATE() {
            return AI_AUDIT_DATE;
        }

        public void setAI_AUDIT_DATE(Object AI_AUDIT_DATE) {
            this.AI_AUDIT_DATE = AI_AUDIT_DATE;
        }

        public String getAI_HAND_IDCARD() {
            return AI_HAND_IDCARD;
        }

        public void setAI_HAND_IDCARD(String AI_HAND_IDCARD) {
            this.AI_HAND_IDCARD = AI_HAND_IDCARD;
        }
    }
}
