/*
 * On click, checks the name and ID-card fields of the buy-account screen and, if they pass, sends
 * both values to the server through the activity's presenter. The checks run in order and stop at
 * the first failure, each with its own toast. The request map holds the two field values plus
 * common parameters. It runs on the IO scheduler, and its result or error comes back on the main
 * thread to two consumers bound to the same presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyAccountErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyAccountPresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyAccountTradeDetailConsumer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import app.mvp.contract.BuyAccountContract;
import io.reactivex.schedulers.Schedulers;
import app.sdk.SdkHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BuyAccountSubmitClickListener implements View.OnClickListener {

    public final BuyAccountActivity activity;

    public final EditText idCardEdit;
    public final EditText nameEdit;

    public BuyAccountSubmitClickListener(BuyAccountActivity activity, EditText idCardEdit, EditText nameEdit) {
        this.activity = activity;
        this.idCardEdit = idCardEdit;
        this.nameEdit = nameEdit;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The toast asking for both name and ID number is shown when the check on either field
        // holds; the length checks below run only otherwise.
        if (android.support.v4.media.c_2.y(idCardEdit) || android.support.v4.media.c_2.y(nameEdit)) {
            SdkHelper.showToast(0, "请输入姓名和身份证号", activity);
            return;
        } else {
            // A one-character name is rejected with a request for the real name; two or more
            // characters pass.
            if (nameEdit.getText().toString().length() < 2) {
                SdkHelper.showToast(0, "请输入您的真实姓名", activity);
                return;
            }
            // Only a minimum is enforced: a 17-character ID is rejected, while 18 or 19 characters
            // are sent on.
            if (idCardEdit.getText().toString().length() < 18) {
                SdkHelper.showToast(0, "请输入正确的身份证号", activity);
                return;
            }
        }

        // Submit name and ID card number for verification
        BuyAccountPresenter presenter = activity.mPresenter;
        HashMap map = android.support.v4.media.a_2.n("name", nameEdit.getText().toString(), "idcard", idCardEdit.getText().toString());
        BuyAccountContract apiService = presenter.model;
        // Common parameters are added to the same map after the two fields, so all of them travel
        // in one request.
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, apiService.requestTradeDetail(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyAccountTradeDetailConsumer(presenter), new BuyAccountErrorConsumer(presenter));
    }
}
