/*
 * Submits the extra information for one recharge record from the add-info popup. On a click it
 * checks the server, role name and remark fields in that order, then the account of the record at
 * index, and shows a toast for the first check that fails. When all pass, it posts the three field
 * texts with the order id through the presenter's model and closes the popup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.EditText;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PhoneErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeRecordPresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeRecordResultConsumer;

import app.mvp.contract.RechargeRecordContract;
import app.sdk.SdkHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public final class RechargeRecordSubmitClickListener implements android.view.View.OnClickListener {
    public final EditText serverEditText;
    public final EditText roleNameEditText;
    public final EditText remarkEditText;
    public final RechargeRecordActivity activity;
    /**
     * Position of this record in the current page of activity.recordResult. It must be within that
     * list, or get throws IndexOutOfBoundsException.
     */
    public final int index;
    public final java.lang.String orderId;
    
    public RechargeRecordSubmitClickListener(RechargeRecordActivity activity, EditText serverEditText, EditText roleNameEditText, EditText remarkEditText, int index, java.lang.String orderId) {
        super();
        this.activity = activity;
        this.serverEditText = serverEditText;
        this.roleNameEditText = roleNameEditText;
        this.remarkEditText = remarkEditText;
        this.index = index;
        this.orderId = orderId;
    }
    
    @Override
    @com.growingio.android.sdk.instrumentation.Instrumented
    public final void onClick(android.view.View view) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
        if (android.support.v4.media.c_2.y(serverEditText)) {
            SdkHelper.showToast(0, "请输入区服信息", activity);
        } else if (android.support.v4.media.c_2.y(roleNameEditText)) {
            SdkHelper.showToast(0, "请输入角色名称", activity);
        } else if (android.support.v4.media.c_2.y(remarkEditText)) {
            SdkHelper.showToast(0, "请输入充值明细", activity);
        } else if (StringUtil.isEmpty(activity.recordResult.getDataPage().getResult().get(index).getAccount())) {
            SdkHelper.showToast(0, "暂无账号可分配，请联系客服处理", activity);
        } else {
            RechargeRecordPresenter presenter = activity.mPresenter;
            String server = serverEditText.getText().toString();
            String roleName = roleNameEditText.getText().toString();
            String remark = remarkEditText.getText().toString();
            // The request map holds inputServer, inputRolename, inputRemark and orderId, and the
            // field texts are sent untrimmed.
            HashMap map = android.support.v4.media.a_2.n("inputServer", server, "inputRolename", roleName);
            map.put("inputRemark", remark);
            map.put("orderId", orderId);
            RechargeRecordContract model = presenter.mModel;
            // The common request fields are added to the same map that is sent.
            BasePresenter.addCommonParams(map);
            // The request runs on the io scheduler. Its result is handled on the main thread by
            // RechargeRecordResultConsumer, and errors by PhoneErrorConsumer.
            android.support.v4.media.a_2.o(2, 0, model.addRechargeRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new RechargeRecordResultConsumer(presenter), new PhoneErrorConsumer());
            // The popup closes right after the request is started, without waiting for its result,
            // and it stays open on any failed check above.
            activity.addInfoPopup.dismiss();
        }
    }
}
