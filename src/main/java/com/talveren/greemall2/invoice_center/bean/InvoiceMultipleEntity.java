/*
 * Distinct item-type codes; each invoice body class returns one from getItemType.
 */
package com.talveren.greemall2.invoice_center.bean;

public class InvoiceMultipleEntity {
    public static final int INVOICE_TITLE = 1;
    public static final int NORMAL_PERSON_BODY = 2;
    public static final int NORMAL_COMPANY_BODY = 3;
    public static final int VAT_BODY = 4;
}
