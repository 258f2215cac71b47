/*
 * Carries the filter choices offered alongside a search: attribute keys that each hold selectable
 * values, and a category tree three levels deep, from first-level categories down to third-level
 * entries. Every node with a selected flag has a setter, so selection state lives in these objects
 * and changes in place, while the rest is read-only. searchMode is a plain int passed through
 * unchanged.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class SearchAssociatedResponse {
    private List<AttributeVOListBean> attributeVOList;
    private List<CategoryVOListBean> categoryVOList;
    /**
     * Primitive int, so an unset mode reads as 0; SearchKeyWordResponse carries the same field.
     */
    private int searchMode;

    public List<AttributeVOListBean> getAttributeVOList() {
        return attributeVOList;
    }

    public List<CategoryVOListBean> getCategoryVOList() {
        return categoryVOList;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public static class AttributeVOListBean {
        private String attributeKeyId;
        private String attributeKeyName;
        /**
         * Values offered for this attribute key, each with its own selection flag.
         */
        private List<AttributeVOListBean.AttributeValueListBean> attributeValueList;

        public String getAttributeKeyId() {
            return attributeKeyId;
        }

        public String getAttributeKeyName() {
            return attributeKeyName;
        }

        public List<AttributeVOListBean.AttributeValueListBean> getAttributeValueList() {
            return attributeValueList;
        }

        public static class AttributeValueListBean {
            /**
             * The only mutable field in the attribute branch; the setter changes it in place, so
             * every holder of this object sees the new value.
             */
            private boolean selected;
            private String valueId;
            private String valueName;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }
        }
    }

    public static class CategoryVOListBean {
        private String firstCategoryCid;
        private String firstCategoryName;
        private List<CategoryVOListBean.SecondCategoryVOListBean> secondCategoryVOList;
        /**
         * Each of the three category levels has its own selected flag; setting one level does not
         * touch its parent or its children, so keeping them consistent is up to the caller.
         */
        private boolean selected;

        public String getFirstCategoryCid() {
            return firstCategoryCid;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public List<CategoryVOListBean.SecondCategoryVOListBean> getSecondCategoryVOList() {
            return secondCategoryVOList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class SecondCategoryVOListBean {
            private String secondCategoryCid;
            private String secondCategoryName;
            private boolean selected;
            /**
             * Nested list of third-level entries, null when unset, so iterate only after a null
             * check.
             */
            private List<CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean> threeCategoryList;

            public String getSecondCategoryCid() {
                return secondCategoryCid;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean> getThreeCategoryList() {
                return threeCategoryList;
            }

            public static class ThreeCategoryListBean {
                /**
                 * Selection flag of the deepest level, false by default like the flags above it.
                 */
                private boolean selected;
                private String shopThreeCid;
                private String shopThreeName;

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getShopThreeCid() {
                    return shopThreeCid;
                }

                public String getShopThreeName() {
                    return shopThreeName;
                }
            }
        }
    }
}
