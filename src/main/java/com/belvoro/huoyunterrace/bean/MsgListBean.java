/*
 * Read-only Gson model with one list of messages under data. An absent list parses as null, not as
 * an empty list.
 */
package com.belvoro.huoyunterrace.bean;

import java.util.List;

/**
 * 消息列表（MESSAGE_LIST）：{"code":0,"data":{"list":[{title, content, date}]}}，
 * date 为毫秒时间戳。
 */
public class MsgListBean {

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

        public static class ListBean {

            private String title;
            private String content;
            /**
             * Held as long because a millisecond timestamp such as 1500000000000 exceeds
             * Integer.MAX_VALUE, which is 2147483647.
             */
            private long date;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getDate() {
                return date;
            }
        }
    }
}
