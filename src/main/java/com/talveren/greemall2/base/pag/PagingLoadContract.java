package com.talveren.greemall2.base.pag;

import com.talveren.greemall2.base.IBaseView;

import java.util.List;

/**
 * 实现分页加载的Contract
 */
public interface PagingLoadContract {

  interface PagingLoadPresenter {

    void onNormal();//常态

    void onRefresh();//刷新

    void onLoadMore();//加载更多
  }

  /**
   * K is the item type. getData must return the live list, because the presenter clears it and
   * appends to it directly.
   */
  interface PagingLoadView<K> extends IBaseView {

    void showPb();//加载框展示

    void hintPb();//加载框隐藏

    void refreshComplete();//刷新完成

    void loadMoreComplete();//加载更多完成

    void refresh(int position, int size);//刷新指定位置

    List<K> getData();//数据列表

    void setNoMore();  //无更多数据
  }

}
