/*
 * On a click, asks the blind-box presenter's model for data about the activity's actId and
 * subscribes the presenter's success and error consumers to the result. A tracking event is then
 * recorded. The request runs on the io scheduler and delivers on the main thread, so tracking
 * proceeds without waiting for the request to finish.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.view.View;

import com.dalsalor.common.utils.PerfectClickListener;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsConsumer2;
import com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsErrorConsumer2;
import com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsPresenter;

import app.mvp.contract.BlindBoxTaskDetailsContract;
import io.reactivex.schedulers.Schedulers;
import app.sdk.EventTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.json.JSONObject;

public final class BlindBoxPaidDetailsClickListener extends PerfectClickListener {
    public final BlindBoxTaskDetailsActivity activity;

    public BlindBoxPaidDetailsClickListener(BlindBoxTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        int i = BlindBoxTaskDetailsActivity.defaultPageType;
        BlindBoxTaskDetailsActivity blindBoxTaskDetailsActivity = this.activity;
        BlindBoxTaskDetailsPresenter presenter = blindBoxTaskDetailsActivity.presenter;
        String actId = blindBoxTaskDetailsActivity.actId;
        // The request map carries actId, then whatever BasePresenter.addCommonParams adds. A null
        // actId is put into the map as is.
        HashMap map = new HashMap<>();
        map.put("actId", actId);
        BlindBoxTaskDetailsContract apiService = presenter.model;
        BasePresenter.addCommonParams(map);
        // The observable passes through a_2.o with arguments 2 and 0 before subscribing. Both
        // consumers receive the presenter and the value 1.
        android.support.v4.media.a_2.o(2, 0, apiService.requestBlindBoxC(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BlindBoxTaskDetailsConsumer2(presenter, 1),
                new BlindBoxTaskDetailsErrorConsumer2(presenter, 1));
        Context baseContext = blindBoxTaskDetailsActivity.getBaseContext();
        JSONObject jSONObject = new JSONObject();
        // Any exception from filling parameters or tracking is caught and printed, so a tracking
        // failure never escapes the click handler.
        try {
            TrackingParamsFiller.fillCommonParams(baseContext, jSONObject);
            EventTracker.trackEvent("bilndbox_paidtasks_details_click", "盲盒-实付详情点击次数", jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
