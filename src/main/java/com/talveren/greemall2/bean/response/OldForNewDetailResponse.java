/*
 * Public-field holder for one trade-in detail, whose only logic is a count-to-label helper.
 */
package com.talveren.greemall2.bean.response;

/**
 * 「以旧换新」-查看详情  返回值
 */
public class OldForNewDetailResponse {

    public int brand; //旧设备的品牌
    public int canInvoice;
    public int integrity;  //旧空调的完整程度
    public int oldMachineNumber;
    public int type;
    public String userName;//	用户姓名


    /**
     * Appends the measure word to the raw count, so 2 becomes "2台" and 0 becomes "0台".
     */
    public String oldMachineNumberStr() {
        return oldMachineNumber + "台";
    }
}
