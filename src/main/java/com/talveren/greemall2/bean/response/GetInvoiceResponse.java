/*
 * Holds invoice details and a ticket delivery address, and can be passed between Android
 * components as a Parcelable. writeToParcel flattens all 22 fields in a fixed order, and the
 * protected Parcel constructor reads them back in that same order. CREATOR calls that constructor
 * when the system rebuilds the object. The public no-argument constructor builds an empty instance
 * to be filled through setters.
 */
package com.talveren.greemall2.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class GetInvoiceResponse implements Parcelable {


    private int invoiceType;
    private boolean exist;
    private String invoiceTitle;
    private String invoiceContent;
    private String invoiceTaxpayer;
    private String registeredAddress;
    private String registeredTelephone;
    private String account;
    private String bank;
    private String ticketMobile;
    private String ticketAddress;
    private String ticketAddressArea;
    private String ticketAddressDetail;
    private String ticketName;
    private String provinceCode;
    private String townCode;
    private String cityCode;
    private String countyCode;
    private String provinceName;
    private String areaName;
    private String cityName;
    private String townName;

    public String getAccount() {
        return account;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBank() {
        return bank;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceTaxpayer() {
        return invoiceTaxpayer;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredTelephone() {
        return registeredTelephone;
    }

    public String getTicketAddress() {
        return ticketAddress;
    }

    public String getTicketAddressArea() {
        return ticketAddressArea;
    }

    public String getTicketAddressDetail() {
        return ticketAddressDetail;
    }

    public String getTicketMobile() {
        return ticketMobile;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public boolean isExist() {
        return exist;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceTaxpayer(String invoiceTaxpayer) {
        this.invoiceTaxpayer = invoiceTaxpayer;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredTelephone(String registeredTelephone) {
        this.registeredTelephone = registeredTelephone;
    }

    public void setTicketAddress(String ticketAddress) {
        this.ticketAddress = ticketAddress;
    }

    public void setTicketAddressArea(String ticketAddressArea) {
        this.ticketAddressArea = ticketAddressArea;
    }

    public void setTicketAddressDetail(String ticketAddressDetail) {
        this.ticketAddressDetail = ticketAddressDetail;
    }

    public void setTicketMobile(String ticketMobile) {
        this.ticketMobile = ticketMobile;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one. Fields
     * start as 0, false and null.
     */
    public GetInvoiceResponse() {
    }

    /**
     * Order is the contract here. A Parcel stores values without field names, so each write must
     * line up with the matching read in GetInvoiceResponse(Parcel). Adding, removing or reordering
     * a field here without the same change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // invoiceType goes first as an int, so the reader's first readInt receives it.
        dest.writeInt(this.invoiceType);
        // The flag travels as a byte: 1 for true, 0 for false.
        dest.writeByte(this.exist ? (byte) 1 : (byte) 0);
        // Strings may be null. writeString records a null and readString returns null, so unset
        // fields survive the round trip.
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.invoiceContent);
        dest.writeString(this.invoiceTaxpayer);
        dest.writeString(this.registeredAddress);
        dest.writeString(this.registeredTelephone);
        dest.writeString(this.account);
        dest.writeString(this.bank);
        dest.writeString(this.ticketMobile);
        dest.writeString(this.ticketAddress);
        dest.writeString(this.ticketAddressArea);
        dest.writeString(this.ticketAddressDetail);
        dest.writeString(this.ticketName);
        // The four codes go in province, town, city, county order, which differs from the
        // declaration order. The reader follows the same order, and both sides must keep it.
        dest.writeString(this.provinceCode);
        dest.writeString(this.townCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.countyCode);
        // Names follow province, area, city, town order, which the reader matches exactly.
        dest.writeString(this.provinceName);
        dest.writeString(this.areaName);
        dest.writeString(this.cityName);
        dest.writeString(this.townName);
    }

    /**
     * A value of 0 means the flattened data holds no file descriptors, which fits because only
     * ints, a byte and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of writeToParcel: it reads back the same 22 values in the same sequence.
     */
    protected GetInvoiceResponse(Parcel in) {
        this.invoiceType = in.readInt();
        // Any non-zero byte counts as true, so the 1 written for true becomes true again.
        this.exist = in.readByte() != 0;
        this.invoiceTitle = in.readString();
        this.invoiceContent = in.readString();
        this.invoiceTaxpayer = in.readString();
        this.registeredAddress = in.readString();
        this.registeredTelephone = in.readString();
        this.account = in.readString();
        this.bank = in.readString();
        this.ticketMobile = in.readString();
        this.ticketAddress = in.readString();
        this.ticketAddressArea = in.readString();
        this.ticketAddressDetail = in.readString();
        this.ticketName = in.readString();
        this.provinceCode = in.readString();
        this.townCode = in.readString();
        this.cityCode = in.readString();
        this.countyCode = in.readString();
        this.provinceName = in.readString();
        this.areaName = in.readString();
        this.cityName = in.readString();
        this.townName = in.readString();
    }

    /**
     * Android requires this to rebuild instances from a Parcel. createFromParcel delegates to the
     * protected constructor, and newArray allocates an array of the requested size with every slot
     * null.
     */
    public static final Creator<GetInvoiceResponse> CREATOR = new Creator<GetInvoiceResponse>() {
        @Override
        public GetInvoiceResponse createFromParcel(Parcel source) {
            return new GetInvoiceResponse(source);
        }

        @Override
        public GetInvoiceResponse[] newArray(int size) {
            return new GetInvoiceResponse[size];
        }
    };
}
