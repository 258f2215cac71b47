/*
 * Shows a paged product list for a keyword, category, coupon or money-off search, configured
 * entirely from the host activity's intent extras. initData builds one SearchParameters object
 * into the view model, and loadGoods picks a request from its type and the view model's
 * getLoading() flag. The LiveData observers append each result page into goodsList. pageIndex and
 * the shared parameters object are mutated in place by the sort, chip, breadcrumb and reset paths,
 * which then call loadGoods again. Add-to-cart arrives as a bus event; when the user is not logged
 * in, the product is parked in pendingProduct and replayed after the login activity returns.
 */
package com.talveren.greemall2.category.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.utils.ProgressConfig;
import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.request.MoneyOffAdRequest;
import com.talveren.greemall2.bean.request.ProAddCartRequest;
import com.talveren.greemall2.bean.request.SearchClassifyRequest;
import com.talveren.greemall2.bean.request.SearchCouponRequest;
import com.talveren.greemall2.bean.request.SearchFilterCouponRequest;
import com.talveren.greemall2.bean.request.SearchFilterRequest;
import com.talveren.greemall2.bean.request.SearchKeyWordCouponRequest;
import com.talveren.greemall2.bean.request.SearchKeyWordRequest;
import com.talveren.greemall2.bean.request.SearchParameters;
import com.talveren.greemall2.bean.response.MoneyOffAdResponse;
import com.talveren.greemall2.bean.response.ProAddToCollectionResponse;
import com.talveren.greemall2.bean.response.SearchClassifyResponse;
import com.talveren.greemall2.bean.response.SearchKeyWordResponse;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.bean.response.object.ThreeLevelCategoryListBean;
import com.talveren.greemall2.category.adapter.CategoryFilterAdapter;
import com.talveren.greemall2.category.adapter.CategoryThreeAdapter;
import com.talveren.greemall2.category.viewmodel.CategoryViewModel;
import com.talveren.greemall2.databinding.FragmentCategoryFilterBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.RecommendFragment;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.widget.SearchItem;
import com.talveren.greemall2.widget.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout mode doubles as the staggered grid's span count, so only 1 and 2 are meaningful;
 * toggleLayoutMode flips between them.
 */
public class CategoryFilterFragment extends IBaseModelFragment<CategoryViewModel, FragmentCategoryFilterBinding> {
    private final  static String TAG = "CategoryFilterFragment";

    /**
     * 布局 1：单列 2：双列
     */
    private int layoutMode = 1;
    /**
     * Accumulates every loaded page; the result handlers append to it and hand the same list to
     * the adapter, while resetGoodsList and selectSortKey clear it before a fresh page 1.
     */
    private List<RecommendBean> goodsList;
    private CategoryFilterAdapter filterAdapter;

    /**
     * Next page to request; it is written into the search parameters before each request and
     * advanced only after a non-empty response.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size and also used by handleKeyWordResponse to detect the last page.
     */
    private final int pageSize = 10;

    /**
     * Third-level category chips shown in ryPrice, capped at 20 entries when filled from a keyword
     * response.
     */
    private List<ThreeLevelCategoryListBean> threeLevelList;
    private CategoryThreeAdapter threeAdapter;
    /**
     * Intent "type" extra, -1 when absent; restored into the parameters when a chip breadcrumb is
     * removed or after add-to-cart failure code 1458.
     */
    private int searchType;
    /**
     * When non-empty, it shows the top bar, reloads the money-off ad on each resume and suppresses
     * the category chips.
     */
    private String moneyOffActivityId;
    /**
     * Intent shop id; buildSearchParameters falls back to the session shop when this is empty.
     */
    private String shopId;

    /**
     * Once the recommendation fragment has been added this turns false, so later empty results do
     * not replace it again.
     */
    private boolean firstLoad = true;//第一次加载，需要创建推荐Fragment

    /**
     * Parcelable intent extra; the coupon request builders send nothing when it is null.
     */
    private CouponSearchRequest couponRequest;

    /**
     * Looked up from the child fragment manager in initDrawer; it is told to refresh after each
     * non-empty keyword page and to clear its pending filter whenever the drawer slides.
     */
    private CategoryFilterFragmentRight rightFragment = null;
    //记录数据请求状态
    private boolean loading = false;
    //是否为全部分类请求
    private boolean isAllCategoryRequest = false;

    /**
     * 登录后加入购物车的请求码
     */
    private final int addCartRequestCode = 1001;
    /**
     * 登录后跳转首页的请求码
     */
    private final int mainRequestCode = 1002;
    /**
     * Product parked by checkLogin while login is shown; onActivityResult replays it and onFailed
     * clears it.
     */
    private RecommendBean pendingProduct;


