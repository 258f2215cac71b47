package com.talveren.greemall2.mine.view;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.AllAddressRequest;
import com.talveren.greemall2.bean.response.AllAddressResponse;
import com.talveren.greemall2.constant.BusTagConstant;
import com.talveren.greemall2.databinding.FragmentCityAllBinding;
import com.talveren.greemall2.main.store.CitySearchFragment;
import com.talveren.greemall2.main.store.adapter.CityAdapter;
import com.talveren.greemall2.main.store.adapter.CityBean;
import com.talveren.greemall2.mine.viewmodel.AddressViewmodel;
import com.talveren.greemall2.utils.LocationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * City picker of the map address screen (LocationAddressFragment): the cities of the area tree
 * (AddressViewmodel.loadAllCityAddresses) under their pinyin letters, filtered by the search box,
 * with the located city on top. A pick is posted under "city_choose", where LocationAddressFragment
 * moves its map, and closes the screen (CityAdapter does this for a listed city).
 */
public class AddressCitySearchFragment extends IBaseModelFragment<AddressViewmodel, FragmentCityAllBinding> {

    private final List<CityBean> cities = new ArrayList<>();
    private CityAdapter adapter;
    private LocationHelper locationHelper;
    /**
     * The located city, null until a location arrives.
     */
    private CityBean locatedCity;

    public static AddressCitySearchFragment newInstance() {
        return new AddressCitySearchFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_all;
    }

    @Override
    protected Class<AddressViewmodel> getViewModelClass() {
        return AddressViewmodel.class;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.address_city_select));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> getActivity().finish());
        binding.setTitle(titleBean);
        binding.setSearchFragment(this);
        binding.setEmptyState(false);

        adapter = new CityAdapter(cities, getActivity());
        CitySearchFragment.initCityList(binding.rvCities, adapter, binding.side, binding.tvLetter, binding.etSearch, this::showCities);
        viewModel.getAllCityAddresses().observe(this, this::onAreaTreeLoaded);
        viewModel.loadAllCityAddresses(new AllAddressRequest());
        startLocation();
    }

    /**
     * The area tree's first level are the provinces, their children the cities. A failed load
     * (null) shows the empty view.
     */
    private void onAreaTreeLoaded(List<AllAddressResponse> provinces) {
        if (provinces == null) {
            binding.setEmptyState(true);
            return;
        }
        cities.clear();
        for (AllAddressResponse province : provinces) {
            if (province.getChildren() == null) {
                continue;
            }
            for (AllAddressResponse city : province.getChildren()) {
                cities.add(new CityBean(city.getAddressName(), city.getAddressCode(), province.getAddressCode()));
            }
        }
        Collections.sort(cities, (a, b) -> a.getPinyin().compareToIgnoreCase(b.getPinyin()));
        showCities(binding.etSearch.getText().toString().trim());
    }

    /**
     * Lists the cities as the store's city picker does (CitySearchFragment.listCities); with none,
     * the empty view shows.
     */
    private void showCities(String keyword) {
        binding.setEmptyState(!CitySearchFragment.listCities(cities, keyword, adapter, binding.side));
    }

    private void startLocation() {
        binding.tvLocationCity.setText(R.string.address_location);
        if (locationHelper != null) {
            locationHelper.destroy();
        }
        locationHelper = new LocationHelper(getActivity(), aMapLocation -> {
            if (aMapLocation == null) {
                return;
            }
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The area code gives the city and province codes: "440305" gives "440300" and
                // "440000".
                String adCode = aMapLocation.getAdCode();
                locatedCity = new CityBean(aMapLocation.getCity(), adCode.substring(0, 4) + "00", adCode.substring(0, 2) + "0000");
                locatedCity.setLatitude(aMapLocation.getLatitude());
                locatedCity.setLongitude(aMapLocation.getLongitude());
                binding.tvLocationCity.setText(aMapLocation.getCity());
                locationHelper.stopLocation();
            } else {
                binding.tvLocationCity.setText(R.string.address_location_fail);
            }
        }, true);
        locationHelper.startLocation();
    }

    /**
     * Picks the located city; before a location has arrived it locates again.
     */
    public void onLocationClick() {
        if (locatedCity != null) {
            BusUtils.post(BusTagConstant.CITY_CHOOSE, locatedCity);
            getActivity().finish();
        } else {
            startLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }
}
