/*
 * Caches the pieces of the home page as they are set, then rebuilds the row list in a fixed order:
 * a refresh row, one head row, a row per split banner, a row per topic, one letters row and one
 * bottom recommend row. Background, tabs, carousel, hot banner and classifies share one
 * HomeHeadBean, created by whichever of those setters runs first. The other four pieces are kept
 * as list references. setPreviewData appends a fixed set of placeholder rows instead, and only
 * disposeData clears the list first.
 */
package com.talveren.greemall2.main.home.mvp;

import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.HomeBackgroundResponse;
import com.talveren.greemall2.bean.response.HomeCarouselResponse;
import com.talveren.greemall2.bean.response.HomeClassifyResponse;
import com.talveren.greemall2.bean.response.HomeRecommendResponse;
import com.talveren.greemall2.bean.response.HomeSplitBannerResponse;
import com.talveren.greemall2.bean.response.HomeTabResponse;
import com.talveren.greemall2.bean.response.HomeTopicGoodsResponse;
import com.talveren.greemall2.bean.response.HotBannerResponse;
import com.talveren.greemall2.bean.response.LettersResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.ArrayList;
import java.util.List;

public class HomeDataDisposeModel implements HomeContract.IHomeDataDisposeModel {
    private List<HomeSplitBannerResponse> mSplitBannerData;
    /**
     * Created on first use, so disposeData emits the head row as soon as any one of the five head
     * setters has run.
     */
    private HomeHeadBean headBean;
    private List<HomeTopicGoodsResponse> mTopicGoodsData;
    private List<LettersResponse> mLettersData;
    private List<HomeRecommendResponse> mRecommendData;

    @Override
    public void setPreviewData(List<BaseTypeBean> mData) {
        // Appends without clearing, so calling this on a non-empty list puts the placeholders
        // after the rows already there.
        mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_REFRESH));

        // A local HomeHeadBean, separate from the field, so the preview never touches cached head
        // data. The null entries only fix the counts: five tabs, three carousel slots and ten
        // classifies.
        HomeHeadBean headBean = new HomeHeadBean();
        List<HomeTabResponse> tabs = new ArrayList<>();
        tabs.add(null);
        tabs.add(null);
        tabs.add(null);
        tabs.add(null);
        tabs.add(null);
        headBean.setTabData(tabs);

        List<HomeCarouselResponse> datas = new ArrayList<>();
        datas.add(null);
        datas.add(null);
        datas.add(null);

        headBean.setCarouselData(datas);

        List<HomeClassifyResponse> classifies = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            classifies.add(null);
        }
        headBean.setClassifyData(classifies);

        mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_HEAD, headBean));

        List<HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean> splitBannerData = new ArrayList<>();
        splitBannerData.add(null);
        splitBannerData.add(null);
        splitBannerData.add(null);

        HomeSplitBannerResponse data = new HomeSplitBannerResponse(40, splitBannerData);
        mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_CUSTOM_BANNER, data));

        // Builds two topic rows, each with three beans created with true. The letters row below
        // carries no data, which LettersIVD treats as empty.
        for (int i = 0; i < 2; i++) {
            HomeTopicGoodsResponse topicData = new HomeTopicGoodsResponse();
            List<HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean> specialAds = new ArrayList<>();
            specialAds.add(new HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean(true));
            specialAds.add(new HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean(true));
            specialAds.add(new HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean(true));
            topicData.setHomePageSpecialAdConfigVOList(specialAds);
            mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TOPIC, topicData));
        }

        mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_LETTERS));

        List<HomeRecommendResponse> recommendData = new ArrayList<>();
        recommendData.add(new HomeRecommendResponse());
        recommendData.add(new HomeRecommendResponse());
        recommendData.add(new HomeRecommendResponse());
        recommendData.add(new HomeRecommendResponse());
        mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM, recommendData));
    }

    @Override
    public void disposeData(List<BaseTypeBean> mData) {
        // Clears first so each call rebuilds purely from the cached pieces, skipping rows whose
        // piece is null.
        mData.clear();

        mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_REFRESH));

        if (null != headBean) {
            mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_HEAD, headBean));
        }

        if (null != mSplitBannerData && mSplitBannerData.size() > 0) {
            for (int i = 0; i < mSplitBannerData.size(); i++) {
                HomeSplitBannerResponse data = mSplitBannerData.get(i);
                mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_CUSTOM_BANNER, data));
            }
        }

        // A non-null but empty topic list adds no rows. The letters row needs a non-empty list,
        // while the bottom row only needs a non-null one, so an empty recommend list still yields
        // a bottom row.
        if (null != mTopicGoodsData) {
            for (int i = 0; i < mTopicGoodsData.size(); i++) {
                HomeTopicGoodsResponse data = mTopicGoodsData.get(i);
                mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TOPIC, data));
            }
        }

        if (null != mLettersData && mLettersData.size() > 0) {
            // All letters go into a single row as one list, unlike banners and topics, which get
            // one row each.
            mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_LETTERS, mLettersData));
        }

        if (null != mRecommendData) {
            mData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM, mRecommendData));
        }
    }

    @Override
    public void setHomeBackground(HomeBackgroundResponse data) {
        if (null == headBean) {
            headBean = new HomeHeadBean();
        }
        headBean.setBackground(data);
    }

    @Override
    public void setTabData(List<HomeTabResponse> data) {
        if (null == headBean) {
            headBean = new HomeHeadBean();
        }
        // A tab named "首页" is inserted at index 0 of the passed list itself, so the caller's list
        // grows by one, and passing the same list twice inserts it twice. A null list throws
        // NullPointerException.
        HomeTabResponse homeTabResponse = new HomeTabResponse();
        homeTabResponse.setTabName("首页");
        data.add(0, homeTabResponse);
        headBean.setTabData(data);
    }

    @Override
    public void setCarouselData(List<HomeCarouselResponse> data) {
        if (null == headBean) {
            headBean = new HomeHeadBean();
        }
        headBean.setCarouselData(data);
    }

    @Override
    public void setHotBanner(HotBannerResponse data) {
        if (null == headBean) {
            headBean = new HomeHeadBean();
        }
        headBean.setHotBannerData(data);
    }

    @Override
    public void setClassify(List<HomeClassifyResponse> data) {
        if (null == headBean) {
            headBean = new HomeHeadBean();
        }

        if (null != data) {
            // subList(...).clear() cuts the passed list in place to its first ten entries. For
            // example, 13 classifies become 10, with indices 10 to 12 removed. A null list is
            // stored as is.
            if (data.size() > 10) {
                data.subList(10, data.size()).clear();
            }
        }

        headBean.setClassifyData(data);
    }

    @Override
    public void setSplitBanner(List<HomeSplitBannerResponse> data) {
        // These four setters keep the reference they are given, so changes the caller makes
        // afterwards show up in the next disposeData.
        mSplitBannerData = data;
    }

    @Override
    public void setTopicGoods(List<HomeTopicGoodsResponse> data) {
        mTopicGoodsData = data;
    }

    @Override
    public void setLetters(List<LettersResponse> data) {
        mLettersData = data;
    }

    @Override
    public void setRecommend(List<HomeRecommendResponse> data) {
        mRecommendData = data;
    }
}
