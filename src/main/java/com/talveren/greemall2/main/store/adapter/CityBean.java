package com.talveren.greemall2.main.store.adapter;

import androidx.annotation.NonNull;

import com.talveren.greemall2.login.view.phonarea.IndexedItem;
import com.talveren.greemall2.login.view.phonarea.PinyinUtil;

/**
 * A city of the city picker, posted under "city_choose" when picked. The city's name and code are
 * one value each, read as name/cityName and code/cityCode. Latitude and longitude stay 0 unless the
 * city was located, and the store list then keeps its previous position.
 */
public class CityBean implements IndexedItem {
    private String name;
    private String code;
    private String provinceCode;
    private double latitude;
    private double longitude;
    private String pinyin;

    public CityBean(String name, String code, String provinceCode) {
        this.name = name;
        this.code = code;
        this.provinceCode = provinceCode;
    }

    public String getName() {
        return name;
    }

    public String getCityName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCityCode() {
        return code;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The name's pinyin, worked out on the first call; it sorts the city under its letter.
     */
    @NonNull
    @Override
    public String getPinyin() {
        if (pinyin == null) {
            pinyin = PinyinUtil.getPingYin(name);
        }
        return pinyin;
    }

    @NonNull
    @Override
    public String toString() {
        return "CityBean{name='" + name + "', code='" + code + "', provinceCode='" + provinceCode
                + "', latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
