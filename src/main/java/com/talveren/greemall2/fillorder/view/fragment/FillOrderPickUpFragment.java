/*
 * Runs the self pick-up section of the order form. It shows the store address and fills the
 * contact fields from a saved address. It checks the typed name and phone and broadcasts whether
 * they are valid under the bus tag fill_order_submit_state_change. When location is allowed, it
 * shows the route distance from the current position to the store, using AMap location and
 * DistanceSearch. setData must come before initData, and setAddressAndRefresh reruns loading after
 * an address change. The location helper is stopped in onStop and destroyed with the view.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;


import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.FillOrderSelfTakeResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.FragmentFillOrderPickUpBinding;
import com.talveren.greemall2.fillorder.bean.FillOrderPickUpData;
import com.talveren.greemall2.login.view.util.PhoneValidator;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.LocationHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import com.braritra.MTAManager;

public class FillOrderPickUpFragment extends IBaseFragment<FragmentFillOrderPickUpBinding> {

    /**
     * Saved address; its id is sent in getPickUpData unless useTempAddress is set.
     */
    private AddressInfoBean addressInfo;
    /**
     * Store details. Latitude and longitude arrive as strings and are parsed before the distance
     * search.
     */
    private FillOrderSelfTakeResponse selfTakeResponse;
    /**
     * Replaced each time location permission is granted; the old helper is stopped and destroyed
     * first, so at most one runs.
     */
    private LocationHelper locationHelper;
    // 提交状态
    private boolean addressValid;
    // 是否使用临时地址
    private boolean useTempAddress = false;

    public static FillOrderPickUpFragment newInstance() {
        return new FillOrderPickUpFragment();
    }

    @SuppressLint("SetTextI18n")
    private void loadDistance() {
        binding.tvStoreAddress.setText(selfTakeResponse.getAddress() + selfTakeResponse.getAddressDetails());
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getId())) {
            addressValid = true;
            binding.etReceiverName.setText(addressInfo.getContactPerson());
            binding.etReceiverPhone.setText(addressInfo.getContactPhone());
        } else {
            addressValid = false;
        }
        // With location services off, no search runs and the distance group keeps whatever
        // visibility it had.
        if (!NumberFormatUtils.isLocationEnabled(getContext())) {
            return;
        }
        PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (locationHelper != null) {
                    locationHelper.stop();
                    locationHelper.destroy();
                }
                // Each location fix passed to this callback starts a new distance search to the
                // store.
                locationHelper = new LocationHelper(getActivity(), aMapLocation -> searchDistance(aMapLocation), true);
                locationHelper.start();
            }

            @Override
            public void onDenied() {
                showToast("授权失败");
            }

            private void searchDistance(AMapLocation aMapLocation) {
                try {
                    DistanceSearch distanceSearch = new DistanceSearch(getContext());
                    DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
                    LatLonPoint nowPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    LatLonPoint withPoint = new LatLonPoint(Double.parseDouble(selfTakeResponse.getLatitude()), Double.parseDouble(selfTakeResponse.getLongitude()));
                    // Records the current position as "lat;lon" under the key "_gps".
                    MTAManager.getInstance().updateElement("_gps", aMapLocation.getLatitude() + ";" + aMapLocation.getLongitude());
                    List<LatLonPoint> list = new ArrayList<>();
                    list.add(nowPoint);
                    query.setOrigins(list);
                    query.setDestination(withPoint);
                    query.setType(0);
                    distanceSearch.setDistanceSearchListener((distanceResult, i) -> {
                        // Only a successful result shows the distance; any other code leaves the
                        // group hidden.
                        if (i == AMapException.CODE_AMAP_SUCCESS) {
                            binding.groupDistance.setVisibility(View.VISIBLE);
                            float distance = distanceResult.getDistanceResults().get(0).getDistance();
                            // Values above 1000 m are shown in km with one decimal, so 1534.7
                            // becomes "1.5km". Values up to 1000 are truncated to whole metres, so
                            // 1000 gives "1000m" and 820.6 gives "820m".
                            String distStr = distance > 1000.0f ? new DecimalFormat("##0.0")
                                    .format(distance / 1000f) + "km" : (int) distance + "m";
                            binding.tvDistance.setText(getString(R.string.fill_order_tip5, distStr));
                        }
                    });
                    // The search runs asynchronously, and the listener above updates the view when
                    // it finishes.
                    distanceSearch.calculateRouteDistanceAsyn(query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        }).request();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fill_order_pick_up;
    }

    @Override
    public void initData() {
        // Losing focus on either field triggers validation and a new broadcast of the submit
        // state.
        binding.etReceiverName.setOnFocusChangeListener((v, hasFocus) -> onContactFocusChanged(v, hasFocus));
        binding.etReceiverPhone.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
        // Removed in onDestroyView, which passes the same activity's window.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> onKeyboardHeightChanged(height));
        // Without an existing store response, loadDistance never runs: no store address, no
        // prefilled contact and no distance.
        if (selfTakeResponse != null && selfTakeResponse.isExist()) {
            loadDistance();
        }

    }

    private void onKeyboardHeightChanged(int height) {
        // 监听键盘的收起恢复布局焦点
        if (height < 10) {
            // Moving focus to the root makes whichever field had focus lose it, which runs its
            // validation.
            binding.clRoot.requestFocus();
        }
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {// 失去焦点后根据当前输入判断是否有效 调整提交按钮的状态
            // If the user cleared a masked number and left the field empty, the masked value saved
            // in the tag is put back.
            if (TextUtils.isEmpty(binding.etReceiverPhone.getText())) {
                Editable tag = (Editable) binding.etReceiverPhone.getTag();
                if (tag != null) {
                    binding.etReceiverPhone.setText(tag);
                }
            }
            binding.etReceiverPhone.clearFocus();
            updateSubmitState();
        } else {
            // 号码含掩码时，获得焦点即暂存原号码并清空输入框
            if (!TextUtils.isEmpty(binding.etReceiverPhone.getText()) && binding.etReceiverPhone.getText().toString().contains("*")) {
                binding.etReceiverPhone.setTag(binding.etReceiverPhone.getText());
                binding.etReceiverPhone.setText(null);
            }
            // Opening the keyboard here follows the masked number being cleared above.
            KeyboardUtils.showSoftInput(binding.etReceiverPhone);
        }
    }

    private void onContactFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {// 失去焦点后根据当前输入判断是否有效 调整提交按钮的状态
           updateSubmitState();
        }
    }

    private void postSubmitState() {
        // Broadcasts the current addressValid value as it stands; callers must update the flag
        // first.
        BusUtils.post("fill_order_submit_state_change", addressValid);
    }

    private void updateSubmitState() {
        // The flag starts as false and each branch posts exactly once. The result is valid only
        // when the trimmed name is non-empty and the phone either contains "*" or passes
        // PhoneValidator. A name of only spaces therefore stays invalid.
        addressValid = false;
        if (TextUtils.isEmpty(binding.etReceiverName.getText()) ||
                TextUtils.isEmpty(binding.etReceiverName.getText().toString().trim())) {
            // 防止输入空格通过检测
            postSubmitState();
        } else if (TextUtils.isEmpty(binding.etReceiverPhone.getText())) {
            postSubmitState();
        } else if (binding.etReceiverPhone.getText().toString().contains("*") ||
                PhoneValidator.isValid(binding.etReceiverPhone.getText().toString())) {
            addressValid = true;
            postSubmitState();
        } else {
            postSubmitState();
        }
    }

    public FillOrderPickUpData getPickUpData() {
        // The name is null when blank but otherwise kept untrimmed. The phone is returned as
        // shown, masked text included.
        String name = null, phone = null;
        if (!TextUtils.isEmpty(binding.etReceiverName.getText()) && !TextUtils.isEmpty(binding.etReceiverName.getText().toString().trim())) {
            name = binding.etReceiverName.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.etReceiverPhone.getText())) {
            phone = binding.etReceiverPhone.getText().toString();
        }
        FillOrderPickUpData data = new FillOrderPickUpData(name, phone);
        // The address id is attached only for a saved address; it may still be empty if the bean
        // has no id.
        if (!useTempAddress && addressInfo != null) {
            data.setAddressId(addressInfo.getId());
        }
        return data;
    }

    /**
     * Returns the last computed value; the fields are not checked again here.
     */
    public boolean isAddressValid() {
        return addressValid;
    }

    public void setAddressAndRefresh(AddressInfoBean addressInfo) {
        binding.groupDistance.setVisibility(View.GONE);// 切换地址后，距离先隐藏，重新计算之后才会展示
        useTempAddress = false;
        this.addressInfo = addressInfo;
        // Reloading fills in the new contact details and recomputes addressValid, which is then
        // broadcast.
        loadDistance();
        postSubmitState();
    }

    /**
     * Only stores both values. initData must run after this for the store address and distance to
     * appear.
     */
    public void setData(FillOrderSelfTakeResponse selfTakeResponse, AddressInfoBean addressInfo) {
        this.selfTakeResponse = selfTakeResponse;
        this.addressInfo = addressInfo;
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener registered in initData.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        super.onDestroyView();
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    @Override
    public void onStop() {
        // Stops location updates while the fragment is not visible; the helper is kept so it can
        // be destroyed with the view.
        super.onStop();
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }
}
