/*
 * Fetches the device OAID once per process through MdidSdkHelper and reports it to one callback,
 * treating no answer within two seconds as failure. The SDK listener, the timer or an immediate
 * SDK error ends in onSuccess or onFailed. These set isInitialized, store the result, notify and
 * drop the callback, and cancel the timer. After completion, callers get the stored result at
 * once. Calls while a fetch is pending are ignored and their callbacks never run.
 */
package com.dalsalor.common.manager;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Open Anonymous Device Identifier 获取管理，超时未获取到时按失败处理
 */
public class OAIDManager {
    private boolean isInitialized = false;
    private boolean isInitStarted = false;
    private String oaid = null;
    private OAIDCallback oaidCallback = null;
    private final CountDownTimer countDownTimer;

    public static class Holder {
        private final static OAIDManager instance = new OAIDManager();
    }

    public static OAIDManager getInstance() {
        return Holder.instance;
    }

    private static final Long TIME_OUT = 2000L;

    private OAIDManager() {
        isInitialized = false;
        isInitStarted = false;
        oaid = null;
        oaidCallback = null;

        // Fires once after 2000 ms; the 1000 ms ticks do nothing.
        countDownTimer = new CountDownTimer(TIME_OUT, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Skips failure if a result already arrived and the timer was cancelled.
                if (!isInitialized) {
                    onFailed();
                }
            }
        };
    }

    private void onFailed() {
        isInitialized = true;
        oaid = null;

        if (oaidCallback != null) {
            oaidCallback.onGetOAID(null);
        }

        // 回调只通知一次
        oaidCallback = null;

        countDownTimer.cancel();
    }

    private void onSuccess(String oaid) {
        isInitialized = true;
        this.oaid = oaid;

        if (oaidCallback != null) {
            oaidCallback.onGetOAID(oaid);
        }

        // 回调只通知一次
        oaidCallback = null;

        countDownTimer.cancel();
    }

    public void initOAID(Context context, OAIDCallback callback) {
        if (isInitialized) {
            // callback must be non-null here; after a failure it receives null.
            callback.onGetOAID(oaid);
            return;
        }
        // A second caller during a pending fetch is dropped, not queued.
        if (isInitStarted) {
            return;
        }
        isInitStarted = true;
        oaidCallback = callback;
        countDownTimer.start();

        initOAID(context);
    }

    private void initOAID(Context context) {
        try {
            final int result =
                    MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                        @Override
                        public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                            // A null supplier or empty OAID counts as failure. A valid OAID
                            // arriving after the timeout still runs onSuccess and is stored for
                            // later callers, though the first callback was already given null.
                            if (idSupplier == null) {
                                onFailed();
                                return;
                            }

                            final String oaid = idSupplier.getOAID();
                            if (TextUtils.isEmpty(oaid)) {
                                onFailed();
                                return;
                            }

                            onSuccess(oaid);
                        }
                    });

            // Any other return value is treated as an immediate failure.
            if (result == 1008614) {
                // 获取结果通过OnSupport回调
                return;
            }
            onFailed();
        } catch (Exception e) {
            e.printStackTrace();
            onFailed();
        }
    }

    public interface OAIDCallback {
        public void onGetOAID(String oaid);
    }

}
