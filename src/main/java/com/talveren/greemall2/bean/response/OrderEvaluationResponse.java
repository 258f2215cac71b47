/*
 * Lists the products of an order for rating, each with its name, attributes, thumbnail, ids,
 * images, an optional activity prompt, four integer scores and a comment. The scores and the
 * comment have setters, so the same objects can hold edited ratings next to product details that
 * stay read-only.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.custom.ImageBean;

import java.util.List;

public class OrderEvaluationResponse {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
        /**
         * activityInfo may be null and carries only a prompt string, so reading the prompt through
         * getActivityInfo().getCommentFullPrompt() needs a null check on the first step.
         */
        private ActivityInfoBean activityInfo;
        private String comment;
        /**
         * The four scores are plain ints, and their setters do no range check, so any value,
         * negatives included, is stored as given.
         */
        private int descriptionScore;
        private int expressSpeedScore;
        /**
         * img holds ImageBean entries, and the getter returns the list itself, so changes made
         * through it reach this product.
         */
        private List<ImageBean> img;
        private String productAttr;
        private String productId;
        private String productName;
        private int productScore;
        private int serviceScore;
        private String skuId;
        private String thumbUrl;

        public ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getDescriptionScore() {
            return descriptionScore;
        }

        public void setDescriptionScore(int descriptionScore) {
            this.descriptionScore = descriptionScore;
        }

        public int getExpressSpeedScore() {
            return expressSpeedScore;
        }

        public void setExpressSpeedScore(int expressSpeedScore) {
            this.expressSpeedScore = expressSpeedScore;
        }

        public List<ImageBean> getImg() {
            return img;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductScore() {
            return productScore;
        }

        public void setProductScore(int productScore) {
            this.productScore = productScore;
        }

        public int getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(int serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public static class ActivityInfoBean {
            private String commentFullPrompt;

            public String getCommentFullPrompt() {
                return commentFullPrompt;
            }
        }
    }
}
