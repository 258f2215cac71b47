/*
 * Holds the background, the hot banner, and the classify, tab and carousel lists together in one
 * object. Each setter stores the reference it is given with no copy or check, so a caller that
 * later changes a list sees that change through the getter.
 */
package com.talveren.greemall2.main.home.mvp;

import com.talveren.greemall2.bean.response.HomeBackgroundResponse;
import com.talveren.greemall2.bean.response.HomeCarouselResponse;
import com.talveren.greemall2.bean.response.HomeClassifyResponse;
import com.talveren.greemall2.bean.response.HomeTabResponse;
import com.talveren.greemall2.bean.response.HotBannerResponse;

import java.util.List;

public class HomeHeadBean {
    /**
     * Stays null until setBackground is called; nothing here gives it a default.
     */
    private HomeBackgroundResponse background;
    private List<HomeClassifyResponse> classifyData;
    private HotBannerResponse hotBannerData;
    private List<HomeTabResponse> tabData;
    private List<HomeCarouselResponse> carouselData;

    public HomeBackgroundResponse getBackground() {
        return background;
    }

    public void setBackground(HomeBackgroundResponse background) {
        this.background = background;
    }

    public List<HomeClassifyResponse> getClassifyData() {
        return classifyData;
    }

    public void setClassifyData(List<HomeClassifyResponse> classifyData) {
        this.classifyData = classifyData;
    }

    public HotBannerResponse getHotBannerData() {
        return hotBannerData;
    }

    public void setHotBannerData(HotBannerResponse hotBannerData) {
        this.hotBannerData = hotBannerData;
    }

    public List<HomeTabResponse> getTabData() {
        return tabData;
    }

    public void setTabData(List<HomeTabResponse> tabData) {
        this.tabData = tabData;
    }

    public List<HomeCarouselResponse> getCarouselData() {
        return carouselData;
    }

    public void setCarouselData(List<HomeCarouselResponse> carouselData) {
        this.carouselData = carouselData;
    }
}
