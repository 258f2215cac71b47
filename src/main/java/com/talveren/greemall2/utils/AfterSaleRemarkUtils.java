/*
 * Turns an after-sale record into one fixed Chinese status sentence for the customer, with one
 * static method each for the refund-only, return-and-refund and exchange flows. Each method reads
 * fields from the AfterSaleDetailDescBean and switches on the numeric state. For some states it
 * then picks a sentence by the return method code, the self-shop flag or the service count. Some
 * sentences splice in the reject reason, the freight amount or the courier name and number by
 * string concatenation. No state is kept between calls, and a state with no matching case yields
 * an empty string.
 */
package com.talveren.greemall2.utils;

import com.talveren.greemall2.bean.response.object.AfterSaleDetailDescBean;

/**
 * Holds only static methods and no fields, so calls are independent and need no instance.
 */
public class AfterSaleRemarkUtils {
    /**
     * 仅退款字段描述
     */
    public static String getRefundRemarkStr(AfterSaleDetailDescBean remarkBean) {
        // Starts empty so that a state with no case label comes back as ""; for example, state 2
        // or 3 gives "" here.
        String remarkReturn = "";
        // The bean is dereferenced before the switch, so a null argument throws a
        // NullPointerException.
        int sState = remarkBean.getState();
        String sReason = remarkBean.getRejectReason();
        int serviceCount = remarkBean.getServiceCount();
        switch (sState) {
            case 1://仅退款待审核
                remarkReturn = "您的售后申请已提交，请耐心等待商家处理。";
                break;

            case 5://仅退款审核未通过
                // The reject reason is placed between the fixed prefix and a closing full stop
                // exactly as the bean returns it.
                remarkReturn = "商家拒绝了您的售后请求，理由：" + sReason + "。";
                break;

            case 6://仅退款退款成功
                remarkReturn = "退款完成，请留意到账信息。";
                break;

            case 7: //仅退款退款中
                remarkReturn = "您的售后申请已通过审核，请耐心等待系统退款。";
                break;

            case 8://仅退款退款失败
                remarkReturn = "退款失败，请联系客服处理。";
                break;

            case 13: //审核通过，线下支付
                remarkReturn = "您的售后申请已通过审核，本订单为线下转账支付，退款需由财务人工转账，预计需要7-10个工作日到账，请您耐心等待。";
                break;

            case 14: //撤销申请提示
                // A service count of 3 or more drops the suggestion to apply again. For example, a
                // count of 2 gets the longer sentence and a count of 3 gets the short one.
                if (serviceCount >= 3) {
                    remarkReturn = "您已经撤销了退款申请。";
                } else {
                    remarkReturn = "您已经撤销了退款申请，如有需要可选择重新申请售后。";
                }
                break;
        }

        return remarkReturn;
    }

