/*
 * Holds the details of one refund or return service order and derives display text from them. Most
 * members are plain accessors. getConsignee, getPaidAmountTitle, getPaymentAccount,
 * getRefundAmountStr and showRefundTip build labels from returnMethod, state, account and
 * bankName, refundAmount and refundFreight. getPaymentAccount fills a string resource through
 * StringUtils, and getRefundAmountStr hands the raw amount to NumberFormatUtils. Numeric fields
 * are ints that default to 0 when absent, while amounts are kept as text.
 */
package com.talveren.greemall2.bean.response.object;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.List;

public class RefundInfoBean {
    /**
     * 退货类型
     */
    private String returnType;
    /**
     * 服务单状态
     */
    private int state;
    /**
     * 退款原因
     */
    private String refundReason;
    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 退货件数
     */
    private int quantity;
    /**
     * 退货商品图片
     */
    private String productImageUrl;
    /**
     * 退款方式
     */
    private int paidType;
    /**
     * 实退总金额
     */
    private String refundAmount;
    /**
     * 退运费
     */
    private String refundFreight;
    /**
     * 备注
     */
    private String remark;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 银行账号
     */
    private String account;
    /**
     * 收款人姓名
     */
    private String accountName;
    /**
     * No method in this class reads this code beyond its getter, so its meaning comes from the
     * response.
     */
    private int productStatus;
    /**
     * 通用凭证URL
     */
    private List<String> commonImageUrls;
    /**
     * 快递单号
     */
    private String expressNo;
    /**
     * 快递公司名称
     */
    private String expressName;
    /**
     * 快递URL
     */
    private String expressImageUrl;
    /**
     * 外箱单号URL
     */
    private String boxImageUrl;
    /**
     * 其他凭证URL
     */
    private List<String> otherImageUrls;
    /**
     * 快递签收状态
     */
    private int signStatus;
    /**
     * Like productStatus, this is passed through untouched; getConsignee decides from
     * returnMethod, not from this value.
     */
    private int deliverType;
    /**
     * 退货方式 30-返回门店
     */
    private int returnMethod;
    /**
     * 退货类型的图标
     */
    private String typeImageUrl;
    /**
     * 驳回原因
     */
    private String rejectReason;
    /**
     * 提交驳回理由时间
     */
    private String nodeTime;
    /**
     * The field is named isSelf, but its accessors are isSelf() and setSelf(boolean), not
     * getIsSelf or setIsSelf.
     */
    private boolean isSelf;

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBoxImageUrl() {
        return boxImageUrl;
    }

    public List<String> getCommonImageUrls() {
        return commonImageUrls;
    }

    /**
     * Picks the receiver label from returnMethod. The value 30 (return to store, per the field
     * comment) gives "门店". Every other value, including the default 0, gives "收货人".
     */
    public String getConsignee() {
        return getReturnMethod() == 30 ? "门店" : "收货人";
    }

    public int getDeliverType() {
        return deliverType;
    }

    public String getExpressImageUrl() {
        return expressImageUrl;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public List<String> getOtherImageUrls() {
        return otherImageUrls;
    }

    public String getPaidAmountTitle() {
        // States 6 and 8 label the amount as the refund itself. Any other state, including an
        // unset 0, labels it as the amount applied for.
        if (state == 6 || state == 8) {
            return "退款金额";
        } else {
            return "申请退款金额";
        }
    }

    /**
     * Returns the same fixed text for every order, whatever paidType holds.
     */
    public String getPaidTypeStr() {
        return "原路返回支付账号";
    }

    public int getPaidType() {
        return paidType;
    }

    /**
     * Builds the payout-account line from the bank name and the tail of the account number.
     */
    public String getPaymentAccount() {
        // 只显示账号后四位
        String lastText = "";
        // Only the last four characters survive. Example: account "12345678" gives "5678". A null
        // account, or one shorter than four characters such as "123", gives "", so only the bank
        // name carries information.
        if (account != null && account.length() >= 4) {
            lastText = account.substring(account.length() - 4);
        }
        // bankName and the four-character tail fill the placeholders of R.string.payment_account
        // in that order, and a null bankName is handed to the formatter unchanged.
        return StringUtils.getString(R.string.payment_account, bankName, lastText);
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * The formatted text is for display; getRefundAmount still returns the unformatted string.
     */
    public String getRefundAmountStr() {
        return NumberFormatUtils.format(refundAmount);
    }

    public String getRefundFreight() {
        return refundFreight;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnMethod() {
        return returnMethod;
    }

    public String getReturnType() {
        return returnType;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getState() {
        return state;
    }

    public String getTypeImageUrl() {
        return typeImageUrl;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBoxImageUrl(String boxImageUrl) {
        this.boxImageUrl = boxImageUrl;
    }

    public void setCommonImageUrls(List<String> commonImageUrls) {
        this.commonImageUrls = commonImageUrls;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    public void setExpressImageUrl(String expressImageUrl) {
        this.expressImageUrl = expressImageUrl;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public void setOtherImageUrls(List<String> otherImageUrls) {
        this.otherImageUrls = otherImageUrls;
    }

    public void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFreight(String refundFreight) {
        this.refundFreight = refundFreight;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnMethod(int returnMethod) {
        this.returnMethod = returnMethod;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeImageUrl(String typeImageUrl) {
        this.typeImageUrl = typeImageUrl;
    }

    /**
     * The emptiness test runs first, so parseDouble never sees null or "". Example: "0" or "0.00"
     * gives false and "5.5" gives true. Non-numeric text makes parseDouble throw
     * NumberFormatException out of this method.
     */
    public boolean showRefundTip() {
        return !TextUtils.isEmpty(refundFreight) &&
                Double.parseDouble(refundFreight) > 0;
    }
}
