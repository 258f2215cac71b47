/*
 * Holds a list of navigation entries, each with a name, an integer type, two icon strings and an
 * on/off switch; the outer class only exposes that list.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class HomeNavigationActivityResponse {
    private List<DetailInfoListBean> detailInfoList;

    public List<DetailInfoListBean> getDetailInfoList() {
        return detailInfoList;
    }

    public static class DetailInfoListBean {
        /**
         * iconDo and iconUndo are two separate icon strings for each entry, and nothing here picks
         * between them.
         */
        private String iconDo;
        private String iconUndo;
        private String navName;
        private int navType;
        private boolean switchStatus;

        public String getIconDo() {
            return iconDo;
        }

        public String getIconUndo() {
            return iconUndo;
        }

        public String getNavName() {
            return navName;
        }

        public int getNavType() {
            return navType;
        }

        public boolean isSwitchStatus() {
            return switchStatus;
        }
    }
}
