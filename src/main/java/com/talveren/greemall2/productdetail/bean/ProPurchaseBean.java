/*
 * Holds the purchase row values: sale state, the text of the chosen options, the delivery address
 * and a list of services.
 */
package com.talveren.greemall2.productdetail.bean;

import com.talveren.greemall2.bean.response.object.ProServiceBean;

import java.util.List;

public class ProPurchaseBean {

    private boolean saleState;
    private String alreadyChoose;
    private String deliveryAddress;
    private List<ProServiceBean> serviceList;

    public String getAlreadyChoose() {
        return alreadyChoose;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * The accessors are named getService/setService while the field is serviceList, so
     * property-based tools see a property called service.
     */
    public List<ProServiceBean> getService() {
        return serviceList;
    }

    public boolean isSaleState() {
        return saleState;
    }

    public void setAlreadyChoose(String alreadyChoose) {
        this.alreadyChoose = alreadyChoose;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setSaleState(boolean saleState) {
        this.saleState = saleState;
    }

    public void setService(List<ProServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    /**
     * Leaves saleState false, so it must be set separately with setSaleState.
     */
    public ProPurchaseBean(String alreadyChoose, String deliveryAddress, List<ProServiceBean> serviceList) {
        this.alreadyChoose = alreadyChoose;
        this.deliveryAddress = deliveryAddress;
        this.serviceList = serviceList;
    }
    /**
     * Leaves the strings and the list null and saleState false.
     */
    public ProPurchaseBean(){

    }
}
