package com.dalsalor.compat_component.mvp.ui.helper;

import android.content.Context;

import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The pay channels' quota texts the pay-method popup shows under each channel. They are asked for
 * once and kept; later popups get the kept answer.
 */
public final class ConfigHelper {
    public static volatile ConfigHelper instance;

    private RechargePayChannelQuotaResult quota;

    /** Cleared by the quota request's error callback. */
    public boolean pending;

    public Observable<RechargePayChannelQuotaResult> observe(Context context) {
        if (quota != null) {
            return Observable.just(quota);
        }
        Map<String, Object> map = new HashMap<>();
        BasePresenter.addCommonParams(map);
        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .getRechargePayChannelQuota(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> quota = result);
    }
}
