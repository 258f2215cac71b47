/*
 * Holds an invoice's type, title, tax and bank details, plus a delivery contact, address, region
 * codes and email, and passes them between Android components as a Parcelable. An instance is
 * built in one of three ways: empty and filled through setters, from an InvoiceData record (which
 * copies only the ID, type, title, tax and bank fields), or from a Parcel through CREATOR.
 * IsInvoiceSame compares the fields that matter for the current invoice type, while
 * IsInvoiceTypeTitleChange looks only at type and title. writeToParcel and the Parcel constructor
 * must handle the fields in the same order.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.greemall2.invoice_center.bean.InvoiceData;
import com.talveren.greemall2.utils.NumberFormatUtils;

public class FillOrderInvoiceBean implements Parcelable {
    /**
     * Invoice type code. IsInvoiceSame compares the ticket name and address fields only when this
     * is 4, and the email only when it is 2 or 3.
     */
    private int invoiceType;
    private String id;
    private String invoiceTitle;
    private String ticketMobile;
    private String invoiceContent;
    private String invoiceTaxPayer;  //纳税号
    private String invoiceAddress;  //注册地址
    private String invoiceTel;      //注册电话
    private String invoiceBank;
    private String invoiceAccount;
    private String ticketName;
    private String ticketAddress;
    private String ticketAddressArea;
    private String ticketAddressDetail;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String townCode;
    private String ticketEmail;

    /**
     * Copies eight values from the InvoiceData: ID, type, title, taxpayer number, registered
     * address, bank, account and registered telephone. The ticket mobile, name, address fields,
     * content, region codes and email stay null until set.
     */
    public FillOrderInvoiceBean (InvoiceData bean){
        id = bean.getId();  //发票ID
        invoiceType = bean.getTypeInt(); //发票类型
        invoiceTitle = bean.getInvoiceTitle();  //发票抬头
        invoiceTaxPayer = bean.getInvoiceTaxpayer(); //纳税人识别号
        invoiceAddress = bean.getRegisteredAddress();  //公司地址
        invoiceBank = bean.getBank(); //开户银行
        invoiceAccount = bean.getAccount(); //银行帐号
        invoiceTel = bean.getRegisteredTelephone();
    }

    /**
     * Returns true when bean is null, or when the types match and every compared field matches.
     * Title, mobile, taxpayer number, registered address, telephone, bank and account are compared
     * for every type. Name and the three address fields are compared only for type 4, and email
     * only for types 2 and 3. ID, content and the four region codes are never compared. Example:
     * two type-2 beans that differ only in ticketName give true, but two type-4 beans with the
     * same difference give false.
     */
    public boolean IsInvoiceSame(FillOrderInvoiceBean bean){
        if(bean == null){
            return true;
        }
        // This is checked first, so the later type-dependent tests can read this.invoiceType
        // alone, because by then it equals bean.invoiceType.
        if(this.invoiceType !=bean.invoiceType){
            return false;
        }
        if(!NumberFormatUtils.equalsString(invoiceTitle,bean.invoiceTitle, true,false)){
            return false;
        }
        if(!NumberFormatUtils.equalsString(ticketMobile,bean.ticketMobile, true,false)){
            return false;
        }
        // The type test sits after the &&, so a differing name is ignored unless the type is 4.
        // The equalsString call still runs in every case.
        if(!NumberFormatUtils.equalsString(ticketName,bean.ticketName, true,false)&&invoiceType==4){
            return false;
        }
        if(!NumberFormatUtils.equalsString(ticketAddress,bean.ticketAddress, true,false)&&invoiceType==4){
            return false;
        }
        if(!NumberFormatUtils.equalsString(ticketAddressArea,bean.ticketAddressArea, true,false)&&invoiceType==4){
            return false;
        }
        if(!NumberFormatUtils.equalsString(ticketAddressDetail,bean.ticketAddressDetail, true,false)&&invoiceType==4){
            return false;
        }
        // Email only counts for types 2 and 3. For type 4, or any other type, a different email
        // still leaves the beans equal.
        if(!NumberFormatUtils.equalsString(ticketEmail,bean.ticketEmail, true,false)&&(invoiceType==3||invoiceType==2)){
            return false;
        }
        if(!NumberFormatUtils.equalsString(invoiceTaxPayer,bean.invoiceTaxPayer, true,false)){
            return false;
        }
        if(!NumberFormatUtils.equalsString(invoiceAddress,bean.invoiceAddress, true,false)){
            return false;
        }
        if(!NumberFormatUtils.equalsString(invoiceTel,bean.invoiceTel, true,false)){
            return false;
        }
        if(!NumberFormatUtils.equalsString(invoiceBank,bean.invoiceBank, true,false)){
            return false;
        }
        if(!NumberFormatUtils.equalsString(invoiceAccount,bean.invoiceAccount, true,false)){
            return false;
        }
        return true;
    }


    /**
     * Returns true when bean is null, its type differs, or its title differs under plain
     * String.equals; no other field affects the result. Because equals is called on
     * this.invoiceTitle, that title must be non-null. A null title on bean just counts as a
     * change.
     */
    public boolean IsInvoiceTypeTitleChange(FillOrderInvoiceBean bean){
        if(bean == null){
            return true;
        }
        if(this.invoiceType !=bean.invoiceType){
            return true;
        }
        if(!invoiceTitle.equals(bean.invoiceTitle)){
            return true;
        }
        return false;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceAccount() {
        return invoiceAccount;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getInvoiceBank() {
        return invoiceBank;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceTaxPayer() {
        return invoiceTaxPayer;
    }

    public String getInvoiceTel() {
        return invoiceTel;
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

    public String getTicketAddress() {
        return ticketAddress;
    }

    public String getTicketAddressArea() {
        return ticketAddressArea;
    }

    public String getTicketAddressDetail() {
        return ticketAddressDetail;
    }

    public String getTicketEmail() {
        return ticketEmail;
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

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceAccount(String invoiceAccount) {
        this.invoiceAccount = invoiceAccount;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setInvoiceBank(String invoiceBank) {
        this.invoiceBank = invoiceBank;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceTaxPayer(String invoiceTaxPayer) {
        this.invoiceTaxPayer = invoiceTaxPayer;
    }

    public void setInvoiceTel(String invoiceTel) {
        this.invoiceTel = invoiceTel;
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

    public void setTicketAddress(String ticketAddress) {
        this.ticketAddress = ticketAddress;
    }

    public void setTicketAddressArea(String ticketAddressArea) {
        this.ticketAddressArea = ticketAddressArea;
    }

    public void setTicketAddressDetail(String ticketAddressDetail) {
        this.ticketAddressDetail = ticketAddressDetail;
    }

    public void setTicketEmail(String ticketEmail) {
        this.ticketEmail = ticketEmail;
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the type as an int, then 18 strings. The Parcel constructor reads them back in
     * exactly this order, so a new field must go in at the same position in both, or every later
     * field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.invoiceType);
        dest.writeString(this.id);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.ticketMobile);
        dest.writeString(this.invoiceContent);
        dest.writeString(this.invoiceTaxPayer);
        dest.writeString(this.invoiceAddress);
        dest.writeString(this.invoiceTel);
        dest.writeString(this.invoiceBank);
        dest.writeString(this.invoiceAccount);
        dest.writeString(this.ticketName);
        dest.writeString(this.ticketAddress);
        dest.writeString(this.ticketAddressArea);
        dest.writeString(this.ticketAddressDetail);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.countyCode);
        dest.writeString(this.townCode);
        dest.writeString(this.ticketEmail);
    }

    /**
     * Leaves every string null and invoiceType at 0, for callers that fill the bean through
     * setters.
     */
    public FillOrderInvoiceBean() {
    }

    /**
     * Mirrors writeToParcel read for read. Strings written as null come back as null.
     */
    public FillOrderInvoiceBean(Parcel in) {
        this.invoiceType =in.readInt();
        this.id =in.readString();
        this.invoiceTitle = in.readString();
        this.ticketMobile = in.readString();
        this.invoiceContent = in.readString();
        this.invoiceTaxPayer = in.readString();
        this.invoiceAddress = in.readString();
        this.invoiceTel = in.readString();
        this.invoiceBank =in.readString();
        this.invoiceAccount =in.readString();
        this.ticketName = in.readString();
        this.ticketAddress =in.readString();
        this.ticketAddressArea =in.readString();
        this.ticketAddressDetail =in.readString();
        this.provinceCode =in.readString();
        this.cityCode =in.readString();
        this.countyCode =in.readString();
        this.townCode = in.readString();
        this.ticketEmail = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel, as the Parcelable contract
     * requires.
     */
    public static final Creator<FillOrderInvoiceBean> CREATOR = new Creator<FillOrderInvoiceBean>() {
        @Override
        public FillOrderInvoiceBean createFromParcel(Parcel source) {
            return new FillOrderInvoiceBean(source);
        }

        @Override
        public FillOrderInvoiceBean[] newArray(int size) {
            return new FillOrderInvoiceBean[size];
        }
    };
}
