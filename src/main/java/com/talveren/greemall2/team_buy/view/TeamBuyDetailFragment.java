/*
 * Shows one group-buy deal and takes the user from it into order filling. lazyLoad asks the view
 * model for the deal detail and the default address. bindDetail redraws the product, status hint,
 * countdown, action button and up to five member avatars each time the detail LiveData changes.
 * The buy button first checks the group with joinModel, then opens TeamBuyAttrSelectDialog, whose
 * onAddToCart callback builds a one-shop, one-product order request for FillOrderActivity. The
 * delivery address lives in one field, filled by the view model callback, by a bus event, or by
 * location plus reverse geocoding when no default address exists. lazyLoad sends the codes that
 * initData reads from the arguments.
 */
package com.talveren.greemall2.team_buy.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyviro.baselibrary.img.ImageLoader;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.AccountManager;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.request.TeamBuyDetailRequest;
import com.talveren.greemall2.bean.response.ProGetShopInfoResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyDetailResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.databinding.FragmentTeamBusDetailBinding;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.team_buy.bean.TeamStatusEnum;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.team_buy.view.bean.TeamBuyAttrBean;
import com.talveren.greemall2.team_buy.view.dialog.TeamBuyAttrSelectDialog;
import com.talveren.greemall2.team_buy.viewmodel.TeamBuyDetailModel;
import com.talveren.greemall2.team_buy.viewmodel.TeamBuyAttrSelectModel;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.LocationHelper;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.talveren.greemall2.widget.RoundImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.braritra.MTAManager;

/**
 * 拼团详情
 */
