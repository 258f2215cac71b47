/*
 * Two-level category listing: each SecondSectionBean names a category and holds SubSectionBean
 * entries with an id, a name and a thumbnail. Getters return the stored lists directly.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class CategorySectionResponse {
    private List<SecondSectionBean> secondSection;

    public List<SecondSectionBean> getSecondSection() {
        return secondSection;
    }

    /**
     * Nested static classes, so sections and entries exist without an outer instance.
     */
    public static class SecondSectionBean {
        private String categoryName;
        private List<SecondSectionBean.SubSectionBean> subSection;

        public String getCategoryName() {
            return categoryName;
        }

        public List<SecondSectionBean.SubSectionBean> getSubSection() {
            return subSection;
        }

        /**
         * The only setter in this file. It replaces a section's entry list by reference, so a
         * caller can swap the entries after loading.
         */
        public void setSubSection(List<SecondSectionBean.SubSectionBean> subSection) {
            this.subSection = subSection;
        }

        public static class SubSectionBean {
            private String categoryId;
            private String categoryName;
            private String thumbUrl;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getThumbUrl() {
                return thumbUrl;
            }
        }
    }
}
