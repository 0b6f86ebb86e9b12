/*
 * Single click handler whose behaviour is chosen by the action code passed at construction: 0
 * treats the activity as PublicAccountBindActActivity and cancels a WeChat binding, while any
 * other code treats it as RechargeBalanceActivity and submits a real-name check. The two Object
 * arguments are read per branch: unionid and BindWechatRsult for 0, and the ID card and name
 * EditTexts otherwise. A mismatched activity or argument throws ClassCastException. Both branches
 * build a parameter map and call the presenter's model on the io scheduler, then deliver the
 * results on the main thread to callbacks bound to that presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import app.sdk.SdkHelper;
import app.mvp.contract.RechargeBalanceContract;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PublicAccountBindActPresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalanceErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalanceResultConsumer;
import com.dalsalor.compat_component.app.utils.BindCallbackDispatcher;
import com.dalsalor.compat_component.app.utils.CallbackDispatcher;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Click handler shared by PublicAccountBindActActivity (action 0) and RechargeBalanceActivity (other actions). */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the WeChat unbind path, any other value for real-name
     * verification.
     */
    public final int action;
    public final BuffBaseActivity activity;
    /**
     * Untyped so both branches can reuse the same two slots; each branch casts them to the types
     * it needs.
     */
    public final Object firstArg;
    public final Object secondArg;

    public MultiActionClickListener(BuffBaseActivity activity, Object firstArg, Object secondArg, int action) {
        this.action = action;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Cancels the WeChat binding, then closes the popup
                PublicAccountBindActActivity a = (PublicAccountBindActActivity) activity;
                String unionid = (String) firstArg;
                BindWechatRsult wechatBindInfo = (BindWechatRsult) secondArg;
                VdsAgent.lambdaOnClick(v);
                PublicAccountBindActPresenter presenter = a.mPresenter;
                String openid = wechatBindInfo.getWechatOAuthOpenid();
                HashMap<String, Object> params = new HashMap<>();
                // An empty openid is left out of the map instead of being sent as a blank value.
                if (!StringUtil.isEmpty(openid)) {
                    params.put("wechatOAuthOpenid", openid);
                }
                // The request runs on Schedulers.io() and both callbacks run on the main thread;
                // errors go to a CallbackDispatcher built with code 4.
                android.support.v4.media.a_2.o(2, 0,
                    presenter.model
                        .wechatCancelBind(presenter.buildPostBody(params))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(
                        new BindCallbackDispatcher(presenter, unionid, openid),
                        new CallbackDispatcher(4));
                // The popup is dismissed right after subscribing, without waiting for the cancel
                // request to finish.
                a.bindTipPopup.dismiss();
                return;
            }
            default: {
                // Validates name and ID card number before submitting them
                RechargeBalanceActivity a = (RechargeBalanceActivity) activity;
                EditText idcardEdt = (EditText) firstArg;
                EditText nameEdit = (EditText) secondArg;
                VdsAgent.lambdaOnClick(v);
                // Checks stop at the first failure: an empty ID card or a failing helper check on
                // nameEdit, then a name under 2 characters, then an ID under 18. For example, name
                // "Li" with a 17-character ID fails only the third.
                if (StringUtil.isEmpty(idcardEdt.getText().toString()) || android.support.v4.media.c_2.y(nameEdit)) {
                    SdkHelper.showToast(0, "请输入姓名和身份证号", a);
                } else if (nameEdit.getText().toString().length() < 2) {
                    SdkHelper.showToast(0, "请输入您的真实姓名", a);
                } else if (idcardEdt.getText().toString().length() < 18) {
                    SdkHelper.showToast(0, "请输入正确的身份证号", a);
                } else {
                    RechargeBalancePresenter presenter = a.mPresenter;
                    String name = nameEdit.getText().toString();
                    String idcard = idcardEdt.getText().toString();
                    HashMap params = android.support.v4.media.a_2.n("name", name, "idcard", idcard);
                    RechargeBalanceContract model = presenter.model;
                    // The map holding name and idcard is passed through
                    // BasePresenter.addCommonParams before verifyRealName is called.
                    BasePresenter.addCommonParams(params);
                    // Same threading as action 0: the request runs on io, and
                    // RechargeBalanceResultConsumer or RechargeBalanceErrorConsumer runs on the
                    // main thread.
                    android.support.v4.media.a_2.o(2, 0,
                        model.verifyRealName(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(
                            new RechargeBalanceResultConsumer(presenter),
                            new RechargeBalanceErrorConsumer(presenter));
                }
                return;
            }
        }
    }
}
