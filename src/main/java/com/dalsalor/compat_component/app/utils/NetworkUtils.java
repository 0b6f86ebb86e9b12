/*
 * Reports the device's connection type and a local IPv4 address as strings. getNetworkType checks
 * the active network's transports first and asks telephony for the radio generation only when the
 * network is cellular. getIpAddress walks the network interfaces and does not depend on
 * getNetworkType.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Network facts for the device report. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** "WIFI", "5G", "4G", "3G", "2G", "MOBILE" (cellular of unknown kind) or "NONE". */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // This is null when there is no connectivity service or no capabilities are known for the
        // active network.
        if (caps == null) {
            return "NONE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "WIFI";
        }
        // Any other transport without cellular, such as Bluetooth, counts as no network.
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "NONE";
        }
        int type;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDataNetworkType can throw SecurityException when phone-state permission is
            // missing. That case and a missing service both end in UNKNOWN, which the switch
            // reports as MOBILE.
            type = tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getDataNetworkType();
        } catch (SecurityException e) {
            type = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        // Maps the radio type to a generation. For example, HSPAP returns 3G, and an unlisted type
        // such as UNKNOWN returns MOBILE.
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2G";
            default:
                return "MOBILE";
        }
    }

    /** The device's first non-loopback IPv4 address, or "" when it has none. */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are taken in enumeration order and the first match wins, so
            // with several interfaces the result depends on that order. IPv6 addresses are
            // skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // A null interface enumeration or a socket error ends up here, and the method then
            // returns an empty string.
            com.dalsalor.common.utils.LogUtils.e("NetworkUtils", String.valueOf(e.getMessage()));
        }
        return "";
    }
}
