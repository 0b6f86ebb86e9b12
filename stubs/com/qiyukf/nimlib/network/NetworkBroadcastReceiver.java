// Stand-in for the Qiyu SDK's NetworkBroadcastReceiver: NetworkBroadcastReceiver.a_2 (obfuscated, kept) is its
// network-change callback, which an app dispatcher implements; the SDK is not here, so it is never called.
package com.qiyukf.nimlib.network;

public final class NetworkBroadcastReceiver {
    private NetworkBroadcastReceiver() {
    }

    public interface a_2 {
        void onNetworkBroadcastCallback(boolean available, com.qiyukf.nimlib.network.a.a_2 state);
    }
}
