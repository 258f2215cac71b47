/*
 * Lists nearby stores one page at a time for a position that comes from either a device location
 * fix or a city picked through the "city_choose" bus tag. Both paths, and each keystroke in the
 * search box, go through refreshData. refreshData clears shopList, resets pageIndex to 1 and calls
 * requestShopList, which builds the request from the shared city, province and coordinate fields.
 * Results arrive through the view model observer and are appended by showShopList. Tapping a store
 * saves it, writes it into UserSession, and reopens MainActivity.
 */
package com.talveren.greemall2.main.store;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;


import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.SaveCommonShopRequest;
import com.talveren.greemall2.bean.request.StoreSearchRequest;
import com.talveren.greemall2.bean.response.ShopBean;
import com.talveren.greemall2.bean.response.StoreListResponse;
import com.talveren.greemall2.databinding.FragmentStoreNearBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.main.store.adapter.StoreListAdapter;
import com.talveren.greemall2.main.store.adapter.CityBean;
import com.talveren.greemall2.main.store.viewmodel.StoreViewmodel;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.LocationHelper;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;
import com.braritra.MTAEventUtils;
import com.braritra.util.AppDataUtil;

public class StoreNearSearchFragment extends IBaseModelFragment<StoreViewmodel, FragmentStoreNearBinding> {

    private StoreListAdapter adapter;
    private List<ShopBean> shopList;
    private String savedFooterText;
    private String cityCode;
    private String provinceCode;
    private String cityName;
    private double longitude;
    private double latitude;
    private LocationHelper locationHelper;
    /**
     * Values passed to binding.setMode: loading while a fix is pending, located after a fix or a
     * city with coordinates, and failed after a location error or permission denial.
     */
    public final int STATE_LOADING = 1;
    public final int STATE_LOCATED = 2;
    public final int STATE_FAILED = 3;

    /*当前页数 */
    private int pageIndex = 1;

