package com.talveren.greemall2.bean.entity;

import com.amap.api.services.core.PoiItem;

import java.util.Locale;

/**
 * One place suggestion: its name, its address text, its distance in metres from the current fix,
 * and the map POI it came from. Suggestions sort nearest first.
 */
public class LocationBean implements Comparable<LocationBean> {
    private String name;
    private String address;
    private float distance;
    private PoiItem poiItem;

    public LocationBean(String name, String address, float distance, PoiItem poiItem) {
        this.name = name;
        this.address = address;
        this.distance = distance;
        this.poiItem = poiItem;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The distance for display: whole metres below one kilometre, else kilometres to one decimal.
     */
    public String getDistanceStr() {
        if (distance < 1000) {
            return Math.round(distance) + "m";
        }
        return String.format(Locale.getDefault(), "%.1fkm", distance / 1000f);
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    @Override
    public int compareTo(LocationBean other) {
        return Float.compare(distance, other.distance);
    }
}
