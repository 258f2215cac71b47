/*
 * Adapter for the items inside one topic card. Its list is the response's
 * HomePageSpecialAdConfigVOList, and both item delegates get the response's main and sub title
 * colors, each delegate choosing the items it binds.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.talveren.greemall2.bean.response.HomeTopicGoodsResponse;

class TopicAdapter extends MultiItemTypeAdapter<HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean> {
    public TopicAdapter(Context context, HomeTopicGoodsResponse topic) {
        super(context, topic.getHomePageSpecialAdConfigVOList());
        String mainTitleFontColor = topic.getMainTitleFontColor();
        String subTitleFontColor = topic.getSubTitleFontColor();
        addItemViewDelegate(new TopicGoodsIVD(mainTitleFontColor, subTitleFontColor));
        addItemViewDelegate(new TopicOtherIVD(mainTitleFontColor, subTitleFontColor));
    }
}
