/*
 * Builds a right-hand filter drawer for product search: a price range, a first-to-third level
 * category picker and attribute lists, all fed by an "associated" lookup through the shared
 * CategoryViewModel. initData reads the optional coupon request and a type from the activity
 * intent, wires up layout managers and price listeners, fires the first lookup, and observes its
 * response to rebuild the lists. Price edits, preset buttons and category picks each change shared
 * SearchParameters or the two price fields and then repeat the lookup. The filterPending flag
 * decides whether a price text change also repeats the lookup, and it is cleared around
 * programmatic setText calls so that one edit sends one request. confirmFilter turns the current
 * state into a filtered search; resetFilters clears it and looks up again.
 */
package com.talveren.greemall2.category.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.utils.Constant;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.request.SearchAssociatedCouponRequest;
import com.talveren.greemall2.bean.request.SearchAssociatedRequest;
import com.talveren.greemall2.bean.request.SearchFilterCouponRequest;
import com.talveren.greemall2.bean.request.SearchFilterRequest;
import com.talveren.greemall2.bean.request.SearchParameters;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.category.adapter.FilterAttributeAdapter;
import com.talveren.greemall2.category.adapter.FilterCategoryFirstAdapter;
import com.talveren.greemall2.category.adapter.FilterCategorySecondAdapter;
import com.talveren.greemall2.category.adapter.FilterCategoryThreeAdapter;
import com.talveren.greemall2.category.viewmodel.CategoryViewModel;
import com.talveren.greemall2.databinding.FragmentCategoryFilterRightBinding;

import java.util.List;

/**
 * The fragment holds no list state of its own beyond prices and ids; selected categories live in
 * the view model's SearchParameters, and selected attributes live in the attribute adapter until
 * submit.
 */
public class CategoryFilterFragmentRight extends IBaseModelFragment<CategoryViewModel, FragmentCategoryFilterRightBinding> {
    /**
     * Supplied by the host through setDrawerLayout; confirmFilter dereferences it, so it must be
     * set before the confirm button can be used.
     */
    private DrawerLayout drawerLayout;
    /**
     * Read from the intent in initData. Whenever it is non-null, every request and submit takes
     * the coupon variant instead of the plain one.
     */
    private CouponSearchRequest couponRequest;
    /**进入页面时查询参数中的三级分类id。*/
    private String thirdCid;
    /**
     * A null value means that side of the range is unbounded. The text watchers, readPriceInputs
     * and confirmFilter keep these in step with the two edit fields.
     */
    private Long leastPrice = null, maxPrice = null;
    /**
     * 为true时价格输入变化会重新请求关联数据。
     */
    private boolean filterPending = false;
    /**
     * Comes from the intent "type" extra and defaults to -1. Only the value 20 is tested, in
     * setupPriceListeners, to decide whether category ids are reset on start.
     */
    private int type;
    /**
     * Created in setupPriceListeners and attached in initData after the first lookup, so that
     * setup itself does not fire them.
     */
    private TextWatcher minPriceWatcher, maxPriceWatcher;

