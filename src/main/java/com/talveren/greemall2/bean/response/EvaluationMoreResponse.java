/*
 * A list of CommentProductBean entries, each an order id and a thumbnail, plus a more flag that
 * reads false when absent.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class EvaluationMoreResponse {
    private List<CommentProductBean> commentProduct;
    private boolean more;

    public List<CommentProductBean> getCommentProduct() {
        return commentProduct;
    }

    public boolean isMore() {
        return more;
    }

    public static class CommentProductBean {
        private String orderId;
        private String thumbUrl;

        public String getOrderId() {
            return orderId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }
}
