/*
 * Converts between SKU attribute strings made of "attrId:valueId" pairs and the attribute/value
 * bean lists that drive option selection. Some methods parse a string into pairs and look each
 * pair up in the AttrDTOBean list to build display text or selection indices. Others build a
 * string from chosen values and find the SKU whose attributes string matches it exactly. The
 * team-buy helpers use containsPair to mark values enabled or selected, or to filter SKU lists.
 * Several methods change the enable and selected flags of the beans passed in rather than working
 * on copies.
 */
package com.talveren.greemall2.widget;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.AttrDetailsBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.team_buy.view.bean.TeamBuyAttrBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProAttrAndSkuUtils {
    /**
     *
     * @param list              属性数组
     * @param attributes        skuList的attributes 属性
     * @param selectList        选中的属性值信息
     * @return                  如果属性数组为null或者个数小于1，attributes成空，返回null；
     *                          如果属性有其中匹配不到的，返回“”,都匹配成功，返回attribute对应的属性值
     */
    public static String attrs2Value(List<AttrDTOBean> list,String attributes,LinkedList<Integer> selectList){
        // This early return happens before selectList is cleared, so on this path the caller's
        // list keeps whatever it held before.
        if(list == null || list.size() < 1 || TextUtils.isEmpty(attributes)){
            return null;
        }
        // A null selectList means indices are not collected. Otherwise the list is emptied so it
        // holds only this call's indices, in the order the pairs appear in attributes.
        boolean isGetSelect = false;
        if(selectList != null){
            isGetSelect = true;
            selectList.clear();
        }
        StringBuilder sb = new StringBuilder();        //value
        LinkedList<AttrDetailsBean> attLl = new LinkedList<>();
        // A trailing ";" yields no empty segment because split drops trailing empty strings. Any
        // segment without ":" makes string[1] throw. Example: "10:3;11:7" gives the pairs (10,3)
        // and (11,7).
        String[] attr = attributes.split(";");
        for(String strs : attr){
            String[] string = strs.split(":");
            attLl.add(new AttrDetailsBean(string[0],string[1]));
        }
        for (AttrDetailsBean attrDetailsBean : attLl) {
            String key = attrDetailsBean.getCKey();
            for (AttrDTOBean attrDTOBean : list) {
                // Only the first attribute whose id equals the pair's key is examined, because of
                // the break after the value loop.
                if(key.equals(attrDTOBean.getId())){
                    int valueLength = attrDTOBean.getAttrValueDTO().size();
                    for (int i = 0; i < valueLength; i++) {
                        AttrDTOBean.AttrValueDTOBean valueDTOBean = attrDTOBean.getAttrValueDTO().get(i);
                        // i is the position of the value inside that attribute's value list, not a
                        // value id. This is what selectList receives.
                        if(attrDetailsBean.getAttrValue().equals(valueDTOBean.getValueId())){
                            sb.append("/");
                            sb.append(valueDTOBean.getValueName());
                            if(isGetSelect){
                                selectList.add(i);
                            }
                            break;
                        }
                    }
                    // The loop leaves after the first attribute with a matching id even when none
                    // of its values matched. Such a pair then adds nothing to the result.
                    break;
                }
            }
        }
        // "" comes back only when no pair matched. With partial matches the result holds just the
        // matched names. Example: names Red and XL build "/Red/XL", and substring(1) returns
        // "Red/XL".
        if(sb.length() > 0){
            return sb.toString().substring(1);
        }else{
            return "";
        }
    }
    /**
     *
     * @param list              属性数组
     * @param attributes        skuList的attributes 属性
     * @return                  如果属性数组为null或者个数小于1，attributes成空，返回null；
     *                          如果属性有其中匹配不到的，返回“”,都匹配成功，返回attribute对应的属性值
     */
    public static String attrs2Value(List<AttrDTOBean> list,String attributes){
        if(list == null || list.size() < 1 || TextUtils.isEmpty(attributes)){
            return null;
        }
        StringBuilder sb = new StringBuilder();        //value
        LinkedList<AttrDetailsBean> attLl = new LinkedList<>();
        String[] attr = attributes.split(";");
        for(String strs : attr){
            String[] string = strs.split(":");
            attLl.add(new AttrDetailsBean(string[0],string[1]));
        }
        // Unlike the overload above, a pair is matched against each value's own attrId instead of
        // the attribute's id. Nothing breaks out of the loops, so a pair matching several values
        // appends each of their names.
        for (AttrDetailsBean attrDetailsBean : attLl) {
            for (AttrDTOBean attrDTOBean : list) {
                for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrDTOBean.getAttrValueDTO()) {
                    if(StringUtils.equals(attrDetailsBean.getCKey(),attrValueDTOBean.getAttrId())
                            &&StringUtils.equals(attrDetailsBean.getAttrValue(),attrValueDTOBean.getValueId())){
                        // Sets the selected flag on the caller's bean without clearing flags
                        // already set, so earlier selections remain.
                        attrValueDTOBean.setSelected(true);
                        sb.append("/");
                        sb.append(attrValueDTOBean.getValueName());
                    }
                }
            }
        }
        if(sb.length() > 0){
            return sb.toString().substring(1);
        }else{
            return "";
        }
    }

    /**
     *
     * @param list              skuList
     * @param attributes        产品属性字符串
     * @return                  sku详情
     */
    public static SkuInfoListBean attrs2Sku(List<SkuInfoListBean> list,String attributes){
        // list and every entry's attributes must be non-null. Comparison is exact string equality,
        // so pair order and a trailing ";" must match. The first matching SKU wins.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SkuInfoListBean skuInfoListBean = list.get(i);
            if(skuInfoListBean.getAttributes().equals(attributes)){
                return skuInfoListBean;
            }
        }
        return null;
    }
    /**
     * @Description:获取sku字符串
     * @param [atts]
     * @return java.lang.String
     */
    public static String getSkuAttrString(ArrayList<AttrDTOBean.AttrValueDTOBean> atts){
        // Every pair is followed by ";", so the values (10,3),(11,7) give "10:3;11:7;". Pairs
        // follow the list's order. A null or empty list gives null.
        if (atts != null && atts.size()>0){
            StringBuilder sb = new StringBuilder();
            for (AttrDTOBean.AttrValueDTOBean attr : atts){
                sb.append(attr.getAttrId()).append(":").append(attr.getValueId()).append(";");
            }
            return sb.toString();
        }
        return null;
    }
    /**
     * @Description:从一组sku的列表中按照属性找出一个
     * @param [skuList, attrString]
     * @return com.talveren.greemall2.bean.response.object.SkuInfoListBean
     */
    public static SkuInfoListBean matchSku(List<SkuInfoListBean> skuList, String attrString) {
        // Null-safe in its arguments, unlike attrs2Sku(List, String), but each entry's attributes
        // must still be non-null.
        if (skuList != null && skuList.size() > 0 && attrString != null) {
            int size = skuList.size();
            for (int i = 0; i < size; i++){
                SkuInfoListBean temp = skuList.get(i);
                if (temp.getAttributes().equals(attrString)) {
                    return temp;
                }
            }
        }
        return null;
    }
    /**
     * @Description:根据AttrValueDTOBean列表获取sku的属性
     * @param [skuList, atts]
     * @return com.talveren.greemall2.bean.response.object.SkuInfoListBean
     */
    public static SkuInfoListBean attrs2Sku(List<SkuInfoListBean> skuList ,ArrayList<AttrDTOBean.AttrValueDTOBean> atts){
        if (skuList != null && skuList.size() > 0 && atts != null && atts.size() > 0){
            // The string built here always ends in ";", so only SKUs whose attributes string has
            // the same pair order and the trailing ";" will match.
            String skuAttrString = getSkuAttrString(atts);
            SkuInfoListBean sku = attrs2Sku(skuList, skuAttrString);
            return sku;
        }
        return null;
    }
    /**
     * @Description:拿到所有的skuId，再遍历属性
     * @param [attrDTOBeans, avditList]
     * @return java.util.List<com.talveren.greemall2.bean.response.object.AttrDTOBean>
     */
    public static List<AttrDTOBean> refreshEnableStateSkuIds(List<AttrDTOBean> attrDTOBeans , List<TeamBuyAttrBean.ShopCartSkuListBean> avditList,TeamBuyAttrBean.ShopCartSkuListBean selectedSkuBean){
        // Flags are rewritten only when avditList has entries. With a null or empty avditList the
        // beans come back untouched. null is returned only for a null or empty attribute list, and
        // the same list object is returned otherwise.
        if (attrDTOBeans != null && attrDTOBeans.size() > 0){
            if (avditList != null && avditList.size() > 0){
                for (AttrDTOBean attrBean : attrDTOBeans){
                    for (AttrDTOBean.AttrValueDTOBean attrValue : attrBean.getAttrValueDTO()){
                        // Both flags are reset first, so each value ends up enabled only if some
                        // SKU in avditList contains its pair. It ends up selected only if the
                        // selected SKU contains it.
                        attrValue.setEnable(false);
                        attrValue.setSelected(false);
                        // Comparing whole "attrId:valueId" segments keeps "1:3" from matching
                        // inside "11:3".
                        String strL2SK = attrValue.getAttrId() + ":" + attrValue.getValueId();
                        if(selectedSkuBean != null){
                            // When selectedSkuBean is given, its attributes must be non-null
                            // because containsPair splits them directly.
                            if (containsPair(selectedSkuBean.getAttributes(), strL2SK)){
                                attrValue.setSelected(true);
                            }
                        }
                        // There is no break after enabling, but once enable is set to true nothing
                        // sets it back for this value.
                        for (TeamBuyAttrBean.ShopCartSkuListBean skuBean : avditList){
                            String attributes = skuBean.getAttributes();
                            if (!StringUtils.isEmpty(attributes)){
                                if (containsPair(attributes, strL2SK)){
                                    attrValue.setEnable(true);
                                }
                            }
                        }
                    }
                }
            }
            return attrDTOBeans;
        }
        return null;
    }
    /**
     * @Description: 目前始终返回空列表
     * @param [attrDTOBeanList, joinGroupSkuListBeanList]
     * @return java.util.List<com.talveren.greemall2.bean.response.object.AttrDTOBean>
     */
    public static List<AttrDTOBean> getInGroupAttrDTOBeanList(List<AttrDTOBean> attrDTOBeanList ,List<TeamBuyAttrBean.ShopCartSkuListBean> joinGroupSkuListBeanList){
        ArrayList<AttrDTOBean> result = new ArrayList<>();
        if (attrDTOBeanList != null && attrDTOBeanList.size() > 0){
            if (joinGroupSkuListBeanList != null && joinGroupSkuListBeanList.size() <= 0 ){
            }
        }
        return result;
    }
    /**
     * @Description:获取本订单所属的拼团的sku集合
     * @param [skuListBeanList, inGroupIntegerList]
     * @return java.util.List<com.talveren.greemall2.team_buy.view.bean.TeamBuyAttrBean.ShopCartSkuListBean>
     */
    public static List<TeamBuyAttrBean.ShopCartSkuListBean> getInGroupSkuList(List<TeamBuyAttrBean.ShopCartSkuListBean> skuListBeanList ,List<Integer> inGroupIntegerList){
        // Always returns a non-null list, which is empty when either input is null or empty.
        List<TeamBuyAttrBean.ShopCartSkuListBean> result = new ArrayList<>();
        if (skuListBeanList != null && skuListBeanList.size() > 0 && inGroupIntegerList != null && inGroupIntegerList.size() > 0 ){
            // Output order follows the id list. Example: ids [5,3] give the SKUs with skuId "5"
            // and then "3". A repeated id adds its SKUs again, and a null element would throw in
            // intValue().
            for (Integer i : inGroupIntegerList){
                int ii = i.intValue();
                for (TeamBuyAttrBean.ShopCartSkuListBean sk : skuListBeanList){
                    if(StringUtils.equals(sk.getSkuId() ,String.valueOf(ii))){
                        result.add(sk);
                    }
                }
            }
        }
        return result;
    }
    // Pairs are separated by ";" (product SKUs) or "," (team-buy SKUs).
    public static boolean containsPair(String attributes, String pair){
        // attributes must be non-null. Example: "10:3,11:7" contains "11:7" and gives true, while
        // "1:3" against "11:3;2:4" gives false because segments are compared whole.
        for (String p : attributes.split("[;,]")){
            if (p.equals(pair)){
                return true;
            }
        }
        return false;
    }
    /**
     * Clears enable on every value of the given list in place and returns that same list.
     */
    private List<AttrDTOBean> initEnableState(List<AttrDTOBean> list){
        for (AttrDTOBean bean : list){
            for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : bean.getAttrValueDTO()){
                attrValueDTOBean.setEnable(false);
            }
        }
        return list;
    }
    /**
     * @Description:从可用列表里再做一次筛选
     * @param [skuListBeans, attrValueDTOBeanList]
     * @return java.util.List<com.talveren.greemall2.team_buy.view.bean.TeamBuyAttrBean.ShopCartSkuListBean>
     */
    public static List<TeamBuyAttrBean.ShopCartSkuListBean> getSkuListByAttrSelect (List<TeamBuyAttrBean.ShopCartSkuListBean> skuListBeans,List<AttrDTOBean.AttrValueDTOBean> attrValueDTOBeanList){
        // null here stands for "no selected values", so the return line hands back the input list
        // unchanged.
        List<TeamBuyAttrBean.ShopCartSkuListBean> skuListBeanList = null;
        if (attrValueDTOBeanList != null && attrValueDTOBeanList.size() > 0){
            skuListBeanList = new ArrayList<>();
            // The result is a union over the selected values: a SKU is added once for each
            // selected value it contains. A SKU matching two values appears twice, and the order
            // is by value, then by SKU. skuListBeans must be non-null when values are given.
            for (AttrDTOBean.AttrValueDTOBean avl : attrValueDTOBeanList){
                for (TeamBuyAttrBean.ShopCartSkuListBean skub : skuListBeans){
                    // 属性字串形如 attrId:valueId
                    String strL2SK = avl.getAttrId() + ":" + avl.getValueId();
                    if (!StringUtils.isEmpty(skub.getAttributes())){
                        if (containsPair(skub.getAttributes(), strL2SK)){
                            skuListBeanList.add(skub);
                        }
                    }
                }
            }
        }
        return skuListBeanList == null ? skuListBeans : skuListBeanList;
    }

    /**
     * @Description:属性+属性值id
     * @param [attrDTOBeans, attributes]
     * @return java.util.List<com.talveren.greemall2.bean.response.object.AttrDetailsBean>
     */
    public static List<AttrDetailsBean> attributes2itemSaleAttributeList(List<AttrDTOBean> attrDTOBeans, String attributes) {
        if (TextUtils.isEmpty(attributes)){
            return null;
        }
        if (attrDTOBeans == null || attrDTOBeans.size() == 0){
            return null;
        }
        String[] s = attributes.split(";");
        List<AttrDetailsBean> attrDetailsBeanList = new ArrayList<>();
        for (String string : s){
            String[] split = string.split(":");
            // split never returns null. Segments that do not have exactly two parts, such as "10"
            // or "10:3:4", are skipped.
            if (split != null && split.length == 2){
                AttrDetailsBean attrDetailsBean = new AttrDetailsBean();
                AttrDTOBean attrBeanById = id2AttrDTOBean(attrDTOBeans, split[0]);
                // A pair whose attribute id is unknown is dropped. An unknown value id is still
                // added, with a null attrValue. Example: "10:3;99:1" where only attribute 10
                // exists and value 3 is named Red yields one entry, holding attribute 10's
                // getValue() and "Red".
                if (attrBeanById != null){
                    attrDetailsBean.setCKey(attrBeanById.getValue());
                    attrDetailsBean.setAttrValue(id2StrValue(attrBeanById.getAttrValueDTO(),split[1]));
                    attrDetailsBeanList.add(attrDetailsBean);
                }
            }
        }
        return attrDetailsBeanList;
    }
    /**
     * Linear search that returns the first attribute with this id, or null. attrId must be
     * non-null.
     */
    private static AttrDTOBean id2AttrDTOBean(List<AttrDTOBean> attrDTOBeans ,String attrId){
        for (AttrDTOBean bean : attrDTOBeans){
            if (attrId.equals(bean.getId())){
                return bean;
            }
        }
        return null;
    }
    /**
     * Returns the name of the first value with this id, or null when none matches.
     */
    private static String id2StrValue(List<AttrDTOBean.AttrValueDTOBean> atvd ,String id){
        for (AttrDTOBean.AttrValueDTOBean bean : atvd){
            if (id.equals(bean.getValueId())){
                return bean.getValueName();
            }
        }
        return null;
    }
    /**
     * @Description:获取sku属性值名称字符串
     * @param [atts]
     * @return java.lang.String
     */
    public static String getSkuAttrNameString(ArrayList<AttrDTOBean.AttrValueDTOBean> atts){
        // Joins value names with the full-width comma "，" and no separator before the first name.
        // Example: Red, XL gives "Red，XL". A null or empty list gives null.
        if (atts != null && atts.size()>0){
            StringBuilder sb = null;
            for (AttrDTOBean.AttrValueDTOBean attr : atts){
                if (sb == null){
                    sb = new StringBuilder();
                    sb.append(attr.getValueName());
                }else {
                    sb.append("，").append(attr.getValueName());
                }
            }
            return sb.toString();
        }
        return null;
    }
}
