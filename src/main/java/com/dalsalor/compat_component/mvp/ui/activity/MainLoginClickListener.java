/*
 * Handles the login button of MainActivity's bind flow. It copies the account and password text
 * onto the activity and stops with a toast if either is empty. Otherwise it posts both to the
 * presenter's model and hands the result to the presenter's consumers.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.compat_component.mvp.presenter.MainErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.MainFanBindPhoneConsumer;
import com.dalsalor.compat_component.mvp.presenter.MainPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sdk.SdkHelper;
import io.reactivex.schedulers.Schedulers;

public final class MainLoginClickListener implements View.OnClickListener {

    public final EditText accountEdit;
    public final EditText passwordEdit;
    public final MainActivity activity;

    public MainLoginClickListener(MainActivity activity, EditText accountEdit, EditText passwordEdit) {
        this.activity = activity;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The account is checked before the password. When both are empty, only the account toast
        // appears and focus moves to the account field.
        activity.spareText1 = android.support.v4.media.a_2.d(accountEdit);
        if (TextUtils.isEmpty(activity.spareText1)) {
            SdkHelper.showToast(0, "账号不能为空，请重新输入", activity);
            accountEdit.requestFocus();
            return;
        }
        activity.spareText2 = android.support.v4.media.a_2.d(passwordEdit);
        if (TextUtils.isEmpty(activity.spareText2)) {
            SdkHelper.showToast(0, "密码不能为空，请重新输入", activity);
            passwordEdit.requestFocus();
            return;
        }
        MainPresenter presenter = activity.presenter;
        // Keys fanUserName and fanPassword carry the two values just checked. The presenter's
        // buildPostBody turns this map into the request body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fanUserName", activity.spareText1);
        map.put("fanPassword", activity.spareText2);
        // The request runs on the io scheduler and its result arrives on the main thread.
        // MainFanBindPhoneConsumer takes a success and MainErrorConsumer takes any error.
        android.support.v4.media.a_2.o(2, 0,
                presenter.model.fan_bind_phone(presenter.buildPostBody(map))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new MainFanBindPhoneConsumer(presenter), new MainErrorConsumer(presenter));
    }
}
