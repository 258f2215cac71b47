/*
 * Shows one key product in a card and, below it, a two-column list of similar products loaded ten
 * at a time. initData reads the SKU and shop ids from the intent, falling back to the session shop
 * id, and builds one request object that every page reuses. initListener sends the first request
 * through FindSimilarPresenter, which answers with onQuerySuccess or onError. Page 1 fills the
 * card and turns on load-more if it has items, and each later page is appended. pageIndex is the
 * state that ties the flow together: onQuerySuccess advances it, and onLoadMore copies it into the
 * request before asking for the next page.
 */
package com.talveren.greemall2.productdetail.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseBindingActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.AssociateRecommendRequest;
import com.talveren.greemall2.bean.response.AssociateRecommendResponse;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.databinding.ActivityFindForSimilarBinding;
import com.talveren.greemall2.payment.adapter.CommonRecommendAdapter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.FindSimilarPresenter;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.talveren.greemall2.widget.SpaceItemDecoration;

import java.util.List;

/**
 * 相似推荐
 */
public class FindForSimilarActivity extends IBaseBindingActivity<ActivityFindForSimilarBinding> implements ProDetailContract.FindSimilarView {
    /**
     * Without a shop id, initData falls back to UserSession.getShopId().
     */
    public static Intent newIntent(Context context, String skuId) {
        Intent findForSimilarIntent = new Intent(context, FindForSimilarActivity.class);
        findForSimilarIntent.putExtra(KEY_SKU_ID, skuId);
        return findForSimilarIntent;
    }

    /**
     * Passing an empty or null shopId has the same effect as the one-argument form, because
     * initData checks it with TextUtils.isEmpty.
     */
    public static Intent newIntent(Context context, String skuId, String shopId) {
        Intent findForSimilarIntent = newIntent(context, skuId);
        findForSimilarIntent.putExtra(KEY_SHOP_ID, shopId);
        return findForSimilarIntent;
    }

    /**
     * Both keys are shared by newIntent and initData, so a rename must be made in both places.
     */
    private static final String KEY_SKU_ID = "skuId";
    private static final String KEY_SHOP_ID = "shopId";
    private String skuId;
    private String shopId;

    /**
     * 相似商品推荐
     */
    private CommonRecommendAdapter recommendAdapter;
    private FindSimilarPresenter presenter;
    /**
     * Also decides whether onQuerySuccess fills the key-product card (value 1) or only appends.
     */
    private int pageIndex = 1;//相似推荐页数
    /**
     * Built once in initData; afterwards only its page index changes, in onLoadMore.
     */
    private AssociateRecommendRequest recommendRequest;//相似推荐请求体

    /**
     * PriceTextUtils takes (original price, target view, market price), so marketPrice goes last.
     */
    private void showOriginalPrice(String price, String marketPrice) {
        PriceTextUtils.setOriginalPrice(price, binding.tvProPriceOld, marketPrice);
    }

