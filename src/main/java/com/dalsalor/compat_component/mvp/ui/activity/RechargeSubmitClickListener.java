/*
 * Checks the name and ID-card fields of RechargeActivity on submit; when both pass, it sends them
 * through the RechargePresenter's model to query the pay status. A failed check shows a toast and
 * stops. There is one message for either field failing the first check, one for a name shorter
 * than 2 characters and one for an ID card shorter than 18. A passing request runs off the main
 * thread, and its result and error go to consumers bound to the same presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeErrorConsumer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;

import java.util.HashMap;

import app.sdk.SdkHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RechargeSubmitClickListener implements View.OnClickListener {
    public final RechargeActivity activity;
    public final EditText idCardEdit;
    public final EditText nameEdit;

    public RechargeSubmitClickListener(RechargeActivity rechargeActivity, EditText editText, EditText editText2) {
        this.activity = rechargeActivity;
        this.idCardEdit = editText;
        this.nameEdit = editText2;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        EditText editText = this.idCardEdit;
        BaseActivity baseActivity = this.activity;
        // If the c_2.y check holds for either field, control skips both inner branches and reaches
        // the final toast.
        if (!android.support.v4.media.c_2.y(editText) && !android.support.v4.media.c_2.y(this.nameEdit)) {
            // The name is checked before the ID card, so when both are too short only the name
            // message appears. For example, the name "A" stops here.
            if (this.nameEdit.getText().toString().length() < 2) {
                SdkHelper.showToast(0, "请输入您的真实姓名", baseActivity);
                return;
            } else if (editText.getText().toString().length() < 18) {
                SdkHelper.showToast(0, "请输入正确的身份证号", baseActivity);
                return;
            } else {
                // The activity's presenter is cast to RechargePresenter, so this listener works
                // only with an activity that holds that presenter type.
                RechargePresenter rechargePresenter = (RechargePresenter) baseActivity.mPresenter;
                String name = this.nameEdit.getText().toString();
                String idCard = editText.getText().toString();
                HashMap params = android.support.v4.media.a_2.n("name", name, "idcard", idCard);
                // The common request parameters are added to the same map before the query is
                // made.
                BasePresenter.addCommonParams(params);
                // subscribeOn runs the query on the io scheduler and observeOn delivers results on
                // the Android main thread, so the consumers may update views.
                android.support.v4.media.a_2.o(2, 0, rechargePresenter.model.queryPayStatus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new RechargeResultConsumer(rechargePresenter), new RechargeErrorConsumer(rechargePresenter));
                return;
            }
        }
        SdkHelper.showToast(0, "请输入姓名和身份证号", baseActivity);
    }
}
