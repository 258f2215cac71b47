/*
 * Wrapper whose only member is the nested _4LevelBean, one address entry with code, name, parent
 * code, id and pinyin. The nested class satisfies IndexedItem by returning its stored pinyin, so
 * it can be used wherever an IndexedItem is expected. Nothing here derives the pinyin from the
 * name, so a caller must set it.
 */
package com.talveren.greemall2.bean.response.object;

import com.talveren.greemall2.login.view.phonarea.IndexedItem;

public class ProAddress4LevelBean {

    public static class _4LevelBean implements IndexedItem {
        private String addressCode;
        private String addressName;
        private String parentCode;
        private String id;
        private String pinyin;

        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        /**
         * id has a setter but no getter, so it can only be written from outside.
         */
        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
