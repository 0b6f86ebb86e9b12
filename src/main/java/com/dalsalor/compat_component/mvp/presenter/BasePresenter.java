/*
 * Base for the app's presenters. It stores the model and view, registers itself with the default
 * EventBus, and also with the view's lifecycle when the view is a LifecycleOwner; onDestroy undoes
 * all of that. A subclass fills a request map with addCommonParams or addMinimalParams, or turns
 * it into a JSON body with buildPostBody or buildLoginPostBody. It then subscribes to a model call
 * and may pass the Disposable to addDisposable so onDestroy can cancel it. After onDestroy the
 * model and view fields are null, which any callback that still runs has to allow for. Static
 * helpers also sign a map with an MD5 digest and build multipart upload bodies.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.app.BuffApplication;
import com.google.gson.Gson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import config.ConfigFiles;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import dagger.internal.Preconditions;

public class BasePresenter<M extends IModel, V extends IView> extends com.jess.arms.mvp.BasePresenter<M, V> implements IPresenter, LifecycleObserver {

    /**
     * These fields are public so subclasses and their lambdas can use them directly. The
     * two-argument constructor sets both, and onDestroy clears both to null.
     */
    public M model;
    public V view;

    /**
     * One Gson instance shared by buildPostBody and buildLoginPostBody, used both for the logged
     * JSON and for the request body.
     */
    public final Gson gson = new Gson();
    /**
     * Created lazily by addDisposable; disposed and set to null by onDestroy.
     */
    public CompositeDisposable disposables;

    /**
     * Both arguments are null-checked and then stored in this class's own fields before
     * registerLifecycle runs. That order matters: registerLifecycle reads view and model, so
     * calling it earlier would skip the lifecycle registration.
     */
    public BasePresenter(M model, V view) {
        super(model, view);
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        Preconditions.checkNotNull(view, "%s cannot be null", IView.class.getName());
        this.model = model;
        this.view = view;
        registerLifecycle();
    }

    /**
     * With no model or view set, registerLifecycle only registers this presenter with the
     * EventBus.
     */
    public BasePresenter() {
        registerLifecycle();
    }

    /**
     * Teardown runs in this order: unregister from the EventBus, dispose every tracked
     * subscription, let the model clean up, then drop all references. Subclass overrides call
     * super.onDestroy() to keep this behaviour.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            disposables.dispose();
        }
        if (model != null) {
            model.onDestroy();
        }
        this.model = null;
        this.view = null;
        disposables = null;
    }

    /**
     * Adds a subscription for onDestroy to dispose; the CompositeDisposable is created on the
     * first call.
     */
    public final void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Unix time in whole seconds, truncated: 1,700,000,000,999 ms gives 1,700,000,000.
     */
    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The name some callers use for {@link #addCommonParams}. */
    public static void prepareParams(Map<String, Object> params) {
        addCommonParams(params);
    }

    /**
     * 添加请求公共参数
     * @param params 传进来的请求参数，添加配置参数到此Map里
     * @return the same map, so a call can pass it straight on
     */
    public static Map<String, Object> addCommonParams(Map<String, Object> params) {
        // The map is changed in place. Every key set here replaces any value the caller already
        // put under the same key, including os, userId and appUserId.
        long timestamp = getCurrentTimeSeconds();

        // client is added only when BuffFlavorChecker.isBt() is true; otherwise that key is left
        // as the caller had it.
        if (BuffFlavorChecker.isBt()) {
            params.put("client", "android-bt");
        }

        params.put("os", 1);
        params.put("timestamp", timestamp);
        params.put("versionName", BuffApplication.versionName);
        params.put("versionCode", BuffApplication.versionCode);

        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);

        params.put("guestId", GuestIdManager.getInstance().getGuestId());
        params.put("oaid", AppParamsUtils.getOAID());
        params.put("androidId", AppParamsUtils.getAndroidId());
        params.put("imei", AppParamsUtils.getIMEI());

        // Logged-in users send both userId and appUserId. Guests send only userId, taken from the
        // sub-user id, and any appUserId the caller put is kept.
        if (AppParamsUtils.isLogin()) {
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        } else {
            params.put("userId", AppParamsUtils.getSubUserId());
        }

        // spreadChannel and inviteCode are each added only when non-empty, so a request may carry
        // neither.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            params.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())); //渠道号
        }

        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            params.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }

        // 支付密码不写入日志
        Map<String, Object> logParams = new HashMap<>(params);
        // The masking works on a copy, so the map that is returned and sent still holds the real
        // paypwd; only the log line shows ***.
        if (logParams.containsKey("paypwd")) {
            logParams.put("paypwd", "***");
        }
        LogUtils.d("", "Buff GetMap:" + logParams);
        return params;
    }

    /**
     * The device and version fields of addCommonParams without userId and inviteCode; appUserId
     * only when logged in. Returns the same map.
     */
    public static Map<String, Object> addMinimalParams(Map<String, Object> params) {
        if (BuffFlavorChecker.isBt()) {
            params.put("client", "android-bt");
        }
        params.put("os", 1);
        params.put("timestamp", getCurrentTimeSeconds());
        params.put("versionCode", BuffApplication.versionCode);
        params.put("versionName", BuffApplication.versionName);
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        params.put("guestId", GuestIdManager.getInstance().getGuestId());
        params.put("oaid", AppParamsUtils.getOAID());
        params.put("androidId", AppParamsUtils.getAndroidId());
        params.put("imei", AppParamsUtils.getIMEI());
        // For guests this method sets no user key at all.
        if (AppParamsUtils.isLogin()) {
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            params.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        }
        LogUtils.d("", "Buff GetMap:" + params);
        return params;
    }

    /**
     * Delegates with the fixed salt string as the key; the raw HashMap is cast, so its values are
     * whatever the caller stored.
     */
    public static String signParams(HashMap params) {
        return signParams((Map<String, Object>) params, "<SIGN_SALT>");
    }

    /** Signs the parameters with the caller's key as the suffix (signParams(HashMap) uses the fixed salt). */
    public static String signParams(Map<String, Object> params, String key) {
        // Null or empty input throws instead of signing an empty string.
        if (params == null || params.isEmpty()) {
            throw new RuntimeException("params can't be empty");
        }
        // Copying into a TreeMap sorted by StringComparator makes the signature independent of the
        // caller's map order. The string is each key=value followed by &, with the key appended at
        // the end. With keys ordered a then b, {a=1, b=2} gives a=1&b=2& followed by the key, and
        // that string is hashed. A null value appears as the text null.
        TreeMap<String, Object> copy = new TreeMap<>(new StringComparator());
        copy.putAll(params);
        StringBuilder signStringBuilder = new StringBuilder();

        for (Map.Entry<String, Object> entry : copy.entrySet()) {
            signStringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        String signBeforeEncrypt = signStringBuilder.toString() + key;

        return encryptStrWithMD5(signBeforeEncrypt);
    }

    /**
     * Hashes the UTF-8 bytes with MD5 and writes each of the 16 digest bytes as two HEX_DIGITS
     * lookups. If anything throws, finalSign stays null and null is returned.
     */
    private static String encryptStrWithMD5(String signBeforeEncryptString) {
        String finalSign = null;

        try {
            String sign = signBeforeEncryptString;
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestsByte = md.digest(sign.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();

            for(int i = 0; i < digestsByte.length; ++i) {
                int digestsByteInt = digestsByte[i];
                // Java bytes are signed, so -1 becomes 255 here. 255 then splits into high and low
                // nibbles 15 and 15, and 26 splits into 1 and 10; these are the two HEX_DIGITS
                // indexes.
                if (digestsByteInt < 0) {
                    digestsByteInt += 256;
                }

                int d1 = digestsByteInt / 16;
                int d2 = digestsByteInt % 16;
                hexString.append(ConfigFiles.HEX_DIGITS[d1] + ConfigFiles.HEX_DIGITS[d2]);
            }

            finalSign = hexString.toString();
        } catch (Exception e) {
        }

        return finalSign;
    }

    /**
     * Each path becomes a part named files, whose filename is the path string itself and whose
     * content is that file. Elements of paths must be Strings or the cast throws. A type of 0 adds
     * no type field, so two paths with type 3 give three parts.
     */
    public static MultipartBody buildMultipartBody(int type, List paths) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        for (int i = 0; i < paths.size(); i++) {
            builder.addFormDataPart("files", (String) paths.get(i), RequestBody.create(
                    MediaType.parse("multipart/form-data"), new File((String) paths.get(i))));
        }

        if (type != 0) {
            builder.addFormDataPart("type", type + "");
        }

        return builder.build();
    }

    /**
     * Only removes this presenter from the owner's lifecycle; it does not call onDestroy().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * The presenter, and the model if it is a LifecycleObserver, are added to the view's lifecycle
     * only when the view is a LifecycleOwner. The EventBus registration happens in every case, so
     * onDestroy has to run for it to be undone.
     */
    public final void registerLifecycle() {
        if (view != null && view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
            if (model != null && model instanceof LifecycleObserver) {
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver)model);
            }
        }

        //注册事件总线
        EventBus.getDefault().register(this);
    }

    /**
     * Adds to params in place the same device, version and user fields as addCommonParams. It also
     * adds packageParam when the spread JSON is non-empty and sharePackageCode on every call, then
     * serializes the whole map with Gson as a UTF-8 JSON body.
     */
    public final RequestBody buildPostBody(Map<String, Object> params) {
        long timestamp = getCurrentTimeSeconds();

        if (BuffFlavorChecker.isBt()) {
            params.put("client", "android-bt");
        }

        params.put("os", 1);
        params.put("timestamp", timestamp);
        params.put("versionCode", BuffApplication.versionCode);
        params.put("versionName", BuffApplication.versionName);

        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);

        params.put("guestId", GuestIdManager.getInstance().getGuestId());
        params.put("oaid", AppParamsUtils.getOAID());
        params.put("androidId", AppParamsUtils.getAndroidId());

        String json = AppParamsUtils.getSpreadJson(AppParamsUtils.getApplication());
        if (!StringUtil.isEmpty(json)) {
            params.put("packageParam", json);
        }
        params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(AppParamsUtils.getApplication()));

        params.put("imei", AppParamsUtils.getIMEI());
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            params.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())); //渠道号
        }

        if (AppParamsUtils.isLogin()) {
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        } else {
            params.put("userId", AppParamsUtils.getSubUserId());
        }
        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            params.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }

        LogUtils.d("", "Buff PostBody:" + gson.toJson(params));

        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(params));
    }

    /**
     * Login variant: the device and version fields only, without userId, inviteCode, packageParam
     * or sharePackageCode. For logged-in users the map is also passed to b_2.A with appUserId.
     */
    public final RequestBody buildLoginPostBody(HashMap params) {
        long timestamp = getCurrentTimeSeconds();

        if (BuffFlavorChecker.isBt()) {
            params.put("client", "android-bt");
        }

        params.put("os", 1);
        params.put("timestamp", timestamp);
        params.put("versionCode", BuffApplication.versionCode);
        params.put("versionName", BuffApplication.versionName);

        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);

        params.put("guestId", GuestIdManager.getInstance().getGuestId());
        params.put("oaid", AppParamsUtils.getOAID());
        params.put("androidId", AppParamsUtils.getAndroidId());
        params.put("imei", AppParamsUtils.getIMEI());

        if (AppParamsUtils.isLogin()) {
            android.support.v4.media.b_2.A(params, "appUserId");
        }

        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            params.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())); //渠道号
        }

        LogUtils.d("", "Buff PostBody:" + gson.toJson(params));

        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(params));
    }

}
