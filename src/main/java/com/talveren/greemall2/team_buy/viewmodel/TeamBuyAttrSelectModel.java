/*
 * Network and selection helpers for the team-buy SKU picker. Two instance methods post requests
 * and report outcomes through callbacks: checkInventory posts a stock check and tells its caller
 * either to proceed or to refresh the quantity, while checkGroupBuyingInfo validates a
 * group-buying code and always answers with a Boolean. The static helpers all work on
 * "attrId:valueId" pairs: attrs2Sku finds the SKU matching the chosen values,
 * getCurrentAttrDTOBeanList derives each attribute's chosen value from a SKU, and
 * getSameSelectUpperAttr finds the current choice in the group of a given value. User feedback is
 * given by toasts inside the callbacks.
 */
package com.talveren.greemall2.team_buy.viewmodel;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.TeamBuyCheckRequest;
import com.talveren.greemall2.bean.response.TeamBuyCheckResponse;
import com.talveren.greemall2.bean.response.TeamCheckResponse;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.team_buy.view.bean.TeamBuyAttrBean;
import com.talveren.greemall2.widget.ProAttrAndSkuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamBuyAttrSelectModel extends GetNetData {

    /**
     * Calls callBack.onSuccess only when the response's result is 0; a null response or a non-zero
     * result only shows a toast, so the caller hears nothing in those cases.
     */
    public void checkInventory(TeamBuyCheckRequest request, OnTeamBuyCallBack callBack) {
        // The request goes through a new GetNetData instance, not through this model.
        new GetNetData().postWithBody(TeamBuyCheckResponse.class, UrlConstant.CHECK_TEAM_BUY_SKU, request,
                new OnHttpCallBack<TeamBuyCheckResponse>() {
                    @Override
                    public void onSuccessful(TeamBuyCheckResponse data) {
                        if (data == null) {
                            ToastUtils.showShort("数据响应异常");
                            return;
                        }
                        if (data.getResult() == 0) {
                            callBack.onSuccess();
                            return;
                        }
                        ToastUtils.showShort(data.getMessage());
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // The failure toast is always shown; the quantity refresh below happens
                        // only for code 1369.
                        ToastUtils.showShort(e.getDisplayMessage());
                        try {
                            if (e.getCode() == 1369) {
                                // A positive int in the error data is passed as text, so data 3
                                // gives "3"; null data or a value of 0 or less gives "1". If
                                // reading the data throws, the catch prints it and no refresh is
                                // sent.
                                if (e.getData() != null && e.getData().getAsInt() > 0) {
                                    callBack.onRefreshQuantity(String.valueOf(e.getData().getAsInt()));
                                } else {
                                    callBack.onRefreshQuantity("1");
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Implemented by callers of checkInventory: onSuccess follows a result of 0, and
     * onRefreshQuantity follows only a failure with code 1369.
     */
    public interface OnTeamBuyCallBack {
        void onSuccess();

        void onRefreshQuantity(String quantity);
    }

    /**
     * 通过当前选择的规格，匹配sku
     */
    public static TeamBuyAttrBean.ShopCartSkuListBean attrs2Sku(List<TeamBuyAttrBean.ShopCartSkuListBean> shopCartSkuListBeanList, List<AttrDTOBean.AttrValueDTOBean> attrValueDTOBeans) {
        if (shopCartSkuListBeanList == null || shopCartSkuListBeanList.size() <= 0) {
            return null;
        }
        if (attrValueDTOBeans == null || attrValueDTOBeans.size() <= 0) {
            return null;
        }
        // Returns the first SKU whose attributes contain every selected "attrId:valueId" pair as a
        // whole pair; for example, attr 3 with value 7 gives "3:7". List order decides which SKU
        // wins, and null or empty inputs give null.
        for (TeamBuyAttrBean.ShopCartSkuListBean skuListBean : shopCartSkuListBeanList) {
            boolean containAll = true;
            for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrValueDTOBeans) {
                String attribute = attrValueDTOBean.getAttrId() + ":" + attrValueDTOBean.getValueId();
                if (!ProAttrAndSkuUtils.containsPair(skuListBean.getAttributes(), attribute)) {
                    containAll = false;
                    break;
                }
            }
            if (containAll) {
                return skuListBean;
            }
        }
        return null;
    }

    /**
     * 通过当前选择的规格，匹配sku
     */
    public static TeamBuyAttrBean.ShopCartSkuListBean attrs2Sku(List<TeamBuyAttrBean.ShopCartSkuListBean> shopCartSkuListBeanList, LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> attrValueDTOBeans) {
        if (shopCartSkuListBeanList == null || shopCartSkuListBeanList.size() <= 0) {
            return null;
        }
        if (attrValueDTOBeans == null || attrValueDTOBeans.size() <= 0) {
            return null;
        }
        for (TeamBuyAttrBean.ShopCartSkuListBean skuListBean : shopCartSkuListBeanList) {
            boolean containAll = true;
            for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> attrValueDTOBeanEntry : attrValueDTOBeans.entrySet()) {
                String attribute = attrValueDTOBeanEntry.getValue().getAttrId() + ":" + attrValueDTOBeanEntry.getValue().getValueId();
                if (!ProAttrAndSkuUtils.containsPair(skuListBean.getAttributes(), attribute)) {
                    containAll = false;
                    break;
                }
            }
            if (containAll) {
                return skuListBean;
            }
        }
        return null;
    }

    /**
     * 校验，游说code是否正确
     */
    public void checkGroupBuyingInfo(String skuId, String activityId, String groupBuyingCode, OnHttpCallBack<Boolean> onHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("skuId", skuId);
        params.put("activityId", activityId);
        params.put("groupBuyingCode", groupBuyingCode);
        postWithBody(TeamCheckResponse.class, UrlConstant.TEAM_BUY_LIST_CHECK, params, new OnHttpCallBack<TeamCheckResponse>() {
            @Override
            public void onSuccessful(TeamCheckResponse data) {
                if (data == null) {
                    onHttpCallBack.onSuccessful(false);
                    ToastUtils.showShort("数据异常");
                    return;
                }
                if (data.isSuccess()) {
                    onHttpCallBack.onSuccessful(true);
                    return;
                }
                onHttpCallBack.onSuccessful(false);
                ToastUtils.showShort(data.getMessage());
            }

            @Override
            public void onFailed(ApiException e) {
                onHttpCallBack.onSuccessful(false);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    /**
     * Rebuilds the attribute list for one SKU: each group keeps only its first value whose pair
     * the SKU's attributes contain, in a new AttrDTOBean with the group's id and value copied, and
     * groups without such a value are dropped. For example, groups Color {1:1, 1:2} and Size {2:5,
     * 2:6} against a SKU containing 1:2 and 2:6 give [Color {1:2}, Size {2:6}]. A null or empty
     * input list or a null SKU gives an empty list, not null.
     */
    public static List<AttrDTOBean> getCurrentAttrDTOBeanList(List<AttrDTOBean> attrDTOBeanList, TeamBuyAttrBean.ShopCartSkuListBean skuListBean) {
        List<AttrDTOBean> attrDTOBeans = new ArrayList<>();
        if (attrDTOBeanList == null || attrDTOBeanList.size() <= 0) {
            return attrDTOBeans;
        }
        if (skuListBean == null) {
            return attrDTOBeans;
        }
        for (AttrDTOBean attrDTOBean : attrDTOBeanList) {
            List<AttrDTOBean.AttrValueDTOBean> attrValueDTOBeanList = attrDTOBean.getAttrValueDTO();
            AttrDTOBean bean = new AttrDTOBean();
            List<AttrDTOBean.AttrValueDTOBean> tempAttrValueDTOBeanList = new ArrayList<>();
            for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrValueDTOBeanList) {
                String attribute = attrValueDTOBean.getAttrId() + ":" + attrValueDTOBean.getValueId();
                // Empty SKU attributes match nothing, so every group is dropped.
                if (!StringUtils.isEmpty(skuListBean.getAttributes()) && ProAttrAndSkuUtils.containsPair(skuListBean.getAttributes(), attribute)) {
                    tempAttrValueDTOBeanList.add(attrValueDTOBean);
                    bean.setId(attrDTOBean.getId());
                    bean.setValue(attrDTOBean.getValue());
                    bean.setAttrValueDTO(tempAttrValueDTOBeanList);
                    attrDTOBeans.add(bean);
                    // Stopping here keeps one value per group and adds the bean once.
                    break;
                }
            }
        }
        return attrDTOBeans;
    }

    /**
     * Finds the entry in attrList with the same attrId as errorAttr, ignoring valueId, so it
     * returns the value currently chosen in that attribute group; the first match wins, and null
     * means the list holds no selection for that group.
     */
    public static AttrDTOBean.AttrValueDTOBean getSameSelectUpperAttr(List<AttrDTOBean.AttrValueDTOBean> attrList, AttrDTOBean.AttrValueDTOBean errorAttr) {
        for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrList) {
            if (StringUtils.equals(attrValueDTOBean.getAttrId(), errorAttr.getAttrId())) {
                return attrValueDTOBean;
            }
        }
        return null;
    }
}