    /**
     * The arguments bundle is empty; all inputs come from the host activity's intent and the
     * shared view model.
     */
    public static CategoryFilterFragmentRight newInstance() {
        Bundle args = new Bundle();
        CategoryFilterFragmentRight fragment = new CategoryFilterFragmentRight();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CategoryViewModel> getViewModelClass() {
        return CategoryViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_filter_right;
    }

    /**
     * The order matters: couponRequest must be read before requestAssociated picks its path, and
     * the price watchers are attached last so the initial setup sends exactly one lookup.
     */
    @Override
    public void initData() {
        binding.setLifecycleOwner(this);
        binding.setFragment(this);
        //恢复价格参数选中状态
        binding.priceItem.setTypeIndex(0);
        // Both extras may be absent, giving a null couponRequest and a type of -1.
        couponRequest = getActivity().getIntent().getParcelableExtra("CouponSearchRequest");
        type = getActivity().getIntent().getIntExtra("type", -1);
        // The search parameters are used without a null check, so the view model must already hold
        // a value when this fragment starts.
        SearchParameters parameter = viewModel.getSearchParameters().getValue();
        thirdCid = parameter.getThirdCid();
        // This runs before setupPriceListeners, so filterPending is still false here and the
        // category ids have not yet been reset by setFilterPending.
        requestAssociated();
        //设置筛选参数布局管理器
        setupLayoutManagers();
        setupPriceListeners();

        // Each lookup response rebuilds the category and attribute sections through
        // setupLayoutDatas.
        viewModel.getSearchAssociated().observe(this, searchAssociatedResponse -> setupLayoutDatas(searchAssociatedResponse));

        // From here on, typing in either field recomputes both bounds and, while filterPending is
        // true, sends a new lookup on every change.
        binding.priceItem.priceMin.addTextChangedListener(minPriceWatcher);
        binding.priceItem.priceMax.addTextChangedListener(maxPriceWatcher);


    }


    /**
     * Exactly one of the two submit paths runs, chosen by whether a coupon request was passed in.
     */
    void submitFilter() {
        //一次只能调用一个.
        if (couponRequest != null) {
            submitCouponFilter();
        } else {
            submitSearchFilter();
        }

        // This runs after the request has been built. It re-reads both fields and, if min exceeds
        // max, swaps them and rewrites the text.
        readPriceInputs();

    }

    /**
     * Builds page 1 of a plain filtered search from the current SearchParameters and also writes
     * the chosen prices and attributes back into those parameters, so that later lookups use them.
     */
    void submitSearchFilter() {
        SearchFilterRequest request = new SearchFilterRequest(viewModel.getSearchParameters().getValue());

        request.setPageIndex(1);
        request.setPageSize(Constant.PAGE_SIZE);

        // Only the case with both bounds set can be out of order, so only that case swaps. For
        // example, 500 and 100 are sent as 100 and 500, and the swap also rewrites the fields.
        if (leastPrice != null && maxPrice != null) {
            swapPriceBounds();
            request.setLeastPrice(leastPrice);
            request.setMaxPrice(maxPrice);
        } else if (leastPrice != null && maxPrice == null) {
            request.setLeastPrice(leastPrice);
            request.setMaxPrice(null);
        } else if (maxPrice != null && leastPrice == null) {
            request.setLeastPrice(null);
            request.setMaxPrice(maxPrice);
        } else {
            request.setLeastPrice(null);
            request.setMaxPrice(null);
        }




        // An absent adapter, a null selection or an empty selection all clear the attribute
        // filter, both in the request and in the stored parameters.
        if (binding.attributeList.getAdapter() != null && ((FilterAttributeAdapter) binding.attributeList.getAdapter()).getSelectedAttributes() != null && ((FilterAttributeAdapter) binding.attributeList.getAdapter()).getSelectedAttributes().size() > 0) {
            List<SearchFilterRequest.AttributeListVOListBean> selectedAttributes = ((FilterAttributeAdapter) binding.attributeList.getAdapter()).getSelectedAttributes();
            request.setAttributeListVOList(selectedAttributes);
            viewModel.getSearchParameters().getValue().setAttributeListVOList(selectedAttributes);
        } else {
            request.setAttributeListVOList(null);
            viewModel.getSearchParameters().getValue().setAttributeListVOList(null);
        }
        // The stored parameters get the bounds after any swap, so they match what was sent.
        viewModel.getSearchParameters().getValue().setLeastPrice(leastPrice);
        viewModel.getSearchParameters().getValue().setMaxPrice(maxPrice);
        // The search mode is taken from the view model and not from the parameters.
        request.setSearchMode(viewModel.getFilterSearchMode());
        viewModel.filterSearch(request);

    }


    /**
     * Same price handling as the plain path, but the request also carries the coupon scope from
     * couponRequest. The outer null check repeats the one done by the caller.
     */
    void submitCouponFilter() {
        if (couponRequest != null) {
            SearchFilterCouponRequest request = new SearchFilterCouponRequest(couponRequest, viewModel.getSearchParameters().getValue());

            request.setPageIndex(1);
            request.setPageSize(Constant.PAGE_SIZE);
            if (leastPrice != null && maxPrice != null) {
                swapPriceBounds();
                request.setLeastPrice(leastPrice);
                request.setMaxPrice(maxPrice);
            } else if (leastPrice != null && maxPrice == null) {
                request.setLeastPrice(leastPrice);
                request.setMaxPrice(null);
            } else if (maxPrice != null && leastPrice == null) {
                request.setLeastPrice(null);
                request.setMaxPrice(maxPrice);
            } else {
                request.setLeastPrice(null);
                request.setMaxPrice(null);
            }

            // Unlike the plain path, an empty selection leaves the stored attribute list as it was
            // and sends no attribute list.
            if (binding.attributeList.getAdapter() != null && ((FilterAttributeAdapter) binding.attributeList.getAdapter()).getSelectedAttributes() != null && ((FilterAttributeAdapter) binding.attributeList.getAdapter()).getSelectedAttributes().size() > 0) {
                List<SearchFilterRequest.AttributeListVOListBean> selectedAttributes = ((FilterAttributeAdapter) binding.attributeList.getAdapter()).getSelectedAttributes();
                request.setAttributeListVOList(selectedAttributes);
                viewModel.getSearchParameters().getValue().setAttributeListVOList(selectedAttributes);
            }
            // Prices are stored after the optional swap.
            viewModel.getSearchParameters().getValue().setLeastPrice(leastPrice);
            viewModel.getSearchParameters().getValue().setMaxPrice(maxPrice);
            viewModel.filterCouponSearch(request);
        }

    }

    /**
     * Must be called before confirmFilter, which locks this drawer closed.
     */
    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Non-empty fields overwrite the bounds. An empty field leaves the current value, which the
     * watchers have normally already set to null. The text must parse as a long, or Long.valueOf
     * throws NumberFormatException.
     */
    public void confirmFilter() {
        String leastString = binding.priceItem.priceMin.getText().toString();
        String maxString = binding.priceItem.priceMax.getText().toString();
        if (!TextUtils.isEmpty(leastString)) {
            leastPrice = Long.valueOf(leastString);

        }
        if (!TextUtils.isEmpty(maxString)) {
            maxPrice = Long.valueOf(maxString);
        }

        // The search is submitted before the drawer is locked and before the parent's goods list
        // is reset.
        submitFilter();
        // Locking closed on the right edge shuts the drawer and keeps it from being swiped open
        // again until the lock mode is changed elsewhere.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        if (getParentFragment() instanceof CategoryFilterFragment) {
            ((CategoryFilterFragment) getParentFragment()).resetGoodsList();
        }
        // Raises the shared loading flag after the request has been issued. resetFilters lowers
        // it.
        viewModel.getLoading().setValue(true);
    }

