/*
 * Base for presenters that joins a model and a view, registers itself with the view's lifecycle
 * and with the default EventBus, tracks Rx subscriptions, and builds request parameters. A
 * subclass constructor passes model and view up, and registration happens there. onDestroy later
 * undoes the EventBus registration, clears subscriptions, destroys the model and drops both
 * references, so async callbacks that run afterwards find rootView null. The parameter helpers all
 * stamp device, version and identity fields into the caller's map: two return the map for query
 * use, and two serialize it with Gson into a JSON request body. signParams is a separate static
 * helper that builds a sorted, key-suffixed string.
 */
package com.dalsalor.buff.mvp.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.UrlEncodeUtils;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<M extends IModel, V extends IView> implements
        IPresenter, LifecycleObserver {
    /**
     * Runtime subclass's simple name, so each presenter gets its own tag rather than the base
     * class name.
     */
    protected final String tag = this.getClass().getSimpleName();
    @Nullable
    protected M model;
    @Nullable
    protected V rootView;
    /**
     * Created lazily by addDisposable and set back to null by onDestroy; null means nothing has
     * been added since creation or since destruction.
     */
    protected CompositeDisposable compositeDisposable;

    /**
     * One Gson per presenter, used by both JSON body builders to serialize the parameter map, once
     * for the log and once for the body.
     */
    protected Gson gson = new Gson();


    /**
     * 是否使用 {@link org.simple.eventbus.EventBus}
     *
     * @return 默认返回 true
     */
    public boolean isEventBusEnabled() {
        // registerObservers and onDestroy each call this, so an override must give the same answer
        // both times. It also runs inside the base constructor, before a subclass's own fields are
        // initialised.
        return true;
    }

    /**
     * 注册生命周期观察者，并按需注册 {@link org.simple.eventbus.EventBus} 事件
     */
    public void registerObservers() {
        // Lifecycle hooks apply only when the view is a LifecycleOwner. The model is added as an
        // observer only in that case, and only if it is itself a LifecycleObserver. With the
        // no-argument constructor both fields are null, so only the EventBus step can run.
        if (rootView != null && rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
            if (model != null && model instanceof LifecycleObserver) {
                ((LifecycleOwner) rootView).getLifecycle().addObserver((LifecycleObserver) model);
            }
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    public BasePresenter(M model, V rootView) {
        // Both arguments go through Preconditions.a, with a message naming the required interface,
        // before they are stored.
        Preconditions.a(model, "%s cannot be null", new Object[]{IModel.class.getName()});
        Preconditions.a(rootView, "%s cannot be null", new Object[]{IView.class.getName()});
        this.model = model;
        this.rootView = rootView;
        // Registration runs last so that model and rootView are already set when the instanceof
        // checks read them.
        this.registerObservers();
    }

    public BasePresenter() {
        // model and rootView stay null here, so the lifecycle block is skipped.
        this.registerObservers();
    }

    @Override
    public void onDestroy() {
        // Same check as at registration, so unregister happens only when register did.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Subscriptions are cleared before the references are dropped, so pending requests are
        // disposed rather than left delivering to a view that is about to be nulled.
        clearDisposables();
        if (model != null) {
            model.onDestroy();
        }
        // Nulling these fields is what the subclasses' rootView null checks rely on to ignore late
        // callbacks.
        this.model = null;
        this.rootView = null;
        // A later addDisposable after destruction creates a fresh composite.
        this.compositeDisposable = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        // Runs when the observed owner reaches ON_DESTROY. It only detaches this presenter from
        // that lifecycle; it does not run the cleanup in onDestroy().
        owner.getLifecycle().removeObserver(this);
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void clearDisposables() {
        // clear() disposes every held subscription but, unlike dispose(), keeps the composite
        // usable. A null composite means there is nothing to clear.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

    public long currentTimeSeconds() {
        // Integer division truncates: 12999 ms gives 12, so requests made within the same second
        // share a timestamp.
        return System.currentTimeMillis() / 1000L;
    }

    public RequestBody buildMultipartBody(List<String> filePaths, int type) {
        // Each path adds one part under the field name files, with the path string itself as the
        // part's filename and the file's bytes as content.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < filePaths.size(); i++) {
            requestBody.addFormDataPart("files", // server中接收File的key
                    filePaths.get(i), // 文件名
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePaths.get(i)))
            );
        }
        // A type of 0 means no type field is sent; two paths with type 3 yield three parts. With
        // no paths and type 0 the builder has no parts, and OkHttp's build() throws
        // IllegalStateException.
        if (type != 0) {
            requestBody.addFormDataPart("type", "" + type);
        }
        return requestBody.build();

    }

    /**
     * Writes into and returns the caller's map, so any caller value under one of these keys is
     * overwritten. The timestamp is taken once per call.
     */
    public Map<String, Object> addCommonParams(Map<String, Object> getParams) {
        long timestamp = currentTimeSeconds();
        getParams.put("os", 1);
        getParams.put("timestamp", timestamp);
        getParams.put("versionName", BuffApplication.versionName);
        getParams.put("versionCode", BuffApplication.versionCode);
        getParams.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        getParams.put("deviceVersion", Build.VERSION.RELEASE);
        getParams.put("guestId", GuestIdManager.getInstance().getGuestId());
        getParams.put("oaid", AppParamsUtils.getOAID());
        getParams.put("androidId", AppParamsUtils.getAndroidId());//androidId
        getParams.put("imei", AppParamsUtils.getIMEI());

        // Logged-in users send their own userId plus appUserId. Otherwise userId carries the
        // sub-user id and appUserId is absent.
        if (AppParamsUtils.isLogin()) {
            getParams.put("userId", AppParamsUtils.getUserid());
            getParams.put("appUserId", AppParamsUtils.getAppUserId());
        } else {
            getParams.put("userId", AppParamsUtils.getSubUserId());
        }
        // spreadChannel and inviteCode are sent only when non-empty. Each getter is called twice,
        // once to test the value and once to store it.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())))
            getParams.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            getParams.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }
        LogUtils.d("", "Buff GetMap:" + getParams);
        return getParams;
    }

    /**
     * Adds the same fields as addCommonParams plus packageParam and sharePackageCode, then
     * serializes the map into a JSON body. The caller's map is mutated as well.
     */
    public RequestBody buildPostBody(Map<String, Object> postParams) {
        long timestamp = currentTimeSeconds();
        postParams.put("os", 1);
        postParams.put("timestamp", timestamp);
        postParams.put("versionCode", BuffApplication.versionCode);
        postParams.put("versionName", BuffApplication.versionName);
        postParams.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        postParams.put("deviceVersion", Build.VERSION.RELEASE);
        postParams.put("guestId", GuestIdManager.getInstance().getGuestId());
        postParams.put("oaid", AppParamsUtils.getOAID());
        postParams.put("androidId", AppParamsUtils.getAndroidId());//androidId
        String spreadJson = AppParamsUtils.getSpreadJson(AppParamsUtils.getApplication());
        // packageParam is added only when non-empty, whereas sharePackageCode on the next step is
        // always put, whatever its getter returns.
        if (!StringUtil.isEmpty(spreadJson))
            postParams.put("packageParam", spreadJson);
        postParams.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(AppParamsUtils.getApplication()));

        postParams.put("imei", AppParamsUtils.getIMEI());
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())))
            postParams.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        if (AppParamsUtils.isLogin()) {
            postParams.put("userId", AppParamsUtils.getUserid());
            postParams.put("appUserId", AppParamsUtils.getAppUserId());
        } else {
            postParams.put("userId", AppParamsUtils.getSubUserId());
        }
        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            postParams.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }
        // The map is serialized twice, once for the log and once for the body; nothing changes it
        // in between, so both show the same contents.
        LogUtils.d("", "Buff PostBody:" + gson.toJson(postParams));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(postParams));
        return body;
    }

    /**
     * Like addCommonParams but without userId or inviteCode. appUserId is added only when logged
     * in, and nothing replaces it for a guest.
     */
    public Map<String, Object> addMinimalParams(Map<String, Object> getParams) {
        long timestamp = currentTimeSeconds();
        getParams.put("os", 1);
        getParams.put("timestamp", timestamp);
        getParams.put("versionCode", BuffApplication.versionCode);
        getParams.put("versionName", BuffApplication.versionName);
        getParams.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        getParams.put("deviceVersion", Build.VERSION.RELEASE);
        getParams.put("guestId", GuestIdManager.getInstance().getGuestId());
        getParams.put("oaid", AppParamsUtils.getOAID());
        getParams.put("androidId", AppParamsUtils.getAndroidId());//androidId
        getParams.put("imei", AppParamsUtils.getIMEI());

        if (AppParamsUtils.isLogin()) {
            getParams.put("appUserId", AppParamsUtils.getAppUserId());
        }

        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())))
            getParams.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        LogUtils.d("", "Buff GetMap:" + getParams);
        return getParams;
    }

    /**
     * JSON-body counterpart of addMinimalParams with the same field set: no packageParam,
     * sharePackageCode, userId or inviteCode.
     */
    public RequestBody buildMinimalPostBody(Map<String, Object> postParams) {
        long timestamp = currentTimeSeconds();
        postParams.put("os", 1);
        postParams.put("timestamp", timestamp);
        postParams.put("versionCode", BuffApplication.versionCode);
        postParams.put("versionName", BuffApplication.versionName);
        postParams.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        postParams.put("deviceVersion", Build.VERSION.RELEASE);
        postParams.put("guestId", GuestIdManager.getInstance().getGuestId());
        postParams.put("oaid", AppParamsUtils.getOAID());
        postParams.put("androidId", AppParamsUtils.getAndroidId());//androidId
        postParams.put("imei", AppParamsUtils.getIMEI());
        if (AppParamsUtils.isLogin()) {
            postParams.put("appUserId", AppParamsUtils.getAppUserId());
        }

        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())))
            postParams.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));
        LogUtils.d("", "Buff PostBody:" + gson.toJson(postParams));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(postParams));
        return body;
    }

    /**
     * 参数按键排序拼接，附加 key 后编码
     */
    public static String signParams(Map<String, Object> param, String key) {
        // A null or empty map is rejected with a RuntimeException rather than signed as an empty
        // string.
        if (param == null || param.isEmpty()) {
            throw new RuntimeException("params can't be empty");
        } else {
            // Keys are sorted by String.compareTo, so the order follows UTF-16 code units and
            // uppercase keys come before lowercase ones. A null key would throw when compared.
            Map<String, Object> sortedParams = new TreeMap(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            sortedParams.putAll(param);
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, Object> entry : sortedParams.entrySet()) {
                // Every entry, including the last, is followed by &. Null values print as null.
                buf.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
            String params = buf.toString();
            // The key goes straight after the last &. For example, {b=2, a=1} with key K gives
            // a=1&b=2&K, which is then passed to UrlEncodeUtils.encode with UTF-8.
            params = params.concat(key);
            String format = "UTF-8";
            return UrlEncodeUtils.encode(params, format);
        }
    }
}
