/*
 * Builds a device identifier that always starts with "a", then a tag and value from the first
 * usable source: Wi-Fi MAC, IMEI, SIM serial, or a UUID persisted in preferences so repeat calls
 * agree. Each result is logged before being returned.
 */
package com.talveren.greemall2.util

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.SPUtils
import com.talveren.greemall2.utils.LogUtils
import java.util.UUID

object DeviceUtil {

    fun getDeviceId(context: Context): String {
        val deviceId = StringBuilder()
        deviceId.append("a")
        try {
            //wifi mac地址
            val wifi = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifi.connectionInfo
            val wifiMac = info.macAddress
            // The fixed value 02:00:00:00:00:00 is treated like an empty address, so the next
            // source is tried; a MAC of aa:bb:cc:dd:ee:ff gives "awifiaa:bb:cc:dd:ee:ff".
            if (wifiMac.isNotEmpty() && wifiMac != "02:00:00:00:00:00") {
                deviceId.append("wifi")
                deviceId.append(wifiMac)
                LogUtils.e("getDeviceId : ", deviceId.toString())
                return deviceId.toString()
            }
            //IMEI（imei）
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val imei = tm.deviceId
            if (imei.isNotEmpty()) {
                deviceId.append("imei")
                deviceId.append(imei)
                LogUtils.e("getDeviceId : ", deviceId.toString())
                return deviceId.toString()
            }
            //序列号（sn）
            val sn = tm.simSerialNumber
            if (sn.isNotEmpty()) {
                deviceId.append("sn")
                deviceId.append(sn)
                LogUtils.e("getDeviceId : ", deviceId.toString())
                return deviceId.toString()
            }
            //如果上面都没有， 则生成一个id：随机码
            val uuid = getUUID(context)
            if (uuid.isNotEmpty()) {
                deviceId.append("id").append(uuid)
                LogUtils.e("getDeviceId : ", deviceId.toString())
                return deviceId.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deviceId.append("id").append(getUUID(context))
        }
        LogUtils.e("getDeviceId : ", deviceId.toString())
        return deviceId.toString()
    }

    private fun getUUID(context: Context): String {
        var uuid: String
        // Reused once written, so the fallback id only changes if this preferences file is
        // cleared.
        var prefs = SPUtils.getInstance("device_id")
        uuid = prefs.getString("uuid")
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            prefs.put("uuid", uuid)
        }
        LogUtils.e("DeviceUtil", "getUUID : $uuid")
        return uuid
    }

}
