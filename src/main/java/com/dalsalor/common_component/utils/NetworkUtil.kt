/*
 * Classifies the active network as Wi-Fi, a cellular generation, unknown or none, from its
 * transport capabilities and, for cellular, the telephony data network type. Nothing is cached:
 * isWifi and getNetworkType query the system on every call.
 */
package com.dalsalor.common_component.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.dalsalor.common.utils.AppParamsUtils

/** The kind of network the device is on. */
object NetworkUtil {

    enum class NetworkType {
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private fun connectivity(): ConnectivityManager? =
        AppParamsUtils.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    @JvmStatic
    fun isWifi(): Boolean = getNetworkType() == NetworkType.NETWORK_WIFI

    @JvmStatic
    fun getNetworkType(): NetworkType {
        // A missing connectivity service and an active network without capabilities both count as
        // no network.
        val cm = connectivity() ?: return NetworkType.NETWORK_NO
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NETWORK_NO
        return when {
            // Ethernet is reported as Wi-Fi, so isWifi is true on a wired connection too.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellularType()
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    private fun cellularType(): NetworkType {
        val tm = AppParamsUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Reading dataNetworkType can throw SecurityException without phone-state permission; that
        // case and a missing telephony service both fall to the unknown type.
        val type = try {
            tm?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        // NR maps to 5G and LTE to 4G; any type not listed here gives NETWORK_UNKNOWN rather than
        // a guessed generation.
        return when (type) {
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
            TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.NETWORK_4G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B -> NetworkType.NETWORK_3G
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> NetworkType.NETWORK_2G
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