    /**
     * This is the single entry point for refreshing the filter options. Price watchers, preset
     * buttons, category picks and resetFilters all go through it.
     */
    public void requestAssociated() {
        if (couponRequest != null) {
            requestCouponAssociated();
        } else {
            requestPlainAssociated();
        }
    }

    /**
     * The lookup is scoped by the coupon's allocation, usage range, shop, SKU and category. The
     * price bounds are sent as stored, without the swap used on the plain path.
     */
    public void requestCouponAssociated() {
        if (couponRequest != null) {
            SearchAssociatedCouponRequest request = new SearchAssociatedCouponRequest();
            request.setCostAllocation(couponRequest.getCostAllocation());
            request.setCouponUsingRange(couponRequest.getCouponUsingRange());
            request.setShopId(couponRequest.getShopId());
            request.setSkuId(couponRequest.getSkuId());
            request.setCategoryId(couponRequest.getCategoryId());
            // The current shop id is set only when the session has one; otherwise that field of
            // the request stays unset.
            if (UserSession.getCurrentShopId() != null) {
                request.setCurrentShopId(UserSession.getCurrentShopId());
            }

            // Each bound is added only when it is present, so a null bound is simply left out.
            if (leastPrice != null) {
                request.setLeastPrice(leastPrice);
            }
            if (maxPrice != null) {
                request.setMaxPrice(maxPrice);
            }
            request.setKeyWord(viewModel.getSearchParameters().getValue().getKeyWord());
            viewModel.searchAssociatedCoupon(request);
        }
    }


    /**
     * Builds the lookup from the session shop id, the price range and the category ids in
     * SearchParameters, then hands it to the view model, whose response reaches setupLayoutDatas
     * through the observer.
     */
    public void requestPlainAssociated() {
        SearchAssociatedRequest request = new SearchAssociatedRequest();
        request.setShopId(UserSession.getShopId());
        // Prices are sent as strings. Both present means they may be swapped first, for example
        // 900 and 200 becoming "200" and "900".
        if (leastPrice != null && maxPrice != null) {
            swapPriceBounds();
            request.setLeastPrice(String.valueOf(leastPrice));
            request.setMaxPrice(String.valueOf(maxPrice));
        } else if (leastPrice != null && maxPrice == null) {
            request.setLeastPrice(String.valueOf(leastPrice));
            request.setMaxPrice(null);
        } else if (maxPrice != null && leastPrice == null) {
            request.setLeastPrice(null);
            request.setMaxPrice(String.valueOf(maxPrice));

        } else {
            request.setLeastPrice(null);
            request.setMaxPrice(null);
        }

        // The parameters are read without a null check and must be present.
        SearchParameters searchParameters = viewModel.getSearchParameters().getValue();
        request.setKeyWord(searchParameters.getKeyWord());

        // For type 150, a non-empty thirdCids array is sent instead of the single id; any other
        // case sends thirdCid.
        if (searchParameters.getType() == 150 && searchParameters.getThirdCids() != null && searchParameters.getThirdCids().length >= 1) {
            request.setThirdCids(searchParameters.getThirdCids());
        } else {
            request.setThirdCid(searchParameters.getThirdCid());
        }

        // A sort key of 40 adds newProduct = "1".
        if (searchParameters.getSortKey() == 40) {
            request.setNewProduct("1");
        }
        // Each category level is added only when non-empty, so an unset level never overwrites
        // what was set above.
        if (!TextUtils.isEmpty(searchParameters.getFirstCid())) {
            request.setFirstCid(searchParameters.getFirstCid());
        }
        if (!TextUtils.isEmpty(searchParameters.getSecondCid())) {
            request.setSecondCid(searchParameters.getSecondCid());
        }
        if (!TextUtils.isEmpty(searchParameters.getThirdCid())) {
            request.setThirdCid(searchParameters.getThirdCid());
        }
        // With no thirdCids array, a non-empty single id is moved into a one-element array and the
        // single field is blanked. For example, thirdCid "12" becomes thirdCids ["12"] with
        // thirdCid "".
        if (searchParameters.getThirdCids() == null || searchParameters.getThirdCids().length <= 0) {
            if (!TextUtils.isEmpty(searchParameters.getThirdCid())) {
                request.setThirdCids(new String[]{searchParameters.getThirdCid()});
                request.setThirdCid("");
            }
        }

        // The money-off activity id and the search mode are copied whatever else is set.
        request.setMoneyOffActivityId(searchParameters.getMoneyOffActivityId());
        request.setSearchMode(viewModel.getAssociatedSearchMode());
        viewModel.searchAssociated(request);
    }


