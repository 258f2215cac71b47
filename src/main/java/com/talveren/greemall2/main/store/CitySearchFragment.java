package com.talveren.greemall2.main.store;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.widget.MyTextWatcher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.constant.BusTagConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentCityBinding;
import com.talveren.greemall2.login.view.phonarea.EmptySideBar;
import com.talveren.greemall2.login.view.phonarea.SideBar;
import com.talveren.greemall2.main.store.adapter.CityAdapter;
import com.talveren.greemall2.main.store.adapter.CityBean;
import com.talveren.greemall2.utils.LocationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * City picker of the store search: the cities of the area tree listed under their pinyin letters,
 * filtered by the search box, with the located city on top. A pick (CityAdapter, or the located
 * row) is posted under "city_choose" and closes the screen.
 */
public class CitySearchFragment extends IBaseFragment<FragmentCityBinding> {

    private final List<CityBean> cities = new ArrayList<>();
    private CityAdapter adapter;
    private LocationHelper locationHelper;
    /**
     * The located city, null until a location arrives.
     */
    private CityBean locatedCity;

    public static CitySearchFragment newInstance() {
        return new CitySearchFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.city_select));
        titleBean.setOnBackCallBack(() -> getActivity().finish());
        binding.setTitle(titleBean);
        binding.setSearchFragment(this);
        binding.setEmptyState(false);

        adapter = new CityAdapter(cities, getActivity());
        initCityList(binding.rvCities, adapter, binding.side, binding.tvLetter, binding.etSearch, this::showCities);
        loadCities();
        startLocation();
    }

    /**
     * The whole area tree: each province's children are its cities.
     */
    private void loadCities() {
        new ApiRequester().sendRequest(JsonArray.class, UrlConstant.POST_ADDRESS_ALL_LIST, new HashMap<String, Object>(), new OnHttpCallBack<JsonArray>() {
            @Override
            public void onSuccessful(JsonArray provinces) {
                cities.clear();
                for (JsonElement element : provinces) {
                    JsonObject province = element.getAsJsonObject();
                    if (!province.has("children") || !province.get("children").isJsonArray()) {
                        continue;
                    }
                    String provinceCode = province.get("addressCode").getAsString();
                    for (JsonElement child : province.getAsJsonArray("children")) {
                        JsonObject city = child.getAsJsonObject();
                        cities.add(new CityBean(city.get("addressName").getAsString(), city.get("addressCode").getAsString(), provinceCode));
                    }
                }
                Collections.sort(cities, (a, b) -> a.getPinyin().compareToIgnoreCase(b.getPinyin()));
                showCities(binding.etSearch.getText().toString().trim());
            }

            @Override
            public void onFailed(ApiException e) {
                showToast(e.getDisplayMessage());
                binding.setEmptyState(true);
            }
        });
    }

    /**
     * With no city listed, the empty view shows.
     */
    private void showCities(String keyword) {
        binding.setEmptyState(!listCities(cities, keyword, adapter, binding.side));
    }

    /**
     * The city list with its letter bar and search box, as this picker and the address's
     * (AddressCitySearchFragment) set them up: a letter scrolls the list to its first city, and the
     * trimmed search text goes to showCities.
     */
    public static void initCityList(RecyclerView list, CityAdapter adapter, EmptySideBar side, TextView letterView, EditText search, Consumer<String> showCities) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        side.setOnLetterChangeListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String s) {
                letterView.setVisibility(View.VISIBLE);
                letterView.setText(s);
                int position = adapter.getPositionForLetter(s);
                if (position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onLetterReleased() {
                letterView.setVisibility(View.GONE);
            }
        });
        search.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(Editable s) {
                showCities.accept(s.toString().trim());
            }
        });
    }

    /**
     * Lists the cities whose name contains the keyword or whose pinyin starts with it; all of them
     * for an empty keyword. False when none is listed (the list and the letters stay as they were).
     */
    public static boolean listCities(List<CityBean> cities, String keyword, CityAdapter adapter, EmptySideBar side) {
        List<CityBean> shown = new ArrayList<>();
        ArrayList<String> letters = new ArrayList<>();
        for (CityBean city : cities) {
            if (TextUtils.isEmpty(keyword) || city.getName().contains(keyword)
                    || city.getPinyin().toLowerCase().startsWith(keyword.toLowerCase())) {
                shown.add(city);
                String letter = city.getPinyin().isEmpty() ? "#" : city.getPinyin().substring(0, 1).toUpperCase();
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
            }
        }
        if (!shown.isEmpty()) {
            adapter.setCities(shown);
            side.setLetterData(letters);
        }
        return !shown.isEmpty();
    }

    private void startLocation() {
        binding.tvLocationCity.setText(R.string.location_loading);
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
                LogUtils.d("CitySearchFragment", "定位失败 getErrorCode:" + aMapLocation.getErrorCode());
                binding.tvLocationCity.setText(R.string.location_fail_1);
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

    public void onCancelClick() {
        getActivity().finish();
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