    /* 每页最大数量 */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_near;
    }

    @Override
    public void initData() {
        // titleBean
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.nearby_store));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::closePage);

        binding.setTitleBean(titleBean);
        binding.setShowEmpty(false); // 默认list展示
        binding.setMode(STATE_LOADING);
        binding.setSearchFragment(this);
        binding.cityArea.setText(getText(R.string.please_select));
        binding.locationText.setText(getString(R.string.location_loading));
        // 初始化数据
        shopList = new ArrayList<>();
        requestLocation();
        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is turned off, so new pages come only from load-more and full reloads
        // only from refreshData.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 列表
        adapter = new StoreListAdapter();
        adapter.setOnItemListener(new OnItemListener<ShopBean>() {
            @Override
            public boolean onItemLongClick(ShopBean item, int position) {
                return false;
            }

            @Override
            public void onItemClick(ShopBean item, int position) {
                // Order on tap: send the save-common-shop request, post the analytics event, then
                // write the store id, name and base id into UserSession. selfShop and
                // distributionShop are written only when non-null, so otherwise the session keeps
                // its previous values.
                saveCommonShop(item);
                MTAEventUtils.postHPSearchStoreSearchEventForMTA(AppDataUtil.getStoreIdForMTA(), "location", item.getShopId());
                UserSession.setShopId(item.getShopId()); // 直接保存当前门店ID
                UserSession.setShopName(item.getShopName()); // 直接保存当前门店名称
                UserSession.setBaseShopId(item.getBaseShopId()); // 基门店数据

                if (item.getSelfShop() != null) {
                    UserSession.setSelfShop(item.getSelfShop());
                }
                if (item.getDistributionShop() != null) {
                    UserSession.setDistributionShop(item.getDistributionShop());
                }
                // MainActivity opens with argument 0, and this activity finishes so back does not
                // return to the store list.
                startActivity(MainActivity.newIntent(getActivity(), 0));
                getActivity().finish();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        // 获取数据（观察者）
        viewModel.getNearbyShopResult().observe(this, result -> showShopList(result));

        // Every edit, including clearing the box, resets to page 1 and sends a new request. Typing
        // "abc" sends three requests.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshData();
            }
        });

    }

    @Override
    protected Class<StoreViewmodel> getViewModelClass() {
        return StoreViewmodel.class;
    }

    /**
     * Only opens the picker. The chosen city comes back through onCityCallback when it is posted
     * to the "city_choose" bus tag.
     */
    public void onChangeCity() {
        startActivity(CitySearchActivity.createIntent(getActivity()));
    }

    /**
     * 请求列表
     */
    public void requestShopList() {
        StoreSearchRequest request = new StoreSearchRequest();
        // Null codes are sent as empty strings. Coordinates are sent as the text of the doubles,
        // so before any fix or city with coordinates they are "0.0". The shop name is added only
        // when the search box is not empty.
        request.setCityCode(cityCode == null ? "" : cityCode);
        request.setProvinceCode(provinceCode == null ? "" : provinceCode);
        request.setPageSize(pageSize);
        request.setPageIndex(pageIndex);
        request.setLatitude(String.valueOf(latitude));
        request.setLongitude(String.valueOf(longitude));

        if (!TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
            request.setShopName(binding.searchEdit.getText().toString());
        }

        viewModel.loadNearbyShops(request);
    }

    /**
     * Called through BusUtils. It works only between the register call in onCreate and the
     * unregister call in onDestroy.
     */
    @BusUtils.Bus(tag = "city_choose")
    public void onCityCallback(CityBean cityBean) {
        LogUtils.d("StoreNearSearchFragment", "onCityCallback：" + cityBean.toString());
        cityName = cityBean.getCityName();
        cityCode = cityBean.getCityCode();
        provinceCode = cityBean.getProvinceCode();
        binding.cityArea.setText(cityBean.getCityName());
        // Coordinates are replaced only when both are non-zero. Otherwise the previous coordinates
        // and mode stay, and the list is still reloaded for the new city codes.
        if (cityBean.getLatitude() != 0 && cityBean.getLongitude() != 0) {
            longitude = cityBean.getLongitude();
            latitude = cityBean.getLatitude();
            binding.setMode(STATE_LOCATED);
        }
        refreshData();
    }

    /**
     * Reuses an existing LocationHelper to retry a fix. The first time, or after the permission
     * path has not yet created a helper, it goes through requestLocation.
     */
    public void onInputClick() {
        if (locationHelper != null) {
            binding.setMode(STATE_LOADING);
            locationHelper.startLocation();
        } else {
            requestLocation();
        }
    }

    /**
     * 请求定位
     */
    private void requestLocation() {
        // If location services are off, the fail dialog is shown at once and no permission is
        // requested.
        if (!NumberFormatUtils.isLocationEnabled(getContext())) {
            showLocationFailDialog();
            return;
        }
        binding.setMode(STATE_LOADING);
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                locationHelper = new LocationHelper(getActivity(), aMapLocation -> {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            LogUtils.d("定位成功 定位城市：" + aMapLocation.getCity());

                            longitude = aMapLocation.getLongitude();
                            latitude = aMapLocation.getLatitude();
                            cityName = aMapLocation.getCity();
                            // Codes are derived from the first digits of the area code. For
                            // example, "440305" gives city "440300" and province "440000".
                            cityCode = aMapLocation.getAdCode().substring(0, 4) + "00";
                            provinceCode = aMapLocation.getAdCode().substring(0, 2) + "0000";
                            binding.setMode(STATE_LOCATED);
                            binding.cityArea.setText(cityName);
                            binding.locationText.setText(cityName);
                            refreshData();
                            // Location stops after the first successful fix, so one fix triggers
                            // one reload.
                            locationHelper.stopLocation();
                        } else {
                            LogUtils.d("定位失败 getErrorCode:" + aMapLocation.getErrorCode());
                            // Only error code 12 shows the fail dialog. Other errors are just
                            // logged, and the mode stays at loading.
                            if (aMapLocation.getErrorCode() == 12) {
                                showLocationFailDialog();
                            }
                        }
                    }
                }, true);
                locationHelper.startLocation();
            }

            @Override
            public void onDenied() {
                LogUtils.d("授权失败");
                showToast("授权失败");
                showLocationFailDialog();
            }
        }).request();
    }

    private void showLocationFailDialog() {
        binding.setMode(STATE_FAILED);
        binding.locationText.setText(getString(R.string.location_fail_1));
        // The popup is 90% of the screen width, so 972 px on a 1080 px screen. The confirm action
        // opens the location settings, cancel does nothing, and false keeps the cancel button
        // visible.
        new XPopup.Builder(getContext()).popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm(getString(R.string.address_no_location_server),
                        getContext().getString(R.string.address_no_location_authorization),
                        getContext().getString(R.string.cancel),
                        getContext().getString(R.string.address_go_setting),
                        () -> openLocationSettings(),
                        () -> {
                        }, false, R.layout.dialog_go_setting).show();
    }

    /**
     * 打开定位设置界面
     */
    private void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister call in onDestroy.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            // The helper is released before this fragment leaves the bus.
            locationHelper.destroy();
        }
        BusUtils.unregister(this);
    }

    @Override
    public void onStart() {
        // ClassicsFooter.REFRESH_FOOTER_LOADING is static and shared. The previous value is saved before it is
        // overridden, so onStop can put it back.
        savedFooterText = ClassicsFooter.REFRESH_FOOTER_LOADING;
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.loading_data);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Puts back the footer text saved in onStart, so other screens see their own value.
        // Location is stopped while the fragment is not visible.
        ClassicsFooter.REFRESH_FOOTER_LOADING = savedFooterText;
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }

    private void closePage() {
        getActivity().finish();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新布局
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The load-more animation ends at once, and the next page is requested. Its records are
        // appended later by showShopList.
        binding.refreshLayout.finishLoadMore();
        pageIndex++;
        requestShopList();
    }

    /**
     * 刷新列表数据
     *
     * @param shopResponse 门店信息
     */
    private void showShopList(StoreListResponse shopResponse) {
        // Load-more ends when the list size equals total. With total 23 and pageSize 10, page
        // three adds 3 records, the list reaches 23, and loading stops.
        if (shopResponse != null && shopResponse.getRecords() != null && shopResponse.getRecords().size() > 0) {
            shopList.addAll(shopResponse.getRecords());
            adapter.setNewData(shopList);
            binding.setShowEmpty(false);
            int total = shopResponse.getTotal();
            if (total == shopList.size()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty first page turns off load-more and shows the empty view. An empty later
            // page only marks that there is no more data.
            if (shopList.size() == 0) {
                binding.refreshLayout.setEnableLoadMore(false);
                binding.setShowEmpty(true);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Load-more is re-enabled and its no-more flag cleared here, because showShopList may have
     * disabled it for an earlier query or city.
     */
    private void refreshData() {
        shopList.clear();
        adapter.setNewData(shopList);
        pageIndex = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.resetNoMoreData();
        requestShopList();
    }

    /**
     * 创建实例
     *
     * @return StoreNearSearchFragment
     */
    public static StoreNearSearchFragment newInstance() {
        // The arguments bundle is empty; all state is built in initData.
        Bundle args = new Bundle();
        StoreNearSearchFragment fragment = new StoreNearSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * saveCommonShop
     **/
    private void saveCommonShop(ShopBean shopBean) {
        // Sends the user id with the chosen store's id and name through the view model.
        SaveCommonShopRequest request = new SaveCommonShopRequest();
        request.setUserId(UserSession.getUserId());
        request.setShopId(shopBean.getShopId());
        request.setShopName(shopBean.getShopName());
        viewModel.saveCommonShop(request);
    }
}
