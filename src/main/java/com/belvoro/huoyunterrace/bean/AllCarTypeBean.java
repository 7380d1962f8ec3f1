/*
 * Read-only Gson model. Every field is private with a getter and no setter, so values come only
 * from parsing the JSON response. DataBean and ListBean mirror the nesting of the payload, and
 * callers read them afterwards.
 */
package com.belvoro.huoyunterrace.bean;

import java.util.List;

/**
 * 车型列表：{"code","data":{"list":[{id, carname, img, defaultkm, defaultmoney,
 * beyondkmmoney, carlnegth}]}}。价格规则（PriceRulerBean）和城市价格（GetCityMoneyBean）用的是同一条车型记录。
 */
public class AllCarTypeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * GetCityMoneyBean.DataBean.ListBean subclasses this type, and PriceRulerBean reuses it
         * through AllCarTypeBean. Adding, renaming or retyping a field here changes all three
         * responses at once.
         */
        public static class ListBean {

            private int id;
            private String carname;
            private String img;
            // 起步公里数
            private String defaultkm;
            // 起步价
            private double defaultmoney;
            // 超出部分每公里价格
            private double beyondkmmoney;
            // 车长（米）
            private String carlnegth;

            public int getId() {
                return id;
            }

            public String getCarname() {
                return carname;
            }

            public String getImg() {
                return img;
            }

            /**
             * The starting distance is kept as text, while both fares are doubles, so any
             * arithmetic with it needs a parse first.
             */
            public String getDefaultkm() {
                return defaultkm;
            }

            public double getDefaultmoney() {
                return defaultmoney;
            }

            public double getBeyondkmmoney() {
                return beyondkmmoney;
            }

            public String getCarlnegth() {
                return carlnegth;
            }
        }
    }
}