    /**
     * Arguments are empty; every search input is read from the host activity's intent in initData
     * instead.
     */
    public static CategoryFilterFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFilterFragment fragment = new CategoryFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重置商品列表
     */
    public void resetGoodsList() {
        // Without parameters there is nothing to reset. Otherwise it restarts paging at 1, empties
        // both lists and their adapters, and re-enables load-more; callers must follow with
        // loadGoods themselves.
        if(viewModel.getSearchParameters().getValue() == null) return;
        pageIndex = 1;
        viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
        goodsList.clear();
        threeLevelList.clear();
        threeAdapter.setNewData(threeLevelList);
        filterAdapter.setList(goodsList);
        binding.refreshLayout.setNoMoreData(false);
    }

    /**
     * Tells the base fragment which view model class to create.
     */
    @Override
    protected Class getViewModelClass() {
        return CategoryViewModel.class;
    }

    /**
     * Order matters here: the lists exist before any handler appends, getLoading is set to false
     * before loadGoods unboxes it, and buildSearchParameters runs before loadGoods reads the type.
     */
    @Override
    public void initData() {
        BusUtils.register(this);
        goodsList = new ArrayList<>();
        threeLevelList = new ArrayList<>();
        // A missing type yields -1, which matches no case in loadGoods, so no request is sent.
        searchType = getActivity().getIntent().getIntExtra("type", -1);
        moneyOffActivityId = getActivity().getIntent().getStringExtra("moneyOffActivityId");
        shopId = getActivity().getIntent().getStringExtra("shopId");
        String value = getActivity().getIntent().getStringExtra("value");
        String fullDiscount = getActivity().getIntent().getStringExtra("fullDiscountTip");
        String[] values = getActivity().getIntent().getStringArrayExtra("values");
        String keyword = getActivity().getIntent().getStringExtra("name");
        couponRequest = getActivity().getIntent().getParcelableExtra("CouponSearchRequest");

        //初始化状态显示价格排序
        binding.setShowPrice(true);
        //数据为关键字查询
        viewModel.getLoading().setValue(false);
        // The span-count binding mirrors the active sort key (10, 20, 30 or 40 in selectSortKey);
        // 10 matches the default sort key set in buildSearchParameters.
        binding.setSpanCount(10);
        binding.setFilterFragment(this);
        binding.setShowBrand(false);
        //横图显示
        binding.ivCheck.setImageResource(R.mipmap.icon_layout_group);
        // Single-column mode starts with the white list background; the two-column mode switches
        // to transparent.
        binding.ryBrand.setBackgroundResource(R.color.fff);
        //显示满减提示
        if(!TextUtils.isEmpty(fullDiscount)){
            binding.tvConfirm.setText(String.format("%s%s", StringUtils.getString(R.string.category_full_discount), fullDiscount));
        }else{
            binding.tvConfirm.setVisibility(View.GONE);
        }
        buildSearchParameters(searchType, value, values);
        addSearchItem(searchType, keyword);
        initGoodsAdapter();
        initDrawer();

        loadGoods();
        // The top bar is shown only for a money-off activity search.
        binding.layTop.setVisibility(TextUtils.isEmpty(moneyOffActivityId) ? View.GONE : View.VISIBLE);

        // Single debouncing swallows further taps for 1000 ms, so a quick double tap runs
        // onFilterClick once.
        ClickUtils.applySingleDebouncing(binding.confirmButton, 1000, this::onFilterClick);

        //设置Item间间距
        binding.ryBrand.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10), 2));
        //刷新监听
        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled, so this listener only fires on load-more and fetches the
        // page held in pageIndex.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));


        threeAdapter = new CategoryThreeAdapter();
        // Tapping a chip narrows the search. It adds a removable breadcrumb, restarts paging,
        // stores the chip's third-level id and switches getLoading to true, so loadGoods takes the
        // filter branch for the current type.
        threeAdapter.setOnItemListener(new OnItemListener<ThreeLevelCategoryListBean>() {
            @Override
            public void onItemClick(ThreeLevelCategoryListBean item, int position) {
                // Same 9/3/3/0 dp margins as the breadcrumbs made in addSearchItem, so both kinds
                // line up in flBrand.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(Utils.dp2px(getContext(), 9), Utils.dp2px(getContext(), 3), Utils.dp2px(getContext(), 3), 0);
                SearchItem searchItem = new SearchItem(getContext(), R.layout.item_search);
                searchItem.setText(item.getShopThreeName());
                searchItem.setLayoutParams(layoutParams);
                // Clicking this breadcrumb undoes the chip through removeSearchItem.
                searchItem.setOnClickListener(v -> {
                    removeSearchItem(searchItem, v);
                });
                binding.flBrand.addView(searchItem, layoutParams);
                resetGoodsList();
                String shopThreeCid = item.getShopThreeCid();
                viewModel.getSearchParameters().getValue().setThirdCid(shopThreeCid);
                // Setting true also notifies the getLoading observer, so the empty view switches
                // to the filter wording before the request goes out.
                viewModel.getLoading().setValue(true);
                loadGoods();
            }

            @Override
            public boolean onItemLongClick(ThreeLevelCategoryListBean item, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        // The chip row scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ryPrice.setLayoutManager(linearLayoutManager);
        binding.ryPrice.setAdapter(threeAdapter);

        // Both search handlers append to the same goodsList and advance the same pageIndex.
        viewModel.getClassifyResult().observe(this, response -> {
            handleClassifyResponse(response);
        });

        viewModel.getKeyWordResult().observe(this, response -> {
            handleKeyWordResponse(response);
        });

        viewModel.getMoneyOffAd().observe(this, moneyOffAdResponse -> {
            showFullDiscount(moneyOffAdResponse);
        });
        //获取分类或关键字是否为空
        viewModel.getLoading().observe(this, isFilter -> {
            showEmptyView(isFilter);
        });
    }

    /**
     * 满减活动
     * @param moneyOffAdResponse
     */
    private void showFullDiscount(MoneyOffAdResponse moneyOffAdResponse){
        // A null response or an empty label hides the discount text.
        if(moneyOffAdResponse == null || TextUtils.isEmpty(moneyOffAdResponse.getActivityLabel())){
            binding.tvConfirm.setVisibility(View.GONE);
        }else{
            binding.tvConfirm.setText(String.format("%s%s", StringUtils.getString(R.string.category_full_discount), moneyOffAdResponse.getActivityLabel()));
            binding.tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 无数据界面显示
     * @param isFilter
     */
    private void showEmptyView(Boolean isFilter){
        // With filter mode on, it shows the filter-empty text and makes layContent visible;
        // otherwise it shows the search-empty text and hides layContent.
        binding.tvReset.setText(getText(isFilter ? R.string.filter_empty : R.string.search_empty));
        binding.layContent.setVisibility(isFilter ? View.VISIBLE : View.GONE);
    }

    /**
     * key word 数据
     * @param response
     */
    private void handleKeyWordResponse(SearchKeyWordResponse response) {
        // Clearing the in-flight flag lets selectSortKey accept taps again.
        loading = false;
        //有商品
        if (response != null && response.getProduct() != null && response.getProduct().getCommonProductVOList() != null && response.getProduct().getCommonProductVOList().size() > 0) {
            // The new-product flag of the response decides whether stock is shown.
            if(response.isNewProduct()){
                binding.setShowStock(true);
            }else{
                binding.setShowStock(false);
            }
            binding.setShowBrand(false);
            goodsList.addAll(response.getProduct().getCommonProductVOList());
            filterAdapter.setList(goodsList);

            // pageIndex is still 1 here only for the first page of a new search, so only that page
            // scrolls the list back to the top.
            if (pageIndex == 1) {
                scrollToTop();
            }
            filterAdapter.notifyDataSetChanged();
            pageIndex++;
            // A short page marks the end: a size of 7 against a page size of 10 stops load-more,
            // while a size of 10 keeps it on.
            if(response.getProduct().getSize() < pageSize){
                binding.refreshLayout.setNoMoreData(true);
                binding.refreshLayout.finishLoadMore();
            }else{
                binding.refreshLayout.setNoMoreData(false);
            }

            // After each non-empty page, the drawer fragment is asked to refresh its associated
            // data.
            if(rightFragment != null){
                rightFragment.requestAssociated();
            }
        } else {
            // An empty page shows the no-goods state and recommendations only when nothing has
            // been loaded yet; an empty later page leaves the existing list untouched.
            if(goodsList == null || goodsList.size() == 0){
                //暂无商品
                binding.setShowBrand(true);
                binding.setShowStock(false);
                addRecommendFragment();
            }
        }
        //分类
        if(TextUtils.isEmpty(moneyOffActivityId)){
            // Chips are replaced only when the response carries at least 5 categories and flBrand
            // holds fewer than 2 breadcrumbs. With just the keyword breadcrumb (1 child) they
            // refresh, but once a chip is tapped (2 children) the current chips stay.
            if (response != null && response.getProduct() != null && response.getProduct().getThreeLevelCategoryList() != null && response.getProduct().getThreeLevelCategoryList().size() >= 5&& binding.flBrand.getChildCount() < 2) {
                threeLevelList.clear();
                // The sale sort option is hidden for results that came from requestClassifyAll.
                binding.setShowSale(!isAllCategoryRequest);
                List<ThreeLevelCategoryListBean> items = response.getProduct().getThreeLevelCategoryList();
                // Keeps at most 20 chips; 25 categories become the first 20. addAll copies them
                // into threeLevelList.
                threeLevelList.addAll(items.size() > 20 ? items.subList(0, 20) : items);
                //滚动顶部
                binding.ryPrice.scrollToPosition(0);
                threeAdapter.setNewData(threeLevelList);
            } else {
                // If earlier chips are still held, the row stays as it was.
                if(threeLevelList == null || threeLevelList.size() == 0){
                    binding.setShowSale(false);
                }
            }
        }else{
            binding.setShowSale(false);
        }
    }

    /**
     * 分类数据
     * @param response
     */
    private void handleClassifyResponse(SearchClassifyResponse response) {
        loading = false;
        if (response != null && response.getProduct() != null && response.getProduct().getCommonProductVOList() != null && response.getProduct().getCommonProductVOList().size() > 0) {
            if(response.isNewProduct()){
                binding.setShowStock(true);
            }else{
                binding.setShowStock(false);
            }
            binding.setShowBrand(false);
            goodsList.addAll(response.getProduct().getCommonProductVOList());
            filterAdapter.setList(goodsList);
            filterAdapter.notifyDataSetChanged();
            if (pageIndex == 1) {
                scrollToTop();
            }
            pageIndex++;
        } else {
            if(goodsList == null || goodsList.size() == 0){
                binding.setShowBrand(true);
                binding.setShowStock(false);
                addRecommendFragment();
            }
        }
    }

    /**
     * 商品滚动置顶
     */
    private void scrollToTop(){
        // Resets both the goods recycler and the outer scrollLeft container so the first item is
        // visible.
        binding.ryBrand.scrollToPosition(0);
        binding.scrollLeft.fling(0);
        binding.scrollLeft.smoothScrollTo(0, 0);
    }

    /**
     *切换单列、双列布局
     */
    public void toggleLayoutMode(){
        if(layoutMode == 2){
            layoutMode = 1;
            binding.ivCheck.setImageResource(R.mipmap.icon_layout_group);
            binding.ryBrand.setBackgroundResource(R.color.fff);
        }else{
            layoutMode = 2;
            binding.ivCheck.setImageResource(R.mipmap.icon_layout_list);
            binding.ryBrand.setBackgroundResource(R.color.transparent);
        }
        initGoodsAdapter();
        if(goodsList != null && goodsList.size() > 0){
            filterAdapter.addData(goodsList);
        }
    }

    /**
     * 无数据
     */
    private void addRecommendFragment(){
        // Put through this fragment's child fragment manager into R.id.layout_recommend.
        if(firstLoad){
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_recommend, RecommendFragment.newInstance(null))
                    .commit();
            firstLoad = false;
        }
    }

    /**
     * 加载商品
     */
    public void loadGoods() {
        loading = true;
        // This reads the parameters without a null check, so it relies on buildSearchParameters
        // having set them first.
        int type = viewModel.getSearchParameters().getValue().getType();
        Log.d("kami", "getGoodsList type:" + type);
        Log.d("kami", "isFilter :" + String.valueOf(viewModel.getLoading().getValue()));
        switch (type) {
            case 10://关键字搜索
                // getLoading holds a Boolean that is unboxed here, which is why initData gives it
                // a value before the first call.
                if(viewModel.getLoading().getValue()){
                    requestFilter();
                }else{
                    requestKeyWord();
                }
                break;
            case 20://分类查询
                if(viewModel.getLoading().getValue()){
                    requestFilter();
                }else{
                    requestClassify();
                }
                break;
            case 140://优惠券
                if(viewModel.getLoading().getValue()){
                    requestFilterCoupon();
                }else{
                    requestCoupon();
                }
                break;
            case 141://关键字查询可用优惠券商品列表
                if(viewModel.getLoading().getValue()){
                    requestFilterCoupon();
                }else{
                    requestKeyWordCoupon();
                }
                break;
            case 150://全部分类
                requestClassifyAll();
                break;
        }
    }

    /**
     * 所有分类界面，分类查询
     */
    private void requestClassifyAll() {
        // Sends the category ids from the intent's "values" array and records the request, so the
        // keyword handler hides the sale sort.
        if(viewModel.getSearchParameters().getValue() == null) return;
        viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
        SearchClassifyRequest request = new SearchClassifyRequest(viewModel.getSearchParameters().getValue());
        viewModel.searchClassify(request);
        isAllCategoryRequest = true;
    }

    /**
     * 商品分类查询
     */
    private void requestClassify(){
        if(viewModel.getSearchParameters().getValue() == null) return;
        // A category search without a third-level id shows a toast and sends nothing.
        if(TextUtils.isEmpty(viewModel.getSearchParameters().getValue().getThirdCid())){
            ToastUtils.showShort("类目id为空！");
            return;
        }
        viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
        SearchClassifyRequest request = new SearchClassifyRequest(viewModel.getSearchParameters().getValue());
        viewModel.searchClassify(request);
        isAllCategoryRequest = false;
    }
    /**
     * 商品筛选查询
     */
    private void requestFilter(){
        if(viewModel.getSearchParameters().getValue() == null) return;
        viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
        SearchFilterRequest request = new SearchFilterRequest(viewModel.getSearchParameters().getValue());
        // 选择筛选按钮
        request.setSearchMode(viewModel.getFilterSearchMode());
        viewModel.filterSearch(request);
    }


    /**
     * 优惠券筛选查询
     */
    private void requestFilterCoupon(){
        if(viewModel.getSearchParameters().getValue() == null) return;
        // Without the coupon extra, no coupon filter request is made.
        if(couponRequest != null){
            viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
            SearchFilterCouponRequest request = new SearchFilterCouponRequest(couponRequest, viewModel.getSearchParameters().getValue());
            viewModel.filterCouponSearch(request);
        }
    }

    /**
     * 商品搜索
     */
    private void requestKeyWord(){
        if(viewModel.getSearchParameters().getValue() == null) return;
        // A keyword search goes ahead when either a keyword or a money-off activity id is present.
        if(TextUtils.isEmpty(viewModel.getSearchParameters().getValue().getKeyWord()) && TextUtils.isEmpty(viewModel.getSearchParameters().getValue().getMoneyOffActivityId())){
            ToastUtils.showShort("搜索关键字为空！");
            return;
        }
        viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
        SearchKeyWordRequest request = new SearchKeyWordRequest(viewModel.getSearchParameters().getValue());
        // 选择筛选按钮
        request.setSearchMode(viewModel.getKeyWordSearchMode());
        viewModel.keyWordSearch(request);
    }

    /**
     * 关键字查询优惠券
     */
    private void requestKeyWordCoupon(){
        if(viewModel.getSearchParameters().getValue() == null) return;
        Log.d("kami", "searchByKeyWordCoupon type:" + searchType);
        if(couponRequest != null){
            viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
            SearchKeyWordCouponRequest request = new SearchKeyWordCouponRequest(couponRequest, viewModel.getSearchParameters().getValue());
            viewModel.keyWordCouponSearch(request);
        }
    }

    /**
     * 品牌商店铺下优惠券
     */
    private void requestCoupon(){
        if(viewModel.getSearchParameters().getValue() == null) return;
        if(couponRequest != null){
            viewModel.getSearchParameters().getValue().setPageIndex(pageIndex);
            SearchCouponRequest request = new SearchCouponRequest(couponRequest, viewModel.getSearchParameters().getValue());
            viewModel.couponSearch(request);
        }
    }

    /**
     * 初始化查询参数
     * @param type
     * @param value
     * @param values
     */
    private void buildSearchParameters(int type, String value, String[] values){
        // Starts at page 1 with the fixed page size and sort key/value 10/10, which selectSortKey
        // treats as the initial overall sort. The shop comes from the extra or, when that is
        // empty, from the session.
        SearchParameters result = new SearchParameters();
        result.setType(type);
        result.setPageIndex(1);
        result.setPageSize(pageSize);
        result.setSortKey(10);
        result.setSortValue(10);
        result.setMoneyOffActivityId(moneyOffActivityId);
        result.setShopId(TextUtils.isEmpty(shopId) ? UserSession.getShopId() : shopId);

        // The intent value goes into the field that the type's request reads. Type 140 uses
        // neither value, and type 150 uses the values array instead.
        switch (type) {
            case 20://分类查询
                result.setThirdCid(value);
                break;
            case 10://关键字搜索
                result.setKeyWord(value);
                break;
            case 141://关键字查询可用优惠券商品列表
                result.setKeyWord(value);
                break;
            case 150://全部分类
                result.setThirdCids(values);
                break;
        }
        if(!TextUtils.isEmpty(moneyOffActivityId)){
            result.setMoneyOffActivityId(moneyOffActivityId);
        }
        // This single instance is published once; every later change mutates it in place.
        viewModel.getSearchParameters().setValue(result);
    }

    /**
     * 添加已经选择的筛选项
     */
    private void addSearchItem(int type, String name) {
        // Only a non-empty name creates a breadcrumb. Its click is passed to onSearchItemClick
        // together with the original search type.
        if(!TextUtils.isEmpty(name)){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(Utils.dp2px(getContext(), 9), Utils.dp2px(getContext(), 3), Utils.dp2px(getContext(), 3), 0);
            SearchItem searchItem = new SearchItem(getContext(), R.layout.item_search);
            searchItem.setText(name);
            searchItem.setLayoutParams(layoutParams);
            searchItem.setOnClickListener(v -> {
                onSearchItemClick(type, v);
            });
            binding.flBrand.addView(searchItem, layoutParams);
        }
    }

    /**
     * 初始化商品Adapter
     */
    public void initGoodsAdapter(){
         // layoutMode goes to the adapter as its mode and to the layout manager as the span count,
         // so 1 gives a list and 2 a two-column grid.
         filterAdapter = new CategoryFilterAdapter(layoutMode, null);
        filterAdapter.setMoneyOffActivityId(moneyOffActivityId);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(layoutMode, StaggeredGridLayoutManager.VERTICAL);
        binding.ryBrand.setLayoutManager(gridLayoutManager);
        binding.ryBrand.setAdapter(filterAdapter);
        // Item taps open the product detail screen through onGoodsItemClick.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
           onGoodsItemClick(adapter, view, position);
        });
    }

    /**
     * 添加购物车
     * 未登录时跳转登录
     * @param product
     */
    @BusUtils.Bus(tag = "bus_tag_category_add_cart")
    public void onCategoryAddCart(@NotNull RecommendBean product) {
        if (getContext() != null && isResumed()) {
            // When not logged in, checkLogin stores the product, opens login and returns false, so
            // no request is built.
            if(checkLogin(product, addCartRequestCode)){
                ProgressConfig.getInstance().showProgress(getContext());
                ProAddCartRequest request = new ProAddCartRequest();
                Log.d(TAG,"-------addProToCart()-------");
                request.setProductId(product.getProductId());
                request.setSkuId(product.getSkuId());
                // Always adds one unit, priced at the product's market price.
                request.setQuantity("1");
                request.setUserId(UserSession.getUserId());
                request.setShopId(product.getShopId());
                request.setShopName(UserSession.getShopName());
                request.setShopType(UserSession.getShopType());
                request.setSkuName(product.getProductName());
                request.setThumbUrl(product.getThumbUrl());
                request.setCurrentPrice(product.getMarketPrice());
                // Attributes are joined with a trailing slash; for example, ["red","XL"] becomes
                // "red/XL/".
                if(product.getProductAttribute() != null && product.getProductAttribute().size() > 0){
                    StringBuilder sb = new StringBuilder();
                    for(String attr : product.getProductAttribute()){
                        sb.append(attr).append("/");
                    }
                    request.setSkuAttr(sb.toString());
                }
                // Fixed origin and activity-status strings are sent unchanged with every cart
                // request.
                request.setOrigin("2");
                request.setPageMoneyOffActivityStatus("20");
                viewModel.addToCart(request, new OnHttpCallBack<ProAddToCollectionResponse>() {
                    @Override
                    public void onSuccessful(ProAddToCollectionResponse data) {
                        ProgressConfig.getInstance().dismissProgress();
                        ToastUtils.showShort("加入购物车成功");
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // The parked product is dropped on any failure, so a later login does not
                        // replay it.
                        pendingProduct = null;//请求之后删除数据
                        //详情加入购物车接口处理
                        if(e.getCode() == 1458){
                            // Code 1458 reloads the list from page 1 with the original type and
                            // filter mode off. Code 1465 closes the host activity, and code 1438
                            // opens the main screen with 2.
                            resetGoodsList();
                            if(viewModel.getSearchParameters().getValue() != null){
                                viewModel.getSearchParameters().getValue().setType(searchType);
                            }
                            viewModel.getLoading().setValue(false);
                            loadGoods();
                        }
                        else if(e.getCode() == 1465){
                            //关闭Activity
                            closeHostActivity();
                        }
                        else if(e.getCode() == 1438){
                            startActivity(MainActivity.newIntent(getContext(), 2));
                        }
                        // For every failure code, the progress dialog is dismissed and the
                        // server's message is shown.
                        ProgressConfig.getInstance().dismissProgress();
                        ToastUtils.showShort(e.getDisplayMessage());
                    }
                });
            }
        }
    }

    /**
     * 点击商品
     * @param adapter
     * @param view
     * @param position
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position){
        // Only a non-null item at the tapped position opens the detail screen, passing its product
        // and SKU ids.
        if(adapter instanceof CategoryFilterAdapter){
            if(((CategoryFilterAdapter) adapter).getItem(position) != null){
                RecommendBean bean = ((CategoryFilterAdapter) adapter).getItem(position);
                startActivity(ProductDetailActivity.newIntent(getActivity(), bean.getProductId(), bean.getSkuId()));
            }
        }
    }

    /**
     * 点击面包屑
     */
    private void onSearchItemClick(int type, View view){
        // For an all-categories search, the breadcrumb closes this screen and opens the keyword
        // search page (type 10). For any other type it just closes, returning to the previous
        // screen.
        if(type == 150){
            getActivity().finish();
            //跳到搜索页
            startActivity(CategorySearchActivity.createSearchIntent(this.getContext(), 10, null, null));
        }else{
            //finish，返回搜索页
            getActivity().finish();
        }
    }

    /**
     * 去掉某些参数
     * 移除查询参数
     * @param view
     */
    private void removeSearchItem(SearchItem searchItem, View view){
        // Removing the chip breadcrumb restores the original search type and turns filter mode
        // off, which also hides layContent through the observer, before reloading from page 1.
        binding.flBrand.removeView(searchItem);
        resetGoodsList();
        viewModel.getSearchParameters().getValue().setType(searchType);
        viewModel.getLoading().setValue(false);
        loadGoods();
    }


    /**
     * 点击筛选，跳转首页
     * @param view
     */
    private void onFilterClick(View view){
        // The filter button leads to the home screen, behind the login check in goToHome.
        goToHome();
    }


    /**
     * 刷新响应
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout){
        // The footer is closed right away; loadGoods then fetches the page in pageIndex.
        binding.refreshLayout.finishLoadMore();
        loadGoods();
    }

    /**
     * 排序切换
     * @param view
     */
    public void selectSortKey(View view) {
        // Taps are ignored while a request is in flight.
        if(loading) return;
        int key = viewModel.getSearchParameters().getValue().getSortKey();
        int value = viewModel.getSearchParameters().getValue().getSortValue();
        // Every sort key shares one rule: tapping the active key flips its value between 10 and
        // 20, and tapping a different key starts it at 10. For example, price at 10 tapped again
        // becomes 20 with the descending arrow; tapping sales then gives key 20 with value 10.
        switch (view.getId()) {
            case R.id.tv_sort_overall://综合
                if (key == 10) {
                    value = value == 10 ? 20 : 10;
                } else {
                    value = 10;
                }
                key = 10;
                binding.setSpanCount(10);
                binding.ivArrow.setImageResource(R.mipmap.icon_sort_defaultl);
                break;

            case R.id.tv_sort_sale://销量
                if (key == 20) {
                    value = value == 10 ? 20 : 10;
                } else {
                    value = 10;
                }
                key = 20;
                binding.setSpanCount(20);
                binding.ivArrow.setImageResource(R.mipmap.icon_sort_defaultl);
                break;

            case R.id.lay_sort_price://价格
                if (key == 30) {
                    value = value == 10 ? 20 : 10;
                } else {
                    value = 10;
                }
                key = 30;
                binding.setSpanCount(30);
                // Only the price sort shows a direction arrow; the other keys reset it to the
                // default icon.
                binding.ivArrow.setImageResource(value == 10 ? R.mipmap.icon_sort_ascending : R.mipmap.icon_sort_descending);
                break;

            case R.id.tv_sort_new://新品
                if (key == 40) {
                    value = value == 10 ? 20 : 10;
                } else {
                    value = 10;
                }
                key = 40;
                binding.setSpanCount(40);
                binding.ivArrow.setImageResource(R.mipmap.icon_sort_defaultl);
                break;
        }
        viewModel.getSearchParameters().getValue().setSortKey(key);
        viewModel.getSearchParameters().getValue().setSortValue(value);
        // Paging restarts at 1 and the list is emptied; the adapter is refreshed when the next
        // response calls setList.
        pageIndex = 1;
        goodsList.clear();

        loadGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_filter;
    }

    @Override
    public void onDestroy() {
        // Pairs with the BusUtils.register call in initData, so no cart events reach a destroyed
        // fragment.
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        // With a money-off activity, the ad label is reloaded on each resume; its result reaches
        // showFullDiscount through the observer.
        super.onResume();
        if(viewModel != null){
            if(!TextUtils.isEmpty(moneyOffActivityId)){
                MoneyOffAdRequest request = new MoneyOffAdRequest();
                request.setMoneyOffActivityId(moneyOffActivityId);
                viewModel.loadMoneyOffAd(request);
            }
        }
    }

    /**
     * The drawer is unlocked only while opened this way; onDrawerClosed locks it again, so a swipe
     * alone cannot open it.
     */
    public void openDrawer(){
        //打开侧拉
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
        //解锁侧滑手势
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
    }

    /**
     * 关闭当前Activity
     */
    public void closeHostActivity(){
        // Finishing is skipped if the fragment is no longer attached.
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * 右侧选项
     */
    public void initDrawer(){
        //禁止滑动手势
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        binding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

                                                   /**
                                                    * 抽屉滑动过程中执行的方法
                                                    * @param drawerView
                                                    * @param slideOffset
                                                    */
                                                   @Override
                                                   public void onDrawerSlide(View drawerView, float slideOffset) {
                                                       // Each slide event clears the drawer fragment's
                                                       // pending filter flag.
                                                       rightFragment.setFilterPending(false);
                                                   }

                                                   /**
                                                    * 抽屉打开时执行的方法
                                                    * @param drawerView
                                                    */
                                                   @Override
                                                   public void onDrawerOpened(View drawerView) {
                                                   }

                                                   /**
                                                    * 抽屉关闭时执行的方法
                                                    * @param drawerView
                                                    */
                                                   @Override
                                                   public void onDrawerClosed(View drawerView) {
                                                       // Hides any keyboard left open by inputs inside the
                                                       // drawer.
                                                       if (drawerView != null)
                                                           KeyboardUtils.hideSoftInput(drawerView);
                                                       //禁止滑动手势
                                                       binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
                                                   }

                                                   /**
                                                    * 抽屉状态发生变化时执行的方法
                                                    * @param newState
                                                    */
                                                   @Override
                                                   public void onDrawerStateChanged(int newState) {
                                                   }
                                               }

        );
       // The right-hand fragment is looked up in the child fragment manager and given the drawer
       // so it can work with it.
       rightFragment = (CategoryFilterFragmentRight)getChildFragmentManager().findFragmentById(R.id.fg_right);
        if(rightFragment != null){
            rightFragment.setDrawerLayout(binding.drawerLayout);
        }
    }

    /**
     * onActivityResult runs before the fragment resumes, so the cart replay is posted to the root
     * view and runs once onCategoryAddCart's resumed check can pass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == addCartRequestCode && resultCode == Activity.RESULT_OK){
            //登录成功后继续加入购物车，等本页恢复后再加
            binding.getRoot().post(() -> onCategoryAddCart(pendingProduct));
        }else if(requestCode == mainRequestCode && resultCode == Activity.RESULT_OK){
            // After login for the home button, goToHome is called again and now passes the login
            // check.
            goToHome();
        }
    }

    /**
     * 复制搜索项目到搜索页
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void goToSearch(){
        // With no breadcrumbs, it opens the coupon search (type 140). Otherwise it joins the
        // breadcrumb texts with no separator, so "phone" and "case" become "phonecase". It then
        // opens a keyword search with that text, posts it on the "bus_tag_filter_back" bus tag and
        // closes this screen.
        if(binding.flBrand.getChildCount() == 0){
            startActivity(CategorySearchActivity.createCouponSearchIntent(this.getContext(), 140, null, null, couponRequest, moneyOffActivityId));
        }else{
            StringBuffer keyWord = new StringBuffer();
            for(int i = 0; i < binding.flBrand.getChildCount(); i++){
                keyWord.append(((SearchItem)binding.flBrand.getChildAt(i)).getText());
            }
            Log.d("kami", "inputSearch keyWord.toString():" + keyWord.toString());
            startActivity(CategorySearchActivity.createShowNameIntent(this.getContext(), 10, keyWord.toString(), keyWord.toString(), keyWord.toString(), moneyOffActivityId));
            BusUtils.post("bus_tag_filter_back", keyWord.toString());
            getActivity().finish();
        }
    }

    /**
     * 登录后跳转首页
     */
    public void goToHome(){
        // Does nothing when the fragment is detached. Otherwise it opens the main screen with 2
        // once the user is logged in.
        if(getContext() == null ) return;
        if(checkLogin(null, mainRequestCode)){
            startActivity(MainActivity.newIntent(getContext(), 2));
        }
    }


    /**
     * 判断是否已登录，未登录时跳转登录页
     * @param product 登录后需要加入购物车的商品
     * @param requestCode 登录页的请求码
     */
    private boolean checkLogin(RecommendBean product, int requestCode){
        // An empty user id counts as logged out. The product is parked (null for the home button)
        // and login is started with the request code that onActivityResult dispatches on.
        if(TextUtils.isEmpty(UserSession.getUserId())){
            pendingProduct = product;
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), requestCode);
            return false;
        }
        return true;
    }
}
