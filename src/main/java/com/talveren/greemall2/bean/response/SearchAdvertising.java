/*
 * Holds a list of search advertising records, each made of a name, an int type and a value string.
 * Unlike most response beans here, RecordsBean has setters, so its entries can be built or changed
 * after creation.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class SearchAdvertising {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String name;
        private int type;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