    /**
     * 退货退款字段描述
     */
    public static String getRefundGoodsRemarkStr(AfterSaleDetailDescBean remarkBean) {
        // Same empty default as the refund-only method; states such as 2 have no case here and
        // return "".
        String remarkReturn = "";
        //售后状态
        int sState = remarkBean.getState();
        //售后拒绝原因
        String sReason = remarkBean.getRejectReason();
        //售后次数
        int serviceCount = remarkBean.getServiceCount();
        //产品退货方式
        int sProductReturnMethod = remarkBean.getReturnMethod();
        //是否自营
        boolean sIsMySelfShop = remarkBean.isSelfShop();
        //退运费
        String sRefundFreight = remarkBean.getRefundFreight();
        //物流单号
        String expressNo = remarkBean.getExpressNo();
        //物流公司
        String expressName = remarkBean.getExpressName();

        // Case labels share numbers with the other two methods, but several states here also
        // branch on the return method. The same state can therefore give different text across
        // methods.
        switch (sState) {
            //退款商品(退货)待审核
            case 1:
                remarkReturn = "您的售后申请已提交，请耐心等待商家处理。";
                break;
            //退款商品(退货)待买家上门取件-审核通过
            case 15:
                remarkReturn = "商家已经同意了您的退货申请，并安排物流上门取件。";
                break;
            //退款商品(退货)待买家上门取件-寄回物流
            case 16:
                // Return method codes 50, 20 and 10 each have their own sentence. Any other code
                // falls through to the supplementary-information sentence that case 17 uses.
                if (sProductReturnMethod == 50) {
                    remarkReturn = "商家已经同意了您的退货申请，配送快递将被召回。商家收到退货商品后将安排退款。";
                } else if (sProductReturnMethod == 20) {
                    remarkReturn = "商家已确认收货，待财务审核退款金额";
                } else if (sProductReturnMethod == 10) {
                    remarkReturn = "已完成上门取件。等商家收到退货商品并确认不影响二次销售后将安排退款。";
                } else {
                    remarkReturn = "商家已受理您的售后申请，要求补充资料：" + sReason + "。";
                }
                break;
            //要求补充资料
            case 17:
                remarkReturn = "商家已受理您的售后申请，要求补充资料：" + sReason + "。";
                break;
            //待买家邮寄商品state=3
            case 3:
                // In state 3, codes 20, 30 and 50 get instructions. Any other code gets the
                // rejection sentence with the reason.
                if (sProductReturnMethod == 20) {
                    remarkReturn = "商家已经同意了您的退货申请。请将退货商品包装好，注意需保证商品不影响二次销售；商品寄出后，请及时操作“填写物流信息。";
                } else if (sProductReturnMethod == 30) {
                    remarkReturn = "商家已经同意了您的退货申请。请将退货商品包装好并尽快送回提货门店，注意需保证商品不影响二次销售。";
                } else if (sProductReturnMethod == 50) {
                    remarkReturn = "商家已经同意了您的退货申请，配送快递将被召回。商家收到退货商品后将安排退款。";
                } else {
                    remarkReturn = "商家拒绝了您的售后请求，理由：" + sReason + "。";
                }
                break;
            //在途中startState=4
            case 4:
                if (sProductReturnMethod == 50) {
                    remarkReturn = "商家已经同意了您的退货申请，配送快递将被召回。商家收到退货商品后将安排退款。";
                } else if (sProductReturnMethod == 20) {
                    // The courier name and tracking number are concatenated unchanged between
                    // fixed text.
                    remarkReturn = "退货商品已寄出。物流公司：" + expressName + "，物流单号" + expressNo +"。等商家收到退货商品并确认不影响二次销售后将安排退款。";
                } else if (sProductReturnMethod == 30) {
                    remarkReturn = "退货商品已送回提货点，等卖家操作确认收货。";
                } else {
                    remarkReturn = "商家拒绝了您的售后请求，理由：" + sReason + "。";
                }
                break;
            //退款成功state=6
            case 6:
                remarkReturn = "退款完成，请留意到账信息。";
                break;
            //退款商品(退货)审核通过
            case 7:
                // Codes 50 and 20 share one path, where the self-shop flag decides whether the
                // freight charge is shown. For example, self-shop true with freight "12.00" yields
                // "…承担运费12.00元…". Freight is a String, so no number formatting is applied.
                if (sProductReturnMethod == 50 || sProductReturnMethod == 20) {
                    if (sIsMySelfShop) {
                        remarkReturn = "财务复核退款金额，确认非商品质量原因产生的退货，您需要承担运费"+ sRefundFreight +"元，请耐心等待系统退款。";
                    } else {
                        remarkReturn = "商家已确认收货，请耐心等待系统退款。";
                    }
                } else if (sProductReturnMethod == 10) {
                    remarkReturn = "财务复核退款金额，非商品质量原因产生的退货，您需要承担运费"+ sRefundFreight +"元，请耐心等待系统退款。";
                } else {
                    remarkReturn = "退款失败，请联系客服处理。";
                }
                break;
            //退款商品(退货)审核不通过startState=5
            case 5:
                remarkReturn = "商家拒绝了您的售后请求，理由：" + sReason + "。";
                break;
            //退款商品(退货)退款失败
            case 8:
                remarkReturn = "退款失败，请联系客服处理。";
                break;
            //退货退款，商家确认收货state=13
            case 13:
                // Mirrors case 7 and adds the offline-transfer wording. A return method outside
                // 50, 20 and 10 is handled by the service-count test used for cancellation.
                if (sProductReturnMethod == 50 || sProductReturnMethod == 20) {
                    if (sIsMySelfShop) {
                        remarkReturn = "财务复合退款金额，确认非商品质量原因产生的退货，您需要承担运费"+ sRefundFreight +"元。本订单为线下转账支付，退款需由财务人工转账，预计需要7-10个工作日到账，请您耐心等待。";
                    } else {
                        remarkReturn = "商家已确认收货，本订单为线下转账支付，退款需由财务人工转账，预计需要7-10个工作日到账，请您耐心等待。";
                    }
                } else if (sProductReturnMethod == 10) {
                    remarkReturn = "财务复合退款金额，非商品质量原因产生的退货，您需要承担运费"+ sRefundFreight +"元。本订单为线下转账支付，退款需由财务人工转账，预计需要7-10个工作日到账，请您耐心等待。";
                } else if (serviceCount >= 3) {
                    remarkReturn = "您已经撤销了退款申请。";
                } else {
                    remarkReturn = "您已经撤销了退款申请，如有需要可选择重新申请售后。";
                }
                break;
            //退货退款，撤销申请state=14
            case 14:
                // Uses the same threshold of 3 as the other cancellation branches.
                if (serviceCount >= 3) {
                    remarkReturn = "您已经撤销了退款申请。";
                } else {
                    remarkReturn = "您已经撤销了退款申请，如有需要可选择重新申请售后。";
                }
                break;
        }
        return remarkReturn;
    }

