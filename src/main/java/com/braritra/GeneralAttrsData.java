/*
 * Keeps a map of common attributes for tracking events and copies them, together with live values,
 * onto each event. The constructor fills device and app values once from Android build info and
 * utility classes, leaving account, language, network and GPS empty; updateElement can overwrite
 * any key already present; copyAttrsToBaseEvent writes map values plus fresh account, language,
 * network, access key and time onto an event.
 */
package com.braritra;

import android.os.Build;

import androidx.collection.ArrayMap;

import com.braritra.bean.BaseEvent;
import com.braritra.util.AppDataUtil;
import com.braritra.util.DeviceInfoUtils;
import com.braritra.util.NetWorkUtils;
import com.braritra.util.TimeUtils;

import java.util.Locale;

public class GeneralAttrsData {

    /**
     * _TIME and the location keys below are never put in the map, so updateElement ignores them;
     * the time comes from TimeUtils at copy time.
     */
    public static final String _TIME = "_time";
    public static final String _ACCOUNT_ID = "_account_id";
    public static final String _ACCOUNT_NAME = "_account_name";
    public static final String _DEVICE_ID = "_device_id";
    public static final String _BRAND = "_brand";
    public static final String _MODEL = "_model";
    public static final String _OS = "_os";
    public static final String _OS_VER = "_os_ver";
    public static final String _SYSTEM_ID = "_system_id";
    public static final String _SCREEN = "_screen";
    public static final String _APP_NAME = "_app_name";
    public static final String _APP_CHANNEL = "_app_channel";
    public static final String _APP_VERSION = "_app_version";
    public static final String _LANGUAGE = "_language";
    public static final String _NETWORK = "_network";
    public static final String _GPS = "_gps";

    public static final String _PROVINCE = "_province";
    public static final String _CITY = "_city";
    public static final String _COUNTRY = "_country";

    /**
     * The key set is fixed by mapGeneralAttrs; indexOfKey on this map decides whether an update is
     * accepted.
     */
    private final ArrayMap<String, String> mAttrsMap = new ArrayMap<>();

    /**
     * Reads Config.applicationContext for the device id and screen density, so that context must
     * be set before this runs.
     */
    public GeneralAttrsData() {
        mapGeneralAttrs();
    }

    private void mapGeneralAttrs() {
        // Null values still register the key, which lets updateElement accept it later.
        mAttrsMap.put(_ACCOUNT_ID, null);
        mAttrsMap.put(_ACCOUNT_NAME, null);
        mAttrsMap.put(_DEVICE_ID, DeviceInfoUtils.getAndroidId(Config.applicationContext));
        mAttrsMap.put(_BRAND, Build.BRAND);
        mAttrsMap.put(_MODEL, Build.MODEL);
        
        if(DeviceInfoUtils.isHarmonyOs()){
            mAttrsMap.put(_OS, "HarmonyOs");
        }else{
            mAttrsMap.put(_OS, "Android");
        }
        mAttrsMap.put(_OS_VER, DeviceInfoUtils.getOsVersion());
        mAttrsMap.put(_SYSTEM_ID, DeviceInfoUtils.getSystemId());
        mAttrsMap.put(_SCREEN, DeviceInfoUtils.getDensity(Config.applicationContext));
        mAttrsMap.put(_APP_NAME, AppDataUtil.getInstance().get_app_name());
        mAttrsMap.put(_APP_CHANNEL, DeviceInfoUtils.APP_CHANNEL);
        mAttrsMap.put(_APP_VERSION, AppDataUtil.getInstance().get_app_version());
        mAttrsMap.put(_LANGUAGE, null);
        mAttrsMap.put(_NETWORK, null);
        mAttrsMap.put(_GPS, null);
    }

    /**
     * 更新必要字段
     *
     * @param key   字段名称
     * @param value 字段值
     */
    public void updateElement(String key, String value) {
        // Unknown keys are dropped silently instead of being added.
        if (mAttrsMap.indexOfKey(key) >= 0) {
            mAttrsMap.put(key, value);
        }
    }

    public void copyAttrsToBaseEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {//空指针检测
            return;
        }
        // Account fields come from AppDataUtil on every copy, not from the map, so a changed
        // account shows up on the next event.
        baseEvent.set_account_id(AppDataUtil.getInstance().get_account_id());
        baseEvent.set_account_name(AppDataUtil.getInstance().get_account_name());
        baseEvent.set_device_id(mAttrsMap.get(_DEVICE_ID));
        baseEvent.set_brand(mAttrsMap.get(_BRAND));
        baseEvent.set_model(mAttrsMap.get(_MODEL));
        baseEvent.set_os(mAttrsMap.get(_OS));
        baseEvent.set_os_ver(mAttrsMap.get(_OS_VER));
        baseEvent.set_system_id(mAttrsMap.get(_SYSTEM_ID));
        baseEvent.set_screen(mAttrsMap.get(_SCREEN));
        baseEvent.set_app_name(mAttrsMap.get(_APP_NAME));
        baseEvent.set_app_channel(mAttrsMap.get(_APP_CHANNEL));
        baseEvent.set_app_version(mAttrsMap.get(_APP_VERSION));
        // Language and network are read live each time; the _LANGUAGE and _NETWORK map entries are
        // never used here.
        baseEvent.set_language(Locale.getDefault().getLanguage());
        baseEvent.set_network(NetWorkUtils.getNetworkState(Config.applicationContext));
        baseEvent.set_gps(mAttrsMap.get(_GPS));
        baseEvent.set_access_key(AppDataUtil.getInstance().getAccessKey());
        // Time is taken at copy, which in EventFactory is the moment the event is created.
        baseEvent.set_time(TimeUtils.getCurrentTimeFormat());
    }
}
