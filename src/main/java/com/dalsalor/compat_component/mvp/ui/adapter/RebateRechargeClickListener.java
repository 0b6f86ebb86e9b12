/*
 * Click handler for a rebate row's recharge action. It copies the row's game details into a
 * RechargeInfoEntity. If the adapter has a listener, it then starts an arbitration list request
 * through the activity's presenter and stores the entity, the account and the activity end time on
 * that activity. The request runs on the io scheduler, and its result is observed on the main
 * thread, where RebateRechargeSubscriber and RebateErrorHandler take over.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.RebateErrorHandler;
import com.dalsalor.compat_component.mvp.presenter.RebateListPresenter;
import com.dalsalor.compat_component.mvp.presenter.RebateRechargeSubscriber;
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RebateRechargeClickListener implements View.OnClickListener {

    public final RebateListAdapter adapter;
    public final RebateListResult.DataPageBean.ResultBean bean;

    public RebateRechargeClickListener(RebateListAdapter rebateListAdapter, RebateListResult.DataPageBean.ResultBean resultBean) {
        this.adapter = rebateListAdapter;
        this.bean = resultBean;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        RebateListAdapter rebateListAdapter = this.adapter;
        RechargeInfoEntity rechargeInfoEntity = new RechargeInfoEntity();
        RebateListResult.DataPageBean.ResultBean resultBean = this.bean;
        rechargeInfoEntity.setPfgameId(resultBean.getPfgameid());
        // The platform id is fixed at 6 for every row, while the other fields all come from the
        // bean.
        rechargeInfoEntity.setPlatformId(6);
        rechargeInfoEntity.setGameicon(resultBean.getGameIcon());
        rechargeInfoEntity.setGamename(resultBean.getGameName());
        rechargeInfoEntity.setRealGamename(resultBean.getRealGamename());
        rechargeInfoEntity.setSuffixGamename(resultBean.getSuffixGamename());
        RebateListAdapter.OnRecordActionListener onRecordActionListener = rebateListAdapter.listener;
        // Without a listener, the entity is built and then dropped, and no request is sent.
        if (onRecordActionListener != null) {
            String account = resultBean.getAccount();
            String activityEndTime = resultBean.getActivityEndTime();
            int applyResultId = resultBean.getApplyResultId();
            // The listener must be a RebateListActivity; any other implementation makes this cast
            // throw ClassCastException.
            RebateListActivity rebateListActivity = (RebateListActivity) onRecordActionListener;
            RebateListPresenter rebateListPresenter = rebateListActivity.e;
            HashMap hashMap = new HashMap();
            hashMap.put("applyResultId", Integer.valueOf(applyResultId));
            // The map starts with only applyResultId. It is passed to
            // BasePresenter.addCommonParams before the request is built from it.
            BasePresenter.addCommonParams(hashMap);
            android.support.v4.media.a_2.o(2, 0, rebateListPresenter.model.requestArbitrationList(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new RebateRechargeSubscriber(rebateListPresenter), new RebateErrorHandler());
            // These activity fields are written only after the request has been started, and they
            // stay unchanged when there is no listener.
            rebateListActivity.activityEndTime = activityEndTime;
            rebateListActivity.rechargeInfo = rechargeInfoEntity;
            rebateListActivity.account = account;
        }
    }
}