    /**
     * Click handler for the five preset price chips. Tapping the chip already selected clears both
     * fields and sets index -1; any other chip writes its range into the fields. The watchers then
     * turn that text into leastPrice and maxPrice.
     */
    public void setPrice(View view) {
        clearFilterPending();
        // Pending is cleared before this switch, so each setText below updates the bounds through
        // the watchers without sending a request.
        switch (view.getId()) {
            case R.id.tv_price_1:
                if (binding.priceItem.getTypeIndex() == 1) {
                    leastPrice = null;
                    maxPrice = null;
                    binding.priceItem.setTypeIndex(-1);
                    binding.priceItem.priceMin.setText("");
                    binding.priceItem.priceMax.setText("");
                } else {
                    // For example, tapping the first chip when index is 0 writes "0" and "299",
                    // and the watchers then set leastPrice to 0 and maxPrice to 299.
                    Long least = 0L;
                    Long max = 299L;
                    binding.priceItem.setTypeIndex(1);
                    binding.priceItem.priceMin.setText(String.valueOf(least));
                    binding.priceItem.priceMax.setText(String.valueOf(max));
                }
                break;
            case R.id.tv_price_2:
                if (binding.priceItem.getTypeIndex() == 2) {
                    leastPrice = null;
                    maxPrice = null;
                    binding.priceItem.setTypeIndex(-1);
                    binding.priceItem.priceMin.setText("");
                    binding.priceItem.priceMax.setText("");
                } else {

                    Long least = 300L;
                    Long max = 999L;
                    binding.priceItem.setTypeIndex(2);
                    binding.priceItem.priceMin.setText(String.valueOf(least));
                    binding.priceItem.priceMax.setText(String.valueOf(max));
                }
                break;
            case R.id.tv_price_3:
                if (binding.priceItem.getTypeIndex() == 3) {
                    leastPrice = null;
                    maxPrice = null;
                    binding.priceItem.setTypeIndex(-1);
                    binding.priceItem.priceMin.setText("");
                    binding.priceItem.priceMax.setText("");
                } else {
                    Long least = 1000L;
                    Long max = 2999L;
                    binding.priceItem.setTypeIndex(3);
                    binding.priceItem.priceMin.setText(String.valueOf(least));
                    binding.priceItem.priceMax.setText(String.valueOf(max));
                }
                break;
            case R.id.tv_price_4:
                if (binding.priceItem.getTypeIndex() == 4) {
                    leastPrice = null;
                    maxPrice = null;
                    binding.priceItem.setTypeIndex(-1);
                    binding.priceItem.priceMin.setText("");
                    binding.priceItem.priceMax.setText("");
                } else {
                    Long least = 3000L;
                    Long max = 6999L;
                    binding.priceItem.setTypeIndex(4);
                    binding.priceItem.priceMin.setText(String.valueOf(least));
                    binding.priceItem.priceMax.setText(String.valueOf(max));
                }
                break;
            case R.id.tv_price_5:
                if (binding.priceItem.getTypeIndex() == 5) {
                    leastPrice = null;
                    maxPrice = null;
                    binding.priceItem.setTypeIndex(-1);
                    binding.priceItem.priceMin.setText("");
                    binding.priceItem.priceMax.setText("");
                } else {
                    // The last chip has no upper bound: the max field is emptied, so maxPrice
                    // becomes null.
                    Long least = 7000L;
                    binding.priceItem.setTypeIndex(5);
                    binding.priceItem.priceMin.setText(String.valueOf(least));
                    binding.priceItem.priceMax.setText("");
                }
                break;

        }
        // Clearing focus runs the field focus listeners, which normalise the inputs. Focus then
        // moves to the tapped chip.
        clearPriceFocus();
        view.requestFocus();
        // Sets pending back to true before the single request below. Passing false keeps the
        // chosen category ids.
        setFilterPending(false);
        requestAssociated();
    }

