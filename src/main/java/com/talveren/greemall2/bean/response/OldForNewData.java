/*
 * Bundles a detail response with the list record it belongs to, as two public mutable fields with
 * no behaviour.
 */
package com.talveren.greemall2.bean.response;

public class OldForNewData {
    public OldForNewDetailResponse data;
    public OldToNewDetailBean.PageInfoDTO.RecordsDTO dto;
}
