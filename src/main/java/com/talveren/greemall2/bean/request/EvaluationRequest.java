/*
 * Collects comments for one order: orderId and userId identify it, and itemComment holds
 * ItemCommentBean entries, each with a text, four integer scores, a product id, a sku id and a
 * list of ImageBean. The outer list and each images list are stored as the caller's references and
 * returned by their getters as the same objects, so code can add entries in place after setting
 * them.
 */
package com.talveren.greemall2.bean.request;

import com.talveren.greemall2.bean.custom.ImageBean;

import java.util.List;

public class EvaluationRequest {
    private List<ItemCommentBean> itemComment;
    private String orderId;
    private String userId;

    public List<ItemCommentBean> getItemComment() {
        return itemComment;
    }

    public void setItemComment(List<ItemCommentBean> itemComment) {
        this.itemComment = itemComment;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Holds one comment with its scores. The four scores are ints that read 0 when their setters
     * are not called, while images stays null until setImages runs.
     */
    public static class ItemCommentBean {
        private String comment;
        private int descriptionScore;
        private int expressSpeedScore;
        private List<ImageBean> images;
        private String productId;
        private int productScore;
        private int serviceScore;
        private String skuId;

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDescriptionScore(int descriptionScore) {
            this.descriptionScore = descriptionScore;
        }

        public void setExpressSpeedScore(int expressSpeedScore) {
            this.expressSpeedScore = expressSpeedScore;
        }

        public List<ImageBean> getImages() {
            return images;
        }

        public void setImages(List<ImageBean> images) {
            this.images = images;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductScore(int productScore) {
            this.productScore = productScore;
        }

        public void setServiceScore(int serviceScore) {
            this.serviceScore = serviceScore;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
