/*
 * Keeps one process-wide flag that says whether a default network exists. init seeds the flag from
 * the active network and then registers a default-network callback, which sets the flag when a
 * network becomes available and clears it when the network is lost. isAvailable only reads the
 * flag, and it reports false until init has succeeded.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** Follows whether the device has a network connection. */
public final class NetworkListener {

    private NetworkListener() {
    }

    /** One per process, started by the application. */
    public static final class NetWorkMonitorManager {

        private static final NetWorkMonitorManager INSTANCE = new NetWorkMonitorManager();
        /**
         * Volatile so that a value written on the network callback's thread is seen by readers on
         * other threads.
         */
        private volatile boolean available;
        private boolean started;

        private NetWorkMonitorManager() {
        }

        public static NetWorkMonitorManager getInstance() {
            return INSTANCE;
        }

        /** Starts following the default network; repeated calls do nothing. */
        public synchronized void init(Application application) {
            if (started) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without the service, started stays false, so a later init call can try again.
            if (cm == null) {
                return;
            }
            started = true;
            available = cm.getActiveNetwork() != null;
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    available = true;
                }

                @Override
                public void onLost(Network network) {
                    available = false;
                }
            });
        }

        /** True while there is a network connection. */
        public boolean isAvailable() {
            return available;
        }
    }
}
