/*
 * Lists the user's own coupons for the chosen tab and lets them be selected and deleted in an edit
 * mode. requestCoupons and requestCouponCounts send queries through CouponViewmodel. The list
 * LiveData lands in showCouponList, which fills the coupons field and the group adapter. The
 * delete LiveData lands in onRemoveResult, which flips edit mode and reloads. Edit mode and
 * select-all live in editMode and allSelected and are pushed onto every item by refreshData.
 * BusUtils events for select-all and refresh reach this fragment only while it is registered, and
 * switchTab sets availableType, restyles the tab labels and reloads.
 */
package com.talveren.greemall2.mine.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.CouponListRequest;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.request.DelCouponRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.bean.response.CouponRemoveResponse;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.databinding.FragmentCouponBinding;
import com.talveren.greemall2.mine.adapter.CouponAdapter;
import com.talveren.greemall2.mine.adapter.CouponGroupAdapter;
import com.talveren.greemall2.mine.viewmodel.CouponViewmodel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment
    extends IBaseModelFragment<CouponViewmodel, FragmentCouponBinding>
    implements CouponMainFragment.Removable {
    private CouponGroupAdapter groupAdapter;
    /**
     * Coupon groups from the latest non-empty response. requestCoupons empties it before each
     * query, and refreshData, onSelectAll and remove all walk it.
     */
    private List<CouponListResponse> coupons;
    /**
     * True while items show selection controls. It is set by toggleEditMode and cleared by
     * resetEditState, switchTab and an empty list response.
     */
    private boolean editMode;
    /**
     * Copied onto every item's selected flag by refreshData, so it overrides selections made item
     * by item.
     */
    private boolean allSelected;
    /**
     * Tab index sent as availableType with each list query; it stays 0 until switchTab changes it.
     */
    private Integer availableType=0;
    private final Boolean loadingFlag = false;

    /**
     * Clears coupons, which leaves it empty until the response arrives; showCouponList then
     * replaces its content.
     */
    private void requestCoupons() {
        coupons.clear();

        CouponListRequest request = new CouponListRequest();
        request.setUserId(UserSession.getUserId());
        request.setShopId(UserSession.getSelectedShopId());
        request.setAvailableType(availableType);
        viewModel.queryCouponList(request);
    }

    private void requestCouponCounts() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(UserSession.getUserId());
        viewModel.queryCouponTypeStatus(request);
    }

    /**
     * A non-empty response stamps each item with its group's shopId, replaces coupons and enables
     * load-more. A null or empty response sets selectMode true, disables load-more and leaves edit
     * mode without resetting the adapter.
     */
    private void showCouponList(List<CouponListResponse> couponListResponses) {
        if (couponListResponses != null && couponListResponses.size() > 0) {
            for (CouponListResponse couponListResponse : couponListResponses) {
                if (couponListResponse != null && couponListResponse.getCouponUserDataVOList() != null) {
                    for (CouponListResponse.CouponUserDataVOListBean couponUserDataVOListBean : couponListResponse.getCouponUserDataVOList()) {
                        couponUserDataVOListBean.setShopId(couponListResponse.getShopId());
                    }
                }
            }
            coupons.clear();
            coupons.addAll(couponListResponses);
            binding.setSelectMode(false);
            // Folding is turned off when exactly one group is shown; two or more groups turn it
            // on.
            if (coupons.size() == 1) {
                groupAdapter.setFoldEnabled(false);
            } else {
                groupAdapter.setFoldEnabled(true);
            }
            groupAdapter.setNewData(coupons);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.setSelectMode(true);
            binding.refreshLayout.setEnableLoadMore(false);
            if (editMode) {
                editMode = false;
                binding.setLoading(false);
            }
        }
    }

    /**
     * Skipped in edit mode, because requestCoupons clears coupons, the list that holds the items'
     * selected flags.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishRefresh();
        if (!loadingFlag) {
            if (!editMode) {
                requestCoupons();
                requestCouponCounts();
            }
        }
    }

    /**
     * Applies the checkbox's new state to every item: checked selects all of them and unchecked
     * clears all of them.
     */
    private void onSelectAllClicked(View v) {
        allSelected = binding.checkAll.isChecked();
        refreshData();
    }

    /**
     * The response is not read. toggleEditMode flips editMode rather than clearing it, so this
     * ends edit mode only if edit mode was on when the result arrived.
     */
    private void onRemoveResult(CouponRemoveResponse response) {
        toggleEditMode();
        requestCoupons();
        requestCouponCounts();
    }

    public static CouponFragment newInstance() {
        Bundle args = new Bundle();
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        coupons = new ArrayList<>();

        binding.setSelectMode(false);
        binding.setLoading(false);
        binding.setFragment(this);

        binding.floatingButton.hide();

        groupAdapter = new CouponGroupAdapter(getActivity());
        // Tapping a coupon opens the category filter for it only outside edit mode.
        groupAdapter.setListener(new CouponAdapter.CouponSelectListener() {
            @Override
            public void onSelectAllChanged(boolean isSelectAll) {
            }

            @Override
            public void onItemSelected(CouponListResponse.CouponUserDataVOListBean selectedCoupon) {
                if (!editMode) {
                    CouponSearchRequest request = new CouponSearchRequest(selectedCoupon);
                    getActivity().startActivity(CategoryFilterActivity.createCouponIntent(getContext(), 140, request));
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.couponList.setLayoutManager(layoutManager);
        binding.couponList.setAdapter(groupAdapter);
        layoutManager.scrollToPositionWithOffset(0,0);

        // scrollOffset adds up dy from the moment the listener is attached and is compared with
        // the header's current height. Example: with a 300 px header, scrolling down 180 then 150
        // gives 330 and shows the button; scrolling back up 40 gives 290 and hides it.
        binding.couponList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                          int scrollOffset = 0;

                                          @Override
                                          public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                              super.onScrollStateChanged(recyclerView, newState);

                                          }

                                          @Override
                                          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                              super.onScrolled(recyclerView, dx, dy);
                                              // Show the back-to-top button once the list is scrolled past the header height
                                              scrollOffset += dy;

                                              if (binding.floatingButton.getVisibility() == View.GONE && scrollOffset >= binding.headerLayout.getHeight()) {
                                                  binding.floatingButton.show();
                                              } else if (binding.floatingButton.getVisibility() == View.VISIBLE && scrollOffset < binding.headerLayout.getHeight()) {
                                                  binding.floatingButton.hide();
                                              }
                                          }
                                      }
        );

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        requestCoupons();
        requestCouponCounts();

        viewModel.getCouponList().observe(this, this::showCouponList);
        binding.checkAll.setOnClickListener(this::onSelectAllClicked);
        viewModel.getCouponRemove().observe(this, this::onRemoveResult);
    }

    @Override
    protected Class<CouponViewmodel> getViewModelClass() {
        return CouponViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    public void scrollToTop() {
        binding.couponList.smoothScrollToPosition(0);
    }

    /**
     * Leaves edit mode and clears select-all, then refreshData clears every item's edit and
     * selected flags. Unlike toggleEditMode, it leaves textOne's label as it is.
     */
    public void resetEditState() {
        editMode = false;
        binding.setLoading(false);
        allSelected = false;
        binding.checkAll.setChecked(false);
        refreshData();
    }

    /**
     * Each toggle also rewrites every item's selected flag from allSelected, so selections made
     * item by item are dropped. The textOne label reads complete while editing and manage
     * otherwise.
     */
    public void toggleEditMode() {
        editMode = !editMode;
        binding.setLoading(editMode);
        refreshData();
        binding.textOne.setText(getString(editMode ? R.string.coupon_complete : R.string.coupon_manage));
    }

    /**
     * Each listed tab shows its own label in bold red and leaves edit mode without calling
     * refreshData, so item edit flags are left as they are. Only tab 2 shows textOne and sets its
     * label to manage. Any tab value is stored in availableType and triggers a list reload, but
     * counts are not requested here.
     */
    public void switchTab(int tabType) {
        availableType = tabType;
        switch (tabType) {
            case 0:
                binding.textFour.setTextColor(ContextCompat.getColor(activity, R.color.color_ee1c26));
                binding.textFive.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                binding.textThree.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                binding.textFour.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.textFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.textThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.textOne.setVisibility(View.GONE);
                editMode = false;
                binding.setLoading(false);
                break;

            case 1:
                binding.textFour.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                binding.textFive.setTextColor(ContextCompat.getColor(activity, R.color.color_ee1c26));
                binding.textThree.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                binding.textFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.textFive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.textThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.textOne.setVisibility(View.GONE);
                editMode = false;
                binding.setLoading(false);
                break;

            case 2:
                binding.textFour.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                binding.textFive.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                binding.textThree.setTextColor(ContextCompat.getColor(activity, R.color.color_ee1c26));
                binding.textFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.textFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.textThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.textOne.setVisibility(View.VISIBLE);
                editMode = false;
                binding.setLoading(false);
                binding.textOne.setText(getString(R.string.coupon_manage));
                break;

            default:
                break;
        }

        requestCoupons();
    }

    /**
     * Request code 100 is the one onActivityResult checks to reload.
     */
    public void openCouponCenter() {
        startActivityForResult(CouponCenterActivity.createIntent(getActivity()), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result code triggers the reload of both the list and the counts.
        if (requestCode == 100) {
            requestCoupons();
            requestCouponCounts();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, and onHiddenChanged suspends it while the fragment
        // is hidden.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static availableType shared through CouponListResponse to -1 when this
        // fragment is destroyed.
        CouponListResponse.availableType = -1;
        BusUtils.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden, the fragment is unregistered, so bus events posted during that time are
        // not delivered to it.
        if (hidden) {
            BusUtils.unregister(this);
        } else {
            BusUtils.register(this);
        }
    }

    /**
     * Sets the select-all checkbox to whether every item is selected, without changing any item.
     * Example: items selected true, true, false give false. A null or empty list leaves all as
     * true, so the box is checked.
     */
    @BusUtils.Bus(tag = "bus_tag_coupon_select_all")
    public void onSelectAll() {
        boolean all = true;
        if (coupons != null && coupons.size() > 0) {
            for (CouponListResponse couponListResponse : coupons) {
                if (couponListResponse.getCouponUserDataVOList() != null && couponListResponse.getCouponUserDataVOList().size() > 0) {
                    for (CouponListResponse.CouponUserDataVOListBean couponUserDataVOListBean : couponListResponse.getCouponUserDataVOList()) {
                        all &= couponUserDataVOListBean.isSelected();
                    }
                }
            }
        }
        allSelected = all;
        binding.checkAll.setChecked(allSelected);
    }

    /**
     * Bus-triggered reload of the list and counts. Unlike onRefresh, it does not check editMode.
     */
    @BusUtils.Bus(tag = "bus_tag_coupon_refresh")
    public void refresh() {
        requestCoupons();
        requestCouponCounts();
    }

    /**
     * Writes editMode and allSelected onto every item in every group, then redraws the whole
     * adapter. A null or empty list only triggers the redraw.
     */
    public void refreshData() {
        if (coupons != null && coupons.size() > 0) {
            for (CouponListResponse couponListResponse : coupons) {
                if (couponListResponse.getCouponUserDataVOList() != null && couponListResponse.getCouponUserDataVOList().size() > 0) {
                    for (CouponListResponse.CouponUserDataVOListBean couponUserDataVOListBean : couponListResponse.getCouponUserDataVOList()) {
                        couponUserDataVOListBean.setEdit(editMode);
                        couponUserDataVOListBean.setSelected(allSelected);
                    }
                }
            }
        }
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Implements Removable by collecting the codes of selected items. An item with a non-empty
     * couponCodes list adds all of them, otherwise its single couponCode. Example: selected A with
     * codes [a1, a2] and selected B with no list and code b gives [a1, a2, b]. With nothing
     * selected it shows a toast and sends nothing; otherwise the result comes back through
     * onRemoveResult.
     */
    @Override
    public void remove() {
        List<String> couponIds = new ArrayList<>();
        if (coupons != null && coupons.size() > 0) {
            for (CouponListResponse couponListResponse : coupons) {
                if (couponListResponse.getCouponUserDataVOList() != null && couponListResponse.getCouponUserDataVOList().size() > 0) {
                    for (CouponListResponse.CouponUserDataVOListBean couponUserDataVOListBean : couponListResponse.getCouponUserDataVOList()) {
                        if (couponUserDataVOListBean.isSelected()) {
                            if (couponUserDataVOListBean.getCouponCodes() == null || couponUserDataVOListBean.getCouponCodes().size() == 0) {
                                couponIds.add(couponUserDataVOListBean.getCouponCode());
                            } else {
                                couponIds.addAll(couponUserDataVOListBean.getCouponCodes());
                            }
                        }
                    }
                }
            }
        }
        if (couponIds.size() == 0) {
            ToastUtils.showShort(R.string.coupon_not_selected);
            return;
        }

        DelCouponRequest request = new DelCouponRequest();
        request.setUserId(UserSession.getUserId());
        request.setCouponIds(couponIds);
        viewModel.deleteCoupon(request);
    }
}
