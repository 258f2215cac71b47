package com.talveren.greemall2.bean.response;

public class FillOrderSelfTakeResponse {
    private String address;
    private String addressDetails;
    private boolean exist;
    private String latitude;
    private String longitude;

    public String getAddress() {
        return address;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public boolean isExist() {
        return exist;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