public class TeamBuyDetailFragment
        extends IBaseModelFragment<TeamBuyDetailModel, FragmentTeamBusDetailBinding>
        implements TeamBuyAttrSelectDialog.SelectCallback, TeamBuyDetailModel.AddressCallback {
    /**
     * Tag for the debug logs below; it holds the fully qualified class name.
     */
    private final String TAG = TeamBuyDetailFragment.class.getName();

    /**
     * The three codes come from the arguments in initData. They go into the detail request, the
     * can-join list and every attribute dialog.
     */
    private String groupBuyingCode;
    private String skuId;
    private String activityId;
    /**
     * The button label also stores state: onJoinButtonClick compares the label with startText to
     * choose between creating and joining a group. Changing either string, or setting other text
     * on the button, changes that choice.
     */
    private final String joinText = "参与拼单";
    private final String startText = "发起拼单";
    /**
     * Last known delivery address. It is passed to FillOrderActivity as is and may still be null
     * if no source has supplied one.
     */
    private AddressInfoBean address;

    /**
     * Debounce stamp for showAttrDialog (1000 ms window). It is refreshed even when a click is
     * ignored, so steady fast tapping keeps pushing the window forward.
     */
    private long lastAttrClickTime;                //最后点击拼团按钮事件
    /**
     * Debounce stamp for selectJoinTeamBuy (500 ms window), kept apart from lastAttrClickTime so
     * the two paths do not block each other.
     */
    private long lastSelectClickTime;                //最后参与拼团事件

    /**
     * Filled in initData with exactly five slots; bindTeamMembers indexes it directly.
     */
    private RoundImageView[] avatarViews;    //拼团成员头像布局

    /**
     * Created here rather than taken from getViewModelClass, so the group check does not share
     * state with the detail view model.
     */
    private TeamBuyAttrSelectModel joinModel = new TeamBuyAttrSelectModel();    //单独处理拼团订单详情点击按钮时的请求逻辑
    /**
     * Holds only the most recently opened dialog; each open replaces it. onAddressLoaded,
     * onGroupBuyCheckFailed and onAddToCart act on this instance.
     */
    private TeamBuyAttrSelectDialog attrDialog;                        //拼团属性弹窗
    private CanJoinTeamBuyFragment canJoinFragment;                    //可参与拼团列表
    /**
     * Created only after location permission is granted, and only when no usable default address
     * was loaded.
     */
    private LocationHelper locationHelper;                            //地理定位
    /**
     * Set by requestAddressRefresh. It is cleared only when a non-empty address arrives while
     * attrDialog exists, so it otherwise stays set for the next load.
     */
    private boolean needAddressRefresh;                            //是否需要重新获取默认地址


    /**
     * Back callback for the title bar; the fragment may already be detached, hence the null check.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Click handler for imageFrame, set in initData; it reruns both requests of lazyLoad.
     */
    private void onRefreshClick(View view) {
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_bus_detail;
    }

    /**
     * The keys written here must match those read in initData; null codes are stored as null.
     */
    public static TeamBuyDetailFragment newInstance(String groupBuyingCode, String skuId, String activityId) {
        Bundle args = new Bundle();
        TeamBuyDetailFragment fragment = new TeamBuyDetailFragment();
        args.putString("groupBuyingCode", groupBuyingCode);
        args.putString("skuId", skuId);
        args.putString("activityId", activityId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 绑定拼团详情数据
     */
    private void bindDetail(TeamBuyDetailResponse.TeamBuyDetailBean detailBean) {
        // A null detail hides the content and shows bannerFrame instead; the early return leaves
        // buttons and avatars as they were.
        if (detailBean == null) {
            binding.bannerFrame.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            return;
        }

        binding.bannerFrame.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        ViewUtils.setRoundCorner(binding.avatarImage, 12);

        //商品主图
        if (!StringUtils.isEmpty(detailBean.getGroupBuyingImgUrl())) {
            // With an empty URL nothing is loaded, so the image view keeps whatever it showed
            // before.
            ImageLoader.getInstance()
                    .load(ImageUrlUtils.getFullUrl(detailBean.getGroupBuyingImgUrl()))
                    .into(getContext(), binding.avatarImage);
        }

        //商品名称
        binding.titleText.setText(detailBean.getCommodityName());

        //拼团价
        PriceTextUtils.setPrice(String.valueOf(detailBean.getGroupBuyingPrice()), binding.priceText);

        //拼团人数
        binding.countText.setText(NumberFormatUtils.formatCount(detailBean.getItemAllNum()));

        //还差几人成团，剩余
        String statusStr = String.valueOf(detailBean.getStatus()), hintText;
        // Status codes in TeamStatusEnum are strings, so the numeric status is compared as text.
        if (StringUtils.equals(statusStr, TeamStatusEnum.NO_A_TEAM.getValue())) {
            // For example, with 2 people remaining the text reads "【拼单中】 还差2人成团，剩余", and
            // countdownView supplies the time.
            hintText = "【拼单中】 还差" + detailBean.getRemainingPeopleNumber() + "人成团，剩余";
        } else if (StringUtils.equals(statusStr, TeamStatusEnum.ALREADY_TEAM.getValue())
                || StringUtils.equals(statusStr, TeamStatusEnum.DISBANDED_TEAM.getValue())) {
            // bindDetail only ever hides countdownView and never makes it visible again, so after
            // one non-open refresh it stays hidden for later binds.
            binding.countdownView.setVisibility(View.GONE);
            hintText = "该团人气太高，成员已满";
        } else {
            binding.countdownView.setVisibility(View.GONE);
            hintText = "该商品活动已结束";
        }
        binding.memberText.setText(hintText);

        //剩余时间
        if (binding.countdownView.getVisibility() == View.VISIBLE && (detailBean.getFinishTime() - System.currentTimeMillis()) > 0) {
            binding.countdownView.startCountDown(detailBean.getServerTime(), detailBean.getFinishTimeStr(), 0);
        }

        //拼团类型为20时显示标签
        binding.getRoot().findViewById(R.id.tv_new_person_team).setVisibility(detailBean.getGroupType() == 20 ? View.VISIBLE : View.GONE);

        //按钮状态
        updateActionButton(detailBean);

        //拼团成员
        bindTeamMembers(detailBean);
    }

    /**
     * 根据拼团团购详情数据 更新拼团操作按钮状态 <br/>
     */
    private void updateActionButton(TeamBuyDetailResponse.TeamBuyDetailBean detailBean) {
        // Null detail leaves the button untouched.
        if (detailBean == null) {
            return;
        }
        String status = String.valueOf(detailBean.getStatus());
        // Reset to visible first so that a later refresh can bring back a button hidden by an
        // earlier one.
        binding.buyButton.setVisibility(View.VISIBLE);

        // Since && binds tighter than ||, the button is hidden when the user is already in an open
        // group, or when the goods status is DELETE_GOOD in any case. Full or disbanded groups
        // offer startText; every other status, including an open group the user is not in, offers
        // joinText.
        if (detailBean.isInGroup() && StringUtils.equals(status, TeamStatusEnum.NO_A_TEAM.getValue())
                || StringUtils.equals(status, TeamStatusEnum.DELETE_GOOD.getValue())) {
            binding.buyButton.setVisibility(View.GONE);//不显示按钮;
        } else if (StringUtils.equals(status, TeamStatusEnum.DISBANDED_TEAM.getValue())
                || StringUtils.equals(status, TeamStatusEnum.ALREADY_TEAM.getValue())) {
            //拼团已经满员 发起拼团
            binding.buyButton.setText(startText);
        } else {
            binding.buyButton.setText(joinText);
        }
    }


    /**
     * 绑定 拼团成员头像
     */
    private void bindTeamMembers(TeamBuyDetailResponse.TeamBuyDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        // isOff makes every filled slot show the default team-buy avatar; isFullMember marks the
        // disbanded status.
        boolean isOff = StringUtils.equals(String.valueOf(detailBean.getStatus()), TeamStatusEnum.DELETE_GOOD.getValue());
        boolean isFullMember = StringUtils.equals(String.valueOf(detailBean.getStatus()), TeamStatusEnum.DISBANDED_TEAM.getValue());

        if (detailBean.getPeopleNumber() > 0) {
            String status = String.valueOf(detailBean.getStatus());

            // The count is capped at the five slots: peopleNumber 3 shows slots 0 to 2, and 8
            // shows all five. Slots past the count keep the visibility they already had.
            int memberCount = Math.min(detailBean.getPeopleNumber(), 5);
            boolean isStart = StringUtils.equals(status, TeamStatusEnum.ALREADY_TEAM.getValue());//拼团已满员
            //已经参与拼团人员显示头像
            for (int i = 0; i < memberCount; i++) {
                avatarViews[i].setVisibility(View.VISIBLE);

                if (isOff) {
                    avatarViews[i].setImageResource(R.drawable.default_team_buy_avatar);
                } else {
                    // Placeholder heads are set only for full or disbanded groups. In an open
                    // group these slots keep their previous image until the member loop below sets
                    // one.
                    if (isStart||isFullMember) {
                        avatarViews[i].setImageResource(R.drawable.icon_head);
                    }
                }
            }
        }
        if (detailBean.getTeamMembers() != null && detailBean.getTeamMembers().size() > 0) {
            // Each member fills the avatar slot of the same index; members beyond the five slots
            // are not shown. This pass overrides the placeholder images set by the loop above.
            for (int i = 0; i < Math.min(detailBean.getTeamMembers().size(), avatarViews.length); i++) {

                if (isOff) {
                    avatarViews[i].setImageResource(R.drawable.default_team_buy_avatar);
                } else {
                    // Members with no profile URL get the default head; visibility is not changed
                    // in this loop.
                    if (!StringUtils.isEmpty(detailBean.getTeamMembers().get(i).getUserProfile())) {
                        ImageLoader.getInstance()
                                .load(detailBean.getTeamMembers().get(i).getUserProfile())
                                .into(getContext(), avatarViews[i]);
                    } else {
                        avatarViews[i].setImageResource(R.drawable.icon_head);
                    }
                }
            }
        }

    }


    /**
     * Map坐标逆转地址
     */
    private void reverseGeocode(LatLonPoint latLonPoint) {
        // Works asynchronously. A successful lookup becomes an AddressInfoBean and goes through
        // onDeliveryChooseFinish, which also saves it. Errors thrown while creating the search are
        // only printed.
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                    // Any non-success code is shown to the user as a raw toast, and no address is
                    // set.
                    if (code == AMapException.CODE_AMAP_SUCCESS) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                            // Town codes longer than nine characters are cut to their first nine.
                            String townCode = address.getTowncode().length() > 9
                                    ? address.getTowncode().substring(0, 9) : address.getTowncode();
                            // City and province codes come from the district code: adCode "440305"
                            // gives city "440300" and province "440000". This needs an adCode of
                            // at least four characters.
                            String cityCode = address.getAdCode().substring(0, 4) + "00";
                            String provinceCode = cityCode.substring(0, 2) + "0000";
                            AddressInfoBean addressInfoBean = new AddressInfoBean();
                            addressInfoBean.setProvinceCode(provinceCode);
                            addressInfoBean.setProvinceName(address.getProvince());
                            addressInfoBean.setCityCode(cityCode);
                            addressInfoBean.setCityName(address.getCity());
                            addressInfoBean.setCountryCode(address.getAdCode());
                            addressInfoBean.setCountryName(address.getDistrict());
                            addressInfoBean.setTownCode(townCode);
                            addressInfoBean.setTownName(address.getTownship());
                            // The display address joins province, city, district and township with
                            // no separators.
                            addressInfoBean.setAddress(address.getProvince() + address.getCity() + address.getDistrict() + address.getTownship());
                            onDeliveryChooseFinish(addressInfoBean);
                        }
                    } else {
                        showToast("error code is " + code);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });
            // Reverse lookup within a 200-metre radius, using AMap's own coordinate type.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, "autonavi"));
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示商品属性弹窗
     *
     * @param isCreate 是否发起拼团
     */
    private void showAttrDialog(boolean isCreate) {
        // The product number for the dialog comes from the loaded detail, so nothing opens before
        // the detail arrives.
        if (viewModel.getDetailLiveData().getValue() == null) {
            ToastUtils.showShort("获取商品数据失败");
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Opens only when more than 1000 ms have passed since the previous click. An empty group
        // code means starting a new group.
        if (currentTime - lastAttrClickTime > 1000) {
            lastAttrClickTime = currentTime;
            String groupCode = isCreate ? "" : groupBuyingCode;
            attrDialog = new TeamBuyAttrSelectDialog(this, isCreate, activityId, groupCode, skuId,
                    viewModel.getDetailLiveData().getValue().getProductNo());
            attrDialog.show(getChildFragmentManager(), "team_buy_attr_select_dialog");
        } else {
            lastAttrClickTime = currentTime;
        }
    }


    @Override
    protected void lazyLoad() {
        // Every call reloads both the detail and the default address, and the address load ends in
        // onAddressLoaded.
        super.lazyLoad();
        //请求拼团详情
        TeamBuyDetailRequest detailRequest = new TeamBuyDetailRequest();
        detailRequest.setActivityId(activityId);
        detailRequest.setGroupBuyingCode(groupBuyingCode);
        detailRequest.setSkuId(skuId);
        // The user id is sent only when a user is logged in.
        if (!StringUtils.isEmpty(UserSession.getUserId())) {
            detailRequest.setUserId(UserSession.getUserId());
        }
        viewModel.loadTeamBuyDetail(detailRequest);
        //请求默认地址
        viewModel.loadDefaultAddress();
    }

    @Override
    public void initData() {
        // Registers the @BusUtils.Bus handlers below; onDestroy unregisters them.
        BusUtils.register(this);
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.team_buy_detail_title));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitleBean(titleBean);
        binding.setTeamBuyDetailFragment(this);
        // The callback is set before any load so that onAddressLoaded receives the first address
        // result.
        viewModel.setAddressCallback(this);

        // Order matters: index i of teamMembers maps to memberImage(i+1).
        avatarViews = new RoundImageView[]{
                binding.memberImage1,
                binding.memberImage2,
                binding.memberImage3,
                binding.memberImage4,
                binding.memberImage5
        };

        Bundle bundle = getArguments();
        // With no arguments the codes become empty strings; a Bundle missing a key yields null
        // instead.
        groupBuyingCode = bundle != null ? bundle.getString("groupBuyingCode") : "";
        skuId = bundle != null ? bundle.getString("skuId") : "";
        activityId = bundle != null ? bundle.getString("activityId") : "";

        DebugLogUtils.d(TAG, "groupBuyingCode=" + groupBuyingCode + ",skuId" + skuId + ",activityId=" + activityId);
        //绑定数据
        viewModel.getDetailLiveData().observe(this, this::bindDetail);
        // The can-join list gets the same activity, sku and group codes; its first argument is
        // null.
        canJoinFragment = CanJoinTeamBuyFragment.newInstance(null, activityId, skuId, groupBuyingCode);
        // Put through this fragment's child manager into the container in this layout.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_join_team_buy, canJoinFragment).commit();

        binding.imageFrame.setOnClickListener(this::onRefreshClick);
    }

    @Override
    protected Class getViewModelClass() {
        return TeamBuyDetailModel.class;
    }

    @Override
    public void onAddressLoaded(AddressInfoBean addressBean) {
        // A bean only counts as usable if its address text is non-empty. Otherwise the device
        // location is used as a fallback.
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getAddress())) {
            address = addressBean;
            //重新获取地址后，通知属性弹窗
            if (needAddressRefresh) {
                // The re-confirm happens only if a dialog exists; if not, needAddressRefresh stays
                // set.
                if (attrDialog != null) {
                    attrDialog.onConfirm();
                    needAddressRefresh = false;
                }
            }
        } else {
            //获取地图定位
            PermissionUtils.permission("LOCATION")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The location helper forwards each fix to onLocationReceived.
                            locationHelper = new LocationHelper(getActivity(), location ->
                                    onLocationReceived(location), true);
                            locationHelper.startLocation();
                        }

                        @Override
                        public void onDenied() {
                            showToast("授权失败");
                        }

                        private void onLocationReceived(AMapLocation location) {
                            // The geocoded result reaches onDeliveryChooseFinish, which neither
                            // confirms the dialog nor clears needAddressRefresh.
                            reverseGeocode(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                            // The position is recorded under "_gps" as "latitude;longitude".
                            MTAManager.getInstance().updateElement("_gps",
                                    location.getLatitude() + ";" + location.getLongitude());
                        }
                    }).request();
        }
    }


    /**
     * 跳转首页
     */
    public void goToHome() {
        // Opens MainActivity at index 0 without finishing this activity.
        startActivity(MainActivity.newIntent(getContext(), 0));
    }


    /**
     * 发送请求获取默认地址
     */
    public void requestAddressRefresh() {
        // The flag is set before loading so that the matching onAddressLoaded re-confirms the open
        // attribute dialog with the new address.
        needAddressRefresh = true;
        viewModel.loadDefaultAddress();
    }

    /**
     * 拼团状态已经发生改变，需要重新请求 拼团列表和拼团详情
     */
    @Override
    public void onGroupBuyCheckFailed() {
        //关闭弹窗
        if (this.attrDialog != null) {
            // Reached when the group check returns false, when it fails, and from the refresh bus
            // event. It closes the dialog, refreshes the can-join list and reloads the detail.
            this.attrDialog.dismiss();
        }
        //可参与拼团列表，重新请求
        if (this.canJoinFragment != null) {
            this.canJoinFragment.refresh();
        }
        //拼团详情
        lazyLoad();
    }


    /**
     * 点击发起拼团按钮
     */
    public void onJoinButtonClick() {
        // A login id of zero or less counts as logged out; the bus tag is posted for other
        // listeners to handle.
        if (UserSession.getLoginId() <= 0) {
            ToastUtils.showShort("请先登录");
            BusUtils.post("bus_tag_no_login");
        } else {
            //是否发起拼团
            boolean isCreate = StringUtils.equals(binding.buyButton.getText().toString(), startText);
            String groupCode = isCreate ? "" : groupBuyingCode;
            joinModel.checkGroupBuyingInfo(skuId, activityId, groupCode, new OnHttpCallBack<Boolean>() {
                @Override
                public void onSuccessful(Boolean data) {
                    // Only a true result opens the dialog, and showAttrDialog still applies its
                    // own 1000 ms debounce.
                    if (data) {
                        if (viewModel.getDetailLiveData().getValue() == null) {
                            ToastUtils.showShort("获取拼团详情失败，请稍后重试");
                            return;
                        }
                        showAttrDialog(isCreate);
                    } else {
                        onGroupBuyCheckFailed();
                    }
                }

                @Override
                public void onFailed(ApiException e) {
                    onGroupBuyCheckFailed();
                }
            });
        }
    }

    /**
     * Called both by the bus and directly by reverseGeocode. A null bean is ignored and the
     * current address is kept.
     */
    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean bean) {
        if (bean != null) {
            address = bean;
            // The chosen address is also saved through AccountManager.
            AccountManager.getInstance().saveAddress(address);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering matches the register in initData. The countdown is cancelled so it stops
        // running after destroy.
        super.onDestroy();
        BusUtils.unregister(this);
        binding.countdownView.cancelCountDown();
    }


    /**
     * The bus event is handled the same way as a failed group check.
     */
    @BusUtils.Bus(tag = "bus_tag_team_buy_should_refresh")
    public void refreshData() {
        onGroupBuyCheckFailed();
    }

    /**
     * 选择某一条可参与的拼团后，弹出商品属性弹窗
     */
    @BusUtils.Bus(tag = "bus_tag_can_join_team_buy")
    public void selectJoinTeamBuy(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean bean) {
        // The product number comes from the loaded detail, so a missing detail only produces a
        // toast.
        if (viewModel.getDetailLiveData().getValue() == null) {
            ToastUtils.showShort("获取商品数据失败");
            return;
        }

        DebugLogUtils.d(TAG, "selectJoinTeamBuy start");
        long currentTime = System.currentTimeMillis();
        // The 500 ms debounce uses its own stamp. The dialog always joins, using the chosen bean's
        // group code rather than groupBuyingCode.
        if (currentTime - lastSelectClickTime > 500) {
            lastSelectClickTime = currentTime;
            DebugLogUtils.d(TAG, "selectJoinTeamBuy start join");
            attrDialog = new TeamBuyAttrSelectDialog(this, false, activityId,
                    bean.getGroupBuyingCode(), skuId, viewModel.getDetailLiveData().getValue().getProductNo());
            attrDialog.show(getChildFragmentManager(), "team_buy_attr_select_dialog");
        } else {
            lastSelectClickTime = currentTime;
        }
    }

    /**
     * Called by the attribute dialog. It needs both the loaded detail and the shop info, closes
     * the dialog, and builds one shop holding one product with one group activity entry.
     */
    @Override
    public void onAddToCart(TeamBuyAttrBean attrBean, int attrNum, String attrs, LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selects,
                            String groupCode, String activityId) {
        TeamBuyDetailResponse.TeamBuyDetailBean detailBean = viewModel.getDetailLiveData().getValue();
        if (detailBean == null) {
            ToastUtils.showShort("数据异常");
            return;
        }

        ProGetShopInfoResponse proGetShopInfoResponse = viewModel.getShopInfoResponse();
        if (proGetShopInfoResponse == null) {
            ToastUtils.showShort("商品所在店铺信息获取失败");
            return;
        }

        if (attrDialog != null) {
            attrDialog.dismiss();
        }

        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsBeanList = new ArrayList<>();
        FillOrderConfirmOrderRequest.ShopsBean shopsBean = new FillOrderConfirmOrderRequest.ShopsBean();
        shopsBean.setShopId(proGetShopInfoResponse.getShopId());
        shopsBean.setShopName(proGetShopInfoResponse.getShopName());
        // The shop type is taken from the shop's distribution flag.
        shopsBean.setShopType(proGetShopInfoResponse.getDistributionShop());

        ArrayList<FillOrderConfirmOrderRequest.ProductsBean> productsBeanList = new ArrayList<>();

        FillOrderConfirmOrderRequest.ProductsBean productsBean = new FillOrderConfirmOrderRequest.ProductsBean();
        // The SKU bean is only a carrier here; the product fields below are copied out of it.
        SkuInfoListBean skuInfoListBean = new SkuInfoListBean();
        skuInfoListBean.setAttributes(attrs);
        skuInfoListBean.setCurrentPrice(attrBean.getSkuPrice());
        skuInfoListBean.setSkuAdPicture(attrBean.getCommodityUrl());
        skuInfoListBean.setSkuInventory(String.valueOf(attrBean.getStockNum()));
        skuInfoListBean.setSkuName(attrBean.getCommodityName());
        skuInfoListBean.setSkuNo(String.valueOf(attrBean.getSkuId()));
        String price = String.valueOf(skuInfoListBean.getCurrentPrice());

        productsBean.setProductId(String.valueOf(detailBean.getProductNo()));
        productsBean.setSelfRunFlag(detailBean.getSetSelfRunFlag());
        productsBean.setSkuId(skuInfoListBean.getSkuNo());
        productsBean.setSkuName(skuInfoListBean.getSkuName());
        productsBean.setProductImg(skuInfoListBean.getSkuAdPicture());
        // The price is sent as the string form of the SKU's current price.
        productsBean.setPrice(TextUtils.isEmpty(price) ? skuInfoListBean.getCurrentPrice() : price);

        // Values are joined with "/" in selection order, for example Red then XL gives "Red/XL".
        // The separator is added only once the builder is non-empty.
        if (selects != null) {
            StringBuilder keyStringBuilder = new StringBuilder();
            for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> entry : selects.entrySet()) {
                if (StringUtils.isEmpty(keyStringBuilder.toString())) {
                    keyStringBuilder.append(entry.getValue().getValueName());
                } else {
                    keyStringBuilder.append("/").append(entry.getValue().getValueName());
                }
            }
            productsBean.setSkuAttr(keyStringBuilder.toString());
        }

        productsBean.setQuantity(attrNum);

        //=====活动信息====
        FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
        // Marks the item as a group-buy purchase with page status 20 and join flag 1. The group
        // code comes back from the dialog callback, not from the fragment field.
        activityInfoBean.setActivityType(String.valueOf(ActivityType.GROUP.getValue()));//活动类别
        activityInfoBean.setActivityId(activityId); //活动
        activityInfoBean.setPageActivityStatus(20);
        activityInfoBean.setGroupBuyingCode(groupCode);//拼团code
        activityInfoBean.setJoinActivity(1); //参与活动
        List<FillOrderConfirmOrderRequest.ActivityInfoBean> activityInfoList = new ArrayList<>();
        activityInfoList.add(activityInfoBean);
        productsBean.setActivityInfos(activityInfoList);

        productsBeanList.add(productsBean);
        shopsBean.setProducts(productsBeanList);

        shopsBeanList.add(shopsBean);

        // Order filling starts only while the fragment is attached; address may still be null at
        // this point.
        if (getActivity() != null) {
            Intent intent = FillOrderActivity.createCollageIntent(getActivity(), false, false,
                    true, address, UserSession.getUserCode(), shopsBeanList);
            getActivity().startActivity(intent);
        }
    }

}
