/*
 * Handles the reapply action on a rebate record. It builds an Intent for CommitRebateActivity from
 * the record's fields, then queries the record's order before that Intent is used. The request
 * goes through the presenter and model of the RebateListActivity that acts as the adapter's
 * listener. It runs on the io scheduler and delivers on the main thread, where
 * RebateListResultConsumer receives both the result and the prepared Intent; errors go to
 * IgnoreErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.IgnoreErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RebateListPresenter;
import com.dalsalor.compat_component.mvp.presenter.RebateListResultConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import app.mvp.contract.RebateListContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RebateCommitClickListener implements View.OnClickListener {
    public final RebateListAdapter owner;
    public final RebateListResult.DataPageBean.ResultBean bean;

    public RebateCommitClickListener(RebateListAdapter owner, RebateListResult.DataPageBean.ResultBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // All extras are filled before the request so the consumer gets a complete Intent. On this
        // path isApplyAgain is always 1 and scheme is always false.
        Intent intent = new Intent(owner.context, CommitRebateActivity.class);
        //CommitRebateActivity需要的参数
        intent.putExtra("classifygameId", bean.getClassifyGameId());
        intent.putExtra("account", bean.getAccount());
        intent.putExtra("type", bean.getActivityType());
        intent.putExtra("welfareId", bean.getWelfareId());
        intent.putExtra("time", bean.getActivityTime());
        intent.putExtra("end_time", bean.getActivityEndTime());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("icon", bean.getGameIcon());
        //用来标记是否为再次申请页面
        intent.putExtra("isApplyAgain", 1);
        intent.putExtra("activityTimeType", bean.getActivityTimeType());
        intent.putExtra("remark", bean.getPlayerRemark());
        intent.putExtra("game_name", bean.getGameName());
        intent.putExtra("scheme", false);
        intent.putExtra("gameId", bean.getPfgameid());
        // With no listener the click ends after building the Intent: no request is sent and no
        // screen opens.
        if (owner.listener != null) {
            // 先按订单号请求，成功后由回调处理跳转
            String orderId = bean.getOrderId();
            // The cast means the listener must be a RebateListActivity; any other implementation
            // throws ClassCastException here.
            RebateListPresenter presenter = ((RebateListActivity) owner.listener).presenter;
            HashMap map = new HashMap<>();
            map.put("orderId", orderId);
            RebateListContract model = presenter.model;
            // The map already holds orderId when it is handed to addCommonParams, and only after
            // that does queryOrder receive it.
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.queryOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new RebateListResultConsumer(presenter, intent), new IgnoreErrorConsumer());
        }
    }
}
