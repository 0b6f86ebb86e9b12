// Stand-in for the MSA OAID SDK's MdidSdkHelper. No device identifier service exists here: InitSdk answers
// 1008612, "this device is not supported", and never calls the listener; the app's code reads any answer but
// 1008614 ("the result comes through the listener") as no OAID. Nothing is read or sent.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