    /**
     * Rebuilds the filter sections from a lookup response. A null or empty category list hides the
     * whole category block, and the attribute list is hidden or rebuilt the same way.
     */
    private void setupLayoutDatas(SearchAssociatedResponse data) {

        if (data == null || data.getCategoryVOList() == null || data.getCategoryVOList().size() == 0) {
            binding.categoryItem.llAll.setVisibility(View.GONE);

        } else {
            SearchParameters searchParameters = viewModel.getSearchParameters().getValue();
            String firstCid = searchParameters.getFirstCid();
            // The first-level list is built only while no first-level id is chosen. Once a pick
            // sets firstCid, later responses leave the category lists as the pick handlers built
            // them.
            if (TextUtils.isEmpty(firstCid)) {
                //一级
                final FilterCategoryFirstAdapter firstAdapter = new FilterCategoryFirstAdapter();
                binding.categoryItem.llAll.setVisibility(View.VISIBLE);
                binding.categoryItem.tvFirst.setVisibility(View.GONE);
                binding.categoryItem.tvSecond.setVisibility(View.GONE);
                binding.categoryItem.tvThird.setVisibility(View.GONE);
                firstAdapter.setOnSelectedListener(firstCategoryVOListBean -> {
                    // firstCid is always empty here, because this listener is only created inside the
                    // empty-firstCid branch. The pick therefore restores the entry third category id.
                    onFirstCategoryPicked(firstAdapter, searchParameters, firstCid, firstCategoryVOListBean);
                });
                bindCategoryList(firstAdapter, binding.categoryItem.rcyViewFirst, data.getCategoryVOList());
            }

        }

        // A new attribute adapter replaces the previous one on every non-empty response.
        // submitSearchFilter reads the selection from whichever adapter is current.
        if (data == null || data.getAttributeVOList() == null || data.getAttributeVOList().size() == 0) {
            binding.attributeList.setVisibility(View.GONE);
        } else {
            FilterAttributeAdapter adapter = new FilterAttributeAdapter();
            adapter.setOnSelectedListener(attributeValueListBean -> {
                onAttributeValuePicked(attributeValueListBean);
            });
            bindCategoryList(adapter, binding.attributeList, data.getAttributeVOList());
            binding.attributeList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each RecyclerView needs its own layout manager instance, so the same flexbox setup is
     * repeated three times.
     */
    private void setupLayoutManagers() {
        // Turning off vertical scrolling lets the wrapped rows take their full height inside the
        // drawer, instead of scrolling on their own.
        FlexboxLayoutManager firstLayoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        firstLayoutManager.setFlexDirection(FlexDirection.ROW);
        firstLayoutManager.setFlexWrap(FlexWrap.WRAP);
        firstLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxLayoutManager secondLayoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        secondLayoutManager.setFlexDirection(FlexDirection.ROW);
        secondLayoutManager.setFlexWrap(FlexWrap.WRAP);
        secondLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxLayoutManager thirdLayoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        thirdLayoutManager.setFlexDirection(FlexDirection.ROW);
        thirdLayoutManager.setFlexWrap(FlexWrap.WRAP);
        thirdLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.categoryItem.rcyViewFirst.setLayoutManager(firstLayoutManager);
        binding.categoryItem.rcyViewSecond.setLayoutManager(secondLayoutManager);
        binding.categoryItem.rcyViewThird.setLayoutManager(thirdLayoutManager);
        // The attribute groups are stacked vertically.
        binding.attributeList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Focus listeners normalise the inputs whenever a field loses focus. Each watcher re-reads
     * both fields, because either change can leave the other bound stale.
     */
    private void setupPriceListeners() {
        binding.priceItem.priceMin.setOnFocusChangeListener((v, hasFocus) -> onMinPriceFocusChanged(v, hasFocus));
        binding.priceItem.priceMax.setOnFocusChangeListener((v, hasFocus) -> onMaxPriceFocusChanged(v, hasFocus));

        minPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field means no lower bound. Non-numeric text would make Long.valueOf
                // throw.
                if (!TextUtils.isEmpty(s.toString())) {
                    leastPrice = Long.valueOf(s.toString());
                } else {
                    leastPrice = null;
                }
                String max = binding.priceItem.priceMax.getText().toString();
                if (!TextUtils.isEmpty(max)) {
                    maxPrice = Long.valueOf(max);
                } else {
                    maxPrice = null;
                }

                // The lookup is repeated only while pending is set. setPrice, readPriceInputs and
                // resetFilters clear it around their own setText calls.
                if (filterPending) {
                    requestAssociated();
                }

            }
        };

        maxPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the min watcher: it parses its own field, then refreshes the lower
                // bound from the min field.
                if (!TextUtils.isEmpty(s.toString())) {
                    maxPrice = Long.valueOf(s.toString());
                } else {
                    maxPrice = null;
                }
                String min = binding.priceItem.priceMin.getText().toString();
                if (!TextUtils.isEmpty(min)) {
                    leastPrice = Long.valueOf(min);
                } else {
                    leastPrice = null;
                }
                if (filterPending) {
                    requestAssociated();
                }
            }


        };

