package com.talveren.greemall2.widget;

import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected attribute values of the SKU dialog as text, and the SKU they make up.
 */
public class AttrSkuUtils {

    /**
     * The value names joined with "，"; null when none is selected.
     */
    public static String getAttrValueNames(ArrayList<AttrDTOBean.AttrValueDTOBean> attrValues) {
        return ProAttrAndSkuUtils.getSkuAttrNameString(attrValues);
    }

    /**
     * "attrId:valueId;" for each value, the form of a SKU's attributes; null when none is selected.
     */
    public static String getAttrValueIds(ArrayList<AttrDTOBean.AttrValueDTOBean> attrValues) {
        return ProAttrAndSkuUtils.getSkuAttrString(attrValues);
    }

    /**
     * The SKU whose attributes are exactly attrValueIds, or null.
     */
    public static SkuInfoListBean findSku(List<SkuInfoListBean> skuList, String attrValueIds) {
        return ProAttrAndSkuUtils.matchSku(skuList, attrValueIds);
    }
}