    /**
     * 相似推荐更新数据
     */
    private void updateSimilarProducts(List<RecommendBean> bean) {
        // Appends only while pageIndex is below 6, so pages 1 to 5 at ten items each give at most
        // 50 items. For example, a sixth page arriving with pageIndex 6 is dropped and load-more
        // ends.
        if (null != bean && bean.size() > 0 && pageIndex < 6) {
            recommendAdapter.addData(bean);
            // Ten matches setPageSize(10) in initData, so a short page means the server has
            // nothing more; for example, seven items get added and then no-more-data is shown.
            // Both numbers must change together.
            if (bean.size() < 10) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefresh.finishLoadMore();
            }
        } else {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initListener() {
        // Uses the presenter and recommendRequest created in initData, so it needs initData to
        // have run first; the request still carries page 1 at this point.
        presenter.getSimilarRecommend(recommendRequest);//相似推荐
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_find_for_similar;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }


    @Override
    public void showPb() {
        showProgress3();
    }

    @Override
    public void hidePb() {
        dismissProgress2();
    }

    @Override
    protected void initData() {
        // Pushes the title bar down by the status bar height so it does not sit under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseTitle.getRoot());
        presenter = new FindSimilarPresenter(this);
        binding.setActivity(this);
        binding.setTitle(getString(R.string.find_similar_title));
        Intent intent = getIntent();
        skuId = intent.getStringExtra(KEY_SKU_ID);
        shopId = intent.getStringExtra(KEY_SHOP_ID);
        // isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(shopId)) {
            shopId = UserSession.getShopId();
        }

        recommendRequest = new AssociateRecommendRequest();
        recommendRequest.setPageIndex(pageIndex);
        recommendRequest.setPageSize(10);
        recommendRequest.setShopId(shopId);
        recommendRequest.setSkuId(skuId);

        //相似推荐
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvRecommendList.setLayoutManager(layoutManager);
        // Spacing of 10 dp between the two columns' items.
        binding.rvRecommendList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10.0F), 2));
        // Starts with no data; updateSimilarProducts appends each page through addData.
        recommendAdapter = new CommonRecommendAdapter(null);
        binding.rvRecommendList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's own data list, which holds RecommendBean
                // items, so the cast matches what addData put in.
                RecommendBean data = (RecommendBean) recommendAdapter.getData().get(position);
                startActivity(ProductDetailActivity.newIntent(FindForSimilarActivity.this, data.getProductId(), data.getSkuId()));
            }
        });

        // Pull-to-refresh is never used; paging only goes forward through load-more.
        binding.smartRefresh.setEnableRefresh(false);
        // Stays off until onQuerySuccess turns it on for a first page that has items.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setEnableOverScrollDrag(true);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onError(ApiException exception) {
        // Uses finishLoadMore, not the no-more-data variant, so the footer stays usable and the
        // next load-more asks for the same page again.
        showToast(exception.getDisplayMessage());
        binding.smartRefresh.finishLoadMore();
    }

    @Override
    public void onQuerySuccess(AssociateRecommendResponse response) {

        // The card is filled only on page 1, because later pages leave pageIndex above 1.
        if (pageIndex == 1) {//第一页
            RecommendBean keyProduct = response.getKeyProduct();
            binding.clSimilarPro.setVisibility(View.VISIBLE);

            // The placeholder image is shown both while loading and on failure, with corners
            // rounded by 24.
            ImageLoader.getInstance().load(keyProduct.getThumbUrl())
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .radius(24)
                    .into(this, binding.ivProImg);

            binding.tvProName.setText(keyProduct.getProductName());
            binding.selfShopFlag.setVisibility(keyProduct.isSelfShop() ? View.VISIBLE : View.GONE);
            binding.tvProAdv.setText(keyProduct.getSlogan());

            // The checks run in this order: off-shelf first, then activity type "40", then sold
            // out, then normal. An item that is both off-shelf and sold out therefore shows only
            // the off-shelf label.
            if (!keyProduct.isDownAndUpStatus()) {
                binding.tvProState.setVisibility(View.VISIBLE);
                binding.tvProName.setEnabled(false);
                binding.tvProState.setText("已下架");
                //已下架时显示“暂无报价”
                SpanUtils.with(binding.tvProPriceNow)
                        .append("暂无报价")
                        .setFontSize(18, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                        .create();
            } else if (keyProduct.getActivityType().equals("40")) {
                binding.tvProState.setVisibility(View.GONE);
                binding.tvProName.setEnabled(true);
            } else if (!keyProduct.isInStore()) {//售罄
                binding.tvProState.setVisibility(View.VISIBLE);
                binding.tvProName.setEnabled(false);
                binding.tvProState.setText("售罄");
                // The price is drawn in grey only when a market price exists; the original price
                // is passed on in either case.
                if (!TextUtils.isEmpty(keyProduct.getMarketPrice())) {
                    SpanUtils.with(binding.tvProPriceNow)
                            .append(StringUtils.getString(R.string.rmb_symbol))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                            .setFontSize(15, true)
                            .append(keyProduct.getMarketPrice())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                            .setFontSize(18, true)
                            .setBold()
                            .create();
                }
                showOriginalPrice(keyProduct.getOriginalPrice(), keyProduct.getMarketPrice());
            } else {
                binding.tvProState.setVisibility(View.GONE);
                binding.tvProName.setEnabled(true);
                // Same layout as the sold-out case, but in red to mark a buyable item.
                if (!TextUtils.isEmpty(keyProduct.getMarketPrice())) {
                    SpanUtils.with(binding.tvProPriceNow)
                            .append(StringUtils.getString(R.string.rmb_symbol))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                            .setFontSize(15, true)
                            .append(keyProduct.getMarketPrice())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                            .setFontSize(18, true)
                            .setBold()
                            .create();
                }
                showOriginalPrice(keyProduct.getOriginalPrice(), keyProduct.getMarketPrice());
            }


            // Ignores repeat taps within 1000 ms, so a double tap opens the detail screen only
            // once.
            ClickUtils.applySingleDebouncing(binding.clSimilarPro, 1000L, view -> openKeyProduct(keyProduct, view));

            // setEnableLoadMore and setEnableFooterFollowWhenNoMoreData are switched on only when page 1 has items. Otherwise the title stays hidden
            // and load-more stays false from initData.
            if (null != response.getProduct() && response.getProduct().size() > 0) {
                binding.rlRecommend.setVisibility(View.VISIBLE);
                binding.smartRefresh.setEnableLoadMore(true);
                binding.smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
                // Runs with pageIndex still 1, which passes the below-6 check.
                updateSimilarProducts(response.getProduct());
                //没有推荐商品隐藏相似推荐
            } else {
                binding.rlRecommend.setVisibility(View.GONE);
            }
        } else {
            // A null or empty later page ends load-more through updateSimilarProducts.
            updateSimilarProducts(response.getProduct());
        }
        // Advances even when the page was empty or dropped, so the next load-more asks for the
        // following page. Errors go to onError and leave pageIndex unchanged.
        pageIndex++;
    }


    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Sends the page number that onQuerySuccess last advanced to.
        recommendRequest.setPageIndex(pageIndex);
        presenter.getSimilarRecommend(recommendRequest);
    }


    /**
     * Opens the same detail screen as a tap on a list item, keyed by product id and SKU id; the
     * view argument is not read.
     */
    private void openKeyProduct(RecommendBean bean, View view) {
        startActivity(ProductDetailActivity.newIntent(this, bean.getProductId(), bean.getSkuId()));
    }

}
