package com.talveren.greemall2.bean.response.object;

public class ProAddress4LevelBean {

    public static class _4LevelBean {
        private String addressCode;
        private String addressName;
        private String parentCode;

        public String getAddressCode() {
            return addressCode;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getParentCode() {
            return parentCode;
        }
    }
}
