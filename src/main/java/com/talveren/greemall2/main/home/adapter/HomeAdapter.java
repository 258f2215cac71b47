/*
 * Builds the home page list from six item delegates: refresh header, head, custom banner, topic,
 * letters and bottom feed. It keeps the header and feed delegates so that outside calls can reach
 * them. The refresh hint and image go to the header. Refresh, the tab state and the current child
 * RecyclerView go to the feed.
 */
package com.talveren.greemall2.main.home.adapter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.cyviro.baselibrary.view.rv.nested.ChildRecyclerView;
import com.talveren.greemall2.base.BaseTypeBean;

import java.util.List;

/**
 * 首页 Adapter
 */
public class HomeAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    private final HomeHeadRefresh headerDelegate;
    private final HomeBottomIVD feedDelegate;

    public HomeAdapter(Activity activity, FragmentManager fragmentManager, List<BaseTypeBean> items) {
        super(activity, items);

        // Kept in a field so that setHeaderTitle and setHeaderIndex can update the refresh hint
        // and image later.
        headerDelegate = new HomeHeadRefresh(activity);
        addItemViewDelegate(headerDelegate);

        addItemViewDelegate(new HomeHeadIVD());

        addItemViewDelegate(new CustomBannerIVD());

        addItemViewDelegate(new HomeTopicIVD());

        addItemViewDelegate(new LettersIVD());

        // The feed delegate alone receives the FragmentManager, alongside the activity.
        feedDelegate = new HomeBottomIVD(activity, fragmentManager);
        addItemViewDelegate(feedDelegate);
    }

    /**
     * 获取首页信息流的 RecyclerView
     */
    public ChildRecyclerView getChildRecyclerView() {
        if (feedDelegate != null) {
            // Returns the child list the feed delegate currently exposes, whatever
            // getCurrentChildRecyclerView returns.
            return feedDelegate.getCurrentChildRecyclerView();
        }

        return null;
    }

    public void refreshFeed() {
        if (feedDelegate != null) {
            feedDelegate.refresh();
        }
    }

    public void setHeaderTitle(String title) {
        headerDelegate.setRefreshHint(title);
    }

    public void setHeaderIndex(int index) {
        if (headerDelegate != null) {
            // The index is passed through unchanged to choose the refresh image.
            headerDelegate.setRefreshImg(index);
        }
    }

    public void setFeedEnabled(boolean enable) {
        if (feedDelegate != null) {
            // The flag goes straight to the feed's tab layout state.
            feedDelegate.setTabLayoutState(enable);
        }
    }
}
