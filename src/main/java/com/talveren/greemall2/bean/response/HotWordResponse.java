/*
 * Wraps a list of records, each with a name, a string value, an integer type, and an optional
 * label given by a type code and an image URL.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class HotWordResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * labelType and type are raw integers, and their codes are not defined in this class.
         */
        private int labelType;
        private String labelUrl;
        private String name;
        private int type;
        private String value;

        public int getLabelType() {
            return labelType;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
