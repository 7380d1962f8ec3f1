/*
 * Holds a reply-shaped envelope made of a text `code`, a text `message` and a `DataBean` that
 * wraps a list of `InsuranceOrderDetailBean` records. Values go in through the setters and come
 * out through the getters, and nothing in between parses, validates or converts them. Each field
 * keeps the exact String or reference it was given, and a field that is never set stays null. A
 * reader reaches one record by walking from `Insinfo` to `DataBean` to the list to an entry, and
 * any of those steps can yield null.
 */
package com.belvoro.huoyunterrace.bean;

import java.util.List;

public class Insinfo {

    /**
     * Status is held as text, not a number, so checks must compare strings: "200" is not equal to
     * the int 200, and "0200" does not equal "200".
     */
    private String code;
    /**
     * Stays null until `setData` runs, so `getData().getInsuranceOrderDetail()` throws
     * NullPointerException on a bean built without data, and callers must test each level first.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * It is declared static, so it can be created without an enclosing `Insinfo` instance, the
     * same as a top-level class.
     */
    public static class DataBean {
        private List<InsuranceOrderDetailBean> insuranceOrderDetail;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean. The result is null if the setter was never called, while an
         * empty list is a separate case that means zero records.
         */
        public List<InsuranceOrderDetailBean> getInsuranceOrderDetail() {
            return insuranceOrderDetail;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through the getter.
         */
        public void setInsuranceOrderDetail(List<InsuranceOrderDetailBean> insuranceOrderDetail) {
            this.insuranceOrderDetail = insuranceOrderDetail;
        }

        /**
         * Every attribute is a String that is never parsed here. Sorting or comparing values such
         * as `I_COST` or `IO_CREATE_DATE` therefore follows text order, where "9" sorts after "10"
         * because '9' comes after '1'.
         */
        public static class InsuranceOrderDetailBean {

            private String I_COST;
            private String I_NAME;
            private String IO_APPLICANT;
            private String IO_APPLICANT_IDCARD;
            private String IO_APPLICANT_PHONE;
            private String IO_COMPARTMENT;
            private String IO_CREATE_DATE;
            private String IO_FAVOREE;
            private String IO_FAVOREE_IDCARD;
            private String IO_FAVOREE_PHONE;
            private String IO_GOODS_NAME;
            private String IO_LICENSE_PLATE_NUMBER;
            private String IO_NUMBER;
            private String IO_POLICY_NO;
            private String IO_STATUS;
            private String IO_VEHICLE_LENGTH;
            private String IO_MOTORCYCLE_TYPE;
            private String I_COVERAGE;
            private String IO_GOODS_WEIGHT;

            /**
             * Under the JavaBeans naming rule a property name keeps its case only when its first
             * two characters are both capitals, so this getter names the property `IO_NUMBER`, the
             * same as the field.
             */
            public String getIO_NUMBER() {
                return IO_NUMBER;
            }

            public void setIO_NUMBER(String IO_NUMBER) {
                this.IO_NUMBER = IO_NUMBER;
            }

            public String getIO_COMPARTMENT() {
                return IO_COMPARTMENT;
            }

            public void setIO_COMPARTMENT(String IO_COMPARTMENT) {
                this.IO_COMPARTMENT = IO_COMPARTMENT;
            }

            public String getIO_GOODS_NAME() {
                return IO_GOODS_NAME;
            }

            public void setIO_GOODS_NAME(String IO_GOODS_NAME) {
                this.IO_GOODS_NAME = IO_GOODS_NAME;
            }

            public String getIO_CREATE_DATE() {
                return IO_CREATE_DATE;
            }

            public void setIO_CREATE_DATE(String IO_CREATE_DATE) {
                this.IO_CREATE_DATE = IO_CREATE_DATE;
            }

            public String getIO_APPLICANT() {
                return IO_APPLICANT;
            }

            public void setIO_APPLICANT(String IO_APPLICANT) {
                this.IO_APPLICANT = IO_APPLICANT;
            }

            public String getIO_FAVOREE_PHONE() {
                return IO_FAVOREE_PHONE;
            }

            public void setIO_FAVOREE_PHONE(String IO_FAVOREE_PHONE) {
                this.IO_FAVOREE_PHONE = IO_FAVOREE_PHONE;
            }

            public String getIO_APPLICANT_PHONE() {
                return IO_APPLICANT_PHONE;
            }

            public void setIO_APPLICANT_PHONE(String IO_APPLICANT_PHONE) {
                this.IO_APPLICANT_PHONE = IO_APPLICANT_PHONE;
            }

            /**
             * Under the same JavaBeans rule this pair names the property `i_COST`, not `I_COST`,
             * because the second character '_' is not a capital letter. `getI_NAME` and
             * `getI_COVERAGE` likewise give `i_NAME` and `i_COVERAGE`.
             */
            public String getI_COST() {
                return I_COST;
            }

            public void setI_COST(String I_COST) {
                this.I_COST = I_COST;
            }

            public String getI_NAME() {
                return I_NAME;
            }

            public void setI_NAME(String I_NAME) {
                this.I_NAME = I_NAME;
            }

            public String getIO_POLICY_NO() {
                return IO_POLICY_NO;
            }

            public void setIO_POLICY_NO(String IO_POLICY_NO) {
                this.IO_POLICY_NO = IO_POLICY_NO;
            }

            public String getIO_FAVOREE_IDCARD() {
                return IO_FAVOREE_IDCARD;
            }

            public void setIO_FAVOREE_IDCARD(String IO_FAVOREE_IDCARD) {
                this.IO_FAVOREE_IDCARD = IO_FAVOREE_IDCARD;
            }

            public String getIO_APPLICANT_IDCARD() {
                return IO_APPLICANT_IDCARD;
            }

            public void setIO_APPLICANT_IDCARD(String IO_APPLICANT_IDCARD) {
                this.IO_APPLICANT_IDCARD = IO_APPLICANT_IDCARD;
            }

            public String getIO_LICENSE_PLATE_NUMBER() {
                return IO_LICENSE_PLATE_NUMBER;
            }

            public void setIO_LICENSE_PLATE_NUMBER(String IO_LICENSE_PLATE_NUMBER) {
                this.IO_LICENSE_PLATE_NUMBER = IO_LICENSE_PLATE_NUMBER;
            }

            public String getIO_VEHICLE_LENGTH() {
                return IO_VEHICLE_LENGTH;
            }

            public void setIO_VEHICLE_LENGTH(String IO_VEHICLE_LENGTH) {
                this.IO_VEHICLE_LENGTH = IO_VEHICLE_LENGTH;
            }

            /**
             * Like the other fields, `IO_STATUS` is plain text, so a status test must match the
             * exact string the setter received, including case and spacing.
             */
            public String getIO_STATUS() {
                return IO_STATUS;
            }

            public void setIO_STATUS(String IO_STATUS) {
                this.IO_STATUS = IO_STATUS;
            }

            public String getIO_FAVOREE() {
                return IO_FAVOREE;
            }

            public void setIO_FAVOREE(String IO_FAVOREE) {
                this.IO_FAVOREE = IO_FAVOREE;
            }

            public String getI_COVERAGE() {
                return I_COVERAGE;
            }

            public void setI_COVERAGE(String I_COVERAGE) {
                this.I_COVERAGE = I_COVERAGE;
            }

            public String getIO_MOTORCYCLE_TYPE() {
                return IO_MOTORCYCLE_TYPE;
            }

            public void setIO_MOTORCYCLE_TYPE(String IO_MOTORCYCLE_TYPE) {
                this.IO_MOTORCYCLE_TYPE = IO_MOTORCYCLE_TYPE;
            }

            /**
             * Stores and returns the text unchanged: a weight set as "1.5" comes back as "1.5",
             * and null comes back as null.
             */
            public String getIO_GOODS_WEIGHT() {
                return IO_GOODS_WEIGHT;
            }

            public void setIO_GOODS_WEIGHT(String IO_GOODS_WEIGHT) {
                this.IO_GOODS_WEIGHT = IO_GOODS_WEIGHT;
            }
        }
    }
}