    /**
     * 换货字段描述
     */
    public static String getExchangeRemarkStr(AfterSaleDetailDescBean remarkBean) {
        // Empty default again; states such as 6 or 7 have no case in the exchange flow and return
        // "".
        String remarkReturn = "";
        //售后状态
        int sState = remarkBean.getState();
        //售后拒绝原因
        String sReason = remarkBean.getRejectReason();
        //售后次数
        int serviceCount = remarkBean.getServiceCount();
        //产品退货方式
        int sProductReturnMethod = remarkBean.getReturnMethod();

        switch (sState) {
            //换货待审核
            case 1:
                remarkReturn = "您的售后申请已提交，请耐心等待商家处理。";
                break;
            //换货审核通过state=2
            case 2:
                // Code 50 gets a ship-only message and code 10 gets a pickup-then-ship message.
                // Every other code gets the exchange-complete text that state 4 also uses.
                if (sProductReturnMethod == 50) {
                    remarkReturn = "您的售后申请已通过审核，商家将为您安排发货。";
                } else if (sProductReturnMethod == 10){
                    remarkReturn = "您的售后申请已通过审核，商家将为您安排快递上门取件，商家收到退件后将为您安排发货。";
                } else {
                    remarkReturn = "换货完成。";
                }
                break;
            //换货完成startState=4
            case 4:
                remarkReturn = "换货完成。";
                break;
            //换货待审核不通过startState=5
            case 5:
                remarkReturn = "商家拒绝了您的换货请求，理由：" + sReason + "。";
                break;
            //撤销申请startState=14
            case 14:
                // Shares the refund cancellation wording and the service-count threshold of 3 with
                // the other two methods.
                if (serviceCount >= 3) {
                    remarkReturn = "您已经撤销了退款申请。";
                } else {
                    remarkReturn = "您已经撤销了退款申请，如有需要可选择重新申请售后。";
                }
                break;
            //要求补充资料
            case 17:
                remarkReturn = "商家已受理您的售后申请，要求补充资料：" + sReason + "。";
                break;
        }
        return remarkReturn;
    }
}
