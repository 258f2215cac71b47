/*
 * Carries a sender's address, name and mobile number as three strings behind plain getters and
 * setters. Nothing is validated, trimmed or derived, so any field stays null until it is set or
 * filled from a response.
 */
package com.talveren.greemall2.bean.response.object;

public class SendAddressInfoVo {
    /**
     * 寄件人地址
     */
    private String sendAddress;
    /**
     * 寄件人
     */
    private String sendRecevier;
    /**
     * 寄件人手机号
     */
    private String sendRecevierMobile;

    public String getSendAddress() {
        return sendAddress;
    }

    public String getSendRecevier() {
        return sendRecevier;
    }

    public String getSendRecevierMobile() {
        return sendRecevierMobile;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public void setSendRecevier(String sendRecevier) {
        this.sendRecevier = sendRecevier;
    }

    public void setSendRecevierMobile(String sendRecevierMobile) {
        this.sendRecevierMobile = sendRecevierMobile;
    }
}
