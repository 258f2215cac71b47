/*
 * Namespaces TeamBuyLabelBean, one group-buying label with an int id, a name and a select flag
 * whose setter lets the chosen label be marked in place.
 */
package com.talveren.greemall2.bean.response.group_join;

public class TeamBuyLabelResponse {

    public static class TeamBuyLabelBean {
        private int id;
        private String labelName;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
