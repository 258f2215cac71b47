/*
 * Runs page-numbered list loading. onNormal, onRefresh and onLoadMore set pageNo and a state flag,
 * then call the subclass's getNetData. The subclass must pass the returned page to showDta, which
 * uses the stored state to replace or append the view's list. showDta calls setNoMore when a page
 * has fewer than pageSize (10) items.
 */
package com.talveren.greemall2.base.pag;

import java.util.List;

/**
 * 实现分页加载的presenter
 */
public abstract class PagingLoadPresenter<T> implements PagingLoadContract.PagingLoadPresenter {

  protected static final int STATE_NORMAL = 0;
  protected static final int STATE_REFRESH = 1;
  protected static final int STATE_MORE = 2;
  protected int state = 0;//当前的状态
  private int pageNo = 1;
  private int pageSize = 10;


  private PagingLoadContract.PagingLoadView mView;


  public PagingLoadPresenter(PagingLoadContract.PagingLoadView view) {
    mView = view;

  }

  @Override
  public void onNormal() {
    pageNo = 1;
    state = STATE_NORMAL;
    mView.showPb();//开启加载框
    getNetData(pageNo, pageSize);
  }

  @Override
  public void onRefresh() {
    pageNo = 1;
    state = STATE_REFRESH;
    getNetData(pageNo, pageSize);
  }

  @Override
  public void onLoadMore() {
    // pageNo moves on before the request, so after onNormal loads page 1 the first onLoadMore asks
    // for page 2.
    pageNo++;
    state = STATE_MORE;
    getNetData(pageNo, pageSize);
  }

  public abstract void getNetData(int pageNo, int pageSize);

  /**
   * 网络返回数据之后的方法调用
   */
  protected void showDta(List<T> data) {
    switch (state) {
      case STATE_NORMAL:
        mView.hintPb();//关闭加载框
        onNormalCallBack(data);
        break;
      case STATE_REFRESH:
        onRefreshCallBack(data);
        state = STATE_NORMAL;
        break;
      case STATE_MORE:
        onLoadMoreCallBack(data);
        state = STATE_NORMAL;
        break;
    }
    //没有更多数据，设置没有更多加载
    if (data.size() < pageSize) {
      setNoMore();
    }
  }

  private void onNormalCallBack(List<T> data) {
    mView.getData().clear();
    setData(data);
    mView.refresh(0, mView.getData().size());
  }

  private void onRefreshCallBack(List<T> data) {
    mView.refreshComplete();
    onNormalCallBack(data);
  }

  private void onLoadMoreCallBack(List<T> data) {
    mView.loadMoreComplete();
    int startP = mView.getData().size();
    setData(data);
    // Worked case: with 10 items shown and 10 appended, startP is 10, so the call is refresh(9,
    // 20).
    mView.refresh(startP - 1, mView.getData().size());
  }


  public abstract void setData(List<T> data);

  private void setNoMore() {
    mView.setNoMore();
  }


}