        // Pending is switched on for every type. Any type except 20 also clears the first and
        // second ids and restores the entry third id.
        setFilterPending(type != 20);
    }

    /**
     * Only price focus is cleared here. The chosen value stays in the attribute adapter until a
     * submit reads it.
     */
    private void onAttributeValuePicked(SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean attributeValueListBean) {
        clearPriceFocus();
    }

    /**
     * Stores the picked third-level id (possibly empty, if the adapter reports no selection) and
     * repeats the lookup so the attribute list is refreshed for that category.
     */
    private void onThirdCategoryPicked(SearchParameters searchParameters, FilterCategoryThreeAdapter threeAdapter, SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean threeCategoryListBean) {
        clearPriceFocus();
        searchParameters.setThirdCid(threeAdapter.getSelectedCid());
        //重新加载条件分类，获取属性
        requestAssociated();
    }

    /**
     * A new second-level pick always drops any third-level id, then builds the third-level list
     * from the picked entry's children.
     */
    private void onSecondCategoryPicked(SearchParameters searchParameters, FilterCategorySecondAdapter secondAdapter, SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean secondCategoryVOListBean) {
        clearPriceFocus();
        searchParameters.setSecondCid(secondAdapter.getSelectedCid());
        searchParameters.setThirdCid(null);
        //三
        binding.categoryItem.tvThird.setVisibility(View.GONE);
        // Without a child list, nothing is requested and the third-level list is not rebuilt.
        if (secondCategoryVOListBean != null && secondCategoryVOListBean.getThreeCategoryList() != null) {
            //重新加载条件分类，获取属性
            requestAssociated();
            final FilterCategoryThreeAdapter threeAdapter = new FilterCategoryThreeAdapter();
            threeAdapter.setOnItemSelectedListener(threeCategoryListBean -> {
                onThirdCategoryPicked(searchParameters, threeAdapter, threeCategoryListBean);
            });

            // Selection flags are reset before binding, so no third-level item shows as chosen
            // from an earlier pick.
            for (SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean tempBean : secondCategoryVOListBean.getThreeCategoryList()) {
                tempBean.setSelected(false);
            }

            bindCategoryList(threeAdapter, binding.categoryItem.rcyViewThird, secondCategoryVOListBean.getThreeCategoryList());
            // If the adapter reports no selection, the third-level title stays hidden.
            if (TextUtils.isEmpty(secondAdapter.getSelectedCid())) {
                binding.categoryItem.tvThird.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Records the picked first-level id, clears the second level, and builds the second-level list
     * from the picked entry's children.
     */
    private void onFirstCategoryPicked(FilterCategoryFirstAdapter firstAdapter, final SearchParameters searchParameters, String firstCid, SearchAssociatedResponse.CategoryVOListBean categoryVOListBean) {
        clearPriceFocus();
        //根据选中的一级ID重新加载下一级分类
        searchParameters.setFirstCid(firstAdapter.getSelectedCid());
        //清空
        searchParameters.setSecondCid(null);
        // A non-empty firstCid clears the third-level id; an empty one restores the id captured in
        // initData.
        if (!TextUtils.isEmpty(firstCid)) {
            searchParameters.setThirdCid(null);
        } else {
            searchParameters.setThirdCid(thirdCid);
        }
        binding.categoryItem.tvSecond.setVisibility(View.GONE);
        binding.categoryItem.tvThird.setVisibility(View.GONE);
        // The lookup is sent only when the picked entry has a second-level list, and so is the
        // rebuilding of that list.
        if (categoryVOListBean != null && categoryVOListBean.getSecondCategoryVOList() != null) {
            //重新加载条件分类，获取属性
            requestAssociated();
            final FilterCategorySecondAdapter adapter = new FilterCategorySecondAdapter();
            adapter.setOnSelectedListener(bean -> {
                onSecondCategoryPicked(searchParameters, adapter, bean);
            });
            // Clears stale selection flags so that the rebuilt second-level list starts with
            // nothing chosen.
            for (SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean temp : categoryVOListBean.getSecondCategoryVOList()) {
                temp.setSelected(false);
            }

            bindCategoryList(adapter, binding.categoryItem.rcyViewSecond, categoryVOListBean.getSecondCategoryVOList());
            // With no first-level selection, both lower titles stay hidden.
            if (TextUtils.isEmpty(firstAdapter.getSelectedCid())) {
                binding.categoryItem.tvSecond.setVisibility(View.GONE);
                binding.categoryItem.tvThird.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When the field loses focus, the inputs are normalised and focus is parked on the root view so
     * neither field keeps the cursor.
     */
    private void onMaxPriceFocusChanged(View v, boolean hasFocus) {
        binding.priceItem.priceMax.setCursorVisible(hasFocus);
        if (!hasFocus) {
            readPriceInputs();
            binding.getRoot().requestFocus();
        }
    }

    /**
     * Same handling as for the max field: the cursor shows only while focused, and losing focus
     * normalises the inputs and moves focus to the root view.
     */
    private void onMinPriceFocusChanged(View v, boolean hasFocus) {
        binding.priceItem.priceMin.setCursorVisible(hasFocus);
        if (!hasFocus) {
            readPriceInputs();
            binding.getRoot().requestFocus();
        }
    }

    /**
     * An empty or null list is ignored, which leaves that RecyclerView's previous adapter and its
     * visibility unchanged. A non-empty one shows the parent row, binds the data, then applies the
     * expand setting for that level.
     */
    private void bindCategoryList(BaseDBRVAdapter adapter, RecyclerView recyclerView, List datas) {
        if (datas != null && datas.size() != 0) {
            ((ViewGroup) recyclerView.getParent()).setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(datas);
            // The checks go by adapter class, so any other adapter, such as the attribute adapter,
            // gets no expand handling.
            if (adapter instanceof FilterCategoryFirstAdapter) {
                setupFirstCategoryList((FilterCategoryFirstAdapter) adapter, recyclerView);
            } else if (adapter instanceof FilterCategorySecondAdapter) {
                toggleSecondCategoryList((FilterCategorySecondAdapter) adapter);
            } else if (adapter instanceof FilterCategoryThreeAdapter) {
                toggleThirdCategoryList((FilterCategoryThreeAdapter) adapter);
            }
        }
    }

    /**
     * Precondition: both bounds must be non-null, since the comparison unboxes them. All callers
     * check this first.
     */
    private void swapPriceBounds() {
        if (leastPrice > maxPrice) {
            Long temp = maxPrice;
            maxPrice = leastPrice;
            leastPrice = temp;
        }
    }

    /**
     * Clearing focus fires the focus listeners, which normalise the price inputs before any
     * category or chip action continues.
     */
    private void clearPriceFocus() {
        if (binding.priceItem.priceMax.hasFocus()) {
            binding.priceItem.priceMax.clearFocus();
        }
        if (binding.priceItem.priceMin.hasFocus()) {
            binding.priceItem.priceMin.clearFocus();
        }
    }

    /**
     * Recomputes both bounds from the text. An empty field gives null.
     */
    private void readPriceInputs() {
        String maxText = binding.priceItem.priceMax.getText().toString();
        String minText = binding.priceItem.priceMin.getText().toString();
        if (!TextUtils.isEmpty(maxText)) {
            maxPrice = Long.valueOf(maxText);
        } else {
            maxPrice = null;
        }
        if (!TextUtils.isEmpty(minText)) {
            leastPrice = Long.valueOf(minText);
        } else {
            leastPrice = null;
        }
        // For example, min "800" and max "200" become 200 and 800, the preset chip is deselected
        // with index -1, and both fields are rewritten.
        if (leastPrice != null && maxPrice != null && leastPrice > maxPrice) {
            binding.priceItem.setTypeIndex(-1);
            Long temp = maxPrice;
            maxPrice = leastPrice;
            leastPrice = temp;

            // Pending is cleared so the two setText calls do not send lookups. It stays false
            // until setFilterPending is called again.
            clearFilterPending();
            minText = String.valueOf(leastPrice);
            maxText = String.valueOf(maxPrice);
            binding.priceItem.priceMin.setText(minText);
            binding.priceItem.priceMax.setText(maxText);
        }
    }

    /**
     * Shows the first-level arrow only when the chips wrap onto more than one line, and makes the
     * arrow toggle between collapsed and full height.
     */
    private void setupFirstCategoryList(FilterCategoryFirstAdapter adapter, RecyclerView recyclerView) {
        // The check is posted so the line count is read after this call has handed the new data to
        // the list, rather than during it.
        recyclerView.post(() -> updateFirstCategoryArrow(recyclerView));
        binding.categoryItem.ivFirst.setOnClickListener(v -> onFirstCategoryArrowClick(adapter, v));
    }

    /**
     * The expanded state lives in the adapter. The height and arrow follow it, and the adapter is
     * refreshed so its items can redraw for the new state.
     */
    private void onFirstCategoryArrowClick(FilterCategoryFirstAdapter adapter, View v) {
        adapter.setExpanded(!adapter.isExpanded());
        toggleListExpanded(adapter.isExpanded(), binding.categoryItem.rcyViewFirst, binding.categoryItem.ivFirst);
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新一级分类展开箭头显示
     */
    private void updateFirstCategoryArrow(RecyclerView recyclerView) {
        // One line or fewer means everything already fits, so the list is shown at full height
        // with no arrow. More lines start collapsed at 40pt with the arrow visible.
        FlexboxLayoutManager manager = (FlexboxLayoutManager) recyclerView.getLayoutManager();
        if (manager != null && manager.getFlexLines().size() <= 1) {
            toggleListExpanded(true, binding.categoryItem.rcyViewFirst, binding.categoryItem.ivFirst);
            binding.categoryItem.ivFirst.setVisibility(View.GONE);
        } else {
            toggleListExpanded(false, binding.categoryItem.rcyViewFirst, binding.categoryItem.ivFirst);
            binding.categoryItem.ivFirst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is collapsed and its arrow hidden, then enabled and expanded again, so the third
     * level always ends up at full height with no arrow.
     */
    private void toggleThirdCategoryList(FilterCategoryThreeAdapter adapter) {
        toggleListExpanded(false, binding.categoryItem.rcyViewThird, binding.categoryItem.ivThird);
        binding.categoryItem.ivThird.setVisibility(View.GONE);
        adapter.setEnabled(true);
        toggleListExpanded(adapter.isEnabled(), binding.categoryItem.rcyViewThird, binding.categoryItem.ivThird);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same sequence for the second level: it ends up expanded, with its arrow hidden.
     */
    private void toggleSecondCategoryList(FilterCategorySecondAdapter adapter) {
        toggleListExpanded(false, binding.categoryItem.rcyViewSecond, binding.categoryItem.ivSecond);
        binding.categoryItem.ivSecond.setVisibility(View.GONE);
        adapter.setExpanded(true);
        toggleListExpanded(adapter.isExpanded(), binding.categoryItem.rcyViewSecond, binding.categoryItem.ivSecond);
        adapter.notifyDataSetChanged();
    }

    /**
     * 展开时列表高度自适应，收起时固定为40pt。
     */
    private void toggleListExpanded(boolean expanded, RecyclerView recyclerView, ImageView arrow) {
        if (expanded) {
            arrow.setImageResource(R.mipmap.icon_arrow_up);
            // The list's parent must be a ConstraintLayout, or this cast fails.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(params);
        } else {
            arrow.setImageResource(R.mipmap.icon_arrow_down);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            // The collapsed height is 40pt, converted to pixels by AdaptScreenUtils.
            params.height = AdaptScreenUtils.pt2Px(40);
            recyclerView.setLayoutParams(params);
        }
    }

    /**
     * Stops the price watchers from sending lookups until setFilterPending is called.
     */
    public void clearFilterPending() {
        if (filterPending) {
            filterPending = false;
        }
    }

    /**
     * Clears the price fields and bounds, attributes and first/second category ids, lowers the
     * loading flag, then sends one fresh lookup.
     */
    public void resetFilters() {
        // Pending is cleared first so that emptying the two fields does not send a lookup each
        // time.
        clearFilterPending();

        viewModel.getLoading().setValue(false);
        binding.priceItem.priceMax.setText("");
        binding.priceItem.priceMin.setText("");
        leastPrice = null;
        maxPrice = null;
        binding.priceItem.setTypeIndex(0);
        //清空属性、价格和一二级分类，非20类型时恢复进入时的三级分类
        SearchParameters parameter = viewModel.getSearchParameters().getValue();
        if (parameter != null) {
            parameter.setAttributeListVOList(null);
            parameter.setLeastPrice(leastPrice);
            parameter.setMaxPrice(maxPrice);
            parameter.setFirstCid(null);
            parameter.setSecondCid(null);
            // When the parameters' type is 20, the current third-level id is kept instead of being
            // restored to the entry id.
            if (parameter.getType() != 20) {
                parameter.setThirdCid(thirdCid);
            }
        }

        //request all
        setFilterPending(false);
        requestAssociated();
    }

    /**
     * 开启价格变化时的重新请求；resetCategory为true时清空一二级并恢复进入时的三级分类。
     */
    public void setFilterPending(boolean resetCategory) {
        // Pending is always left true, whatever the argument.
        if (!filterPending) {
            filterPending = true;
        }
        SearchParameters value = viewModel.getSearchParameters().getValue();
        // The category reset happens only when asked for and only when the view model holds
        // parameters.
        if (value != null && resetCategory) {
            value.setFirstCid(null);
            value.setSecondCid(null);
            value.setThirdCid(thirdCid);
        }
    }

}
