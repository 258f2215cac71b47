package com.talveren.greemall2.productdetail.view;

import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.productdetail.bean.ProDetailBottomHandleType;

import java.util.List;

/**
 * <pre>
 * 此类用途：   商品详情数据加载完成监听器
 * </pre>
 */
public interface ProDetailLoadFinishListener {
     /**
      * Delivers the loaded attribute list, SKU list, activity info, money-off activity and bottom
      * action type together in one callback.
      */
     void onLoadFinish(List<AttrDTOBean> attrList, List<SkuInfoListBean> skuInfoList,
                              ActivityInfoVoBean activityInfoVoBean, ActivityMoneyOffVo activityMoneyOffVo, ProDetailBottomHandleType bottomHandleType);
}
