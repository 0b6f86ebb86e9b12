/*
 * Lets the user set a new payment password by typing it twice. R() focuses the first field and
 * attaches text watchers to both fields. The confirm click checks the entries in order and, when
 * they pass, sends a request built here from the user ids and both entries; its result and error
 * go to consumers that receive the presenter. In showResult, a code of 0 shows a toast and
 * finishes the activity, while any other code keeps the screen open with a failure toast.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.di.component.DaggerPayPwdModifyComponent;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.PayPwdModifyPresenter;
import com.dalsalor.compat_component.mvp.presenter.PayPwdModifyErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PayPwdModifyResultConsumer;

import java.util.HashMap;

import app.mvp.contract.PayPwdModifyView;
import com.jess.arms.di.component.AppComponent;
import module.PayPwdModifyModule;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sdk.SdkHelper;

/**
 * 修改支付密码
 */
public class PayPwdModifyActivity extends BuffBaseActivity<PayPwdModifyPresenter> implements PayPwdModifyView {

    @BindView(R2.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R2.id.iv_del1)
    ImageView iv_del1;
    @BindView(R2.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R2.id.iv_del2)
    ImageView iv_del2;
    @BindView(R2.id.bt_confirm)
    Button bt_confirm;
    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;

    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd_modify;
    }

    @Override
    public void R() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setOnTitleListener(new PayPwdModifyTitleListener(this));

        // The first field gets focus, and the keyboard is asked to stay visible, as soon as the
        // screen is set up.
        focusEditText(et_pwd1);
        et_pwd1.addTextChangedListener(new PayPwdFirstTextWatcher(this));
        et_pwd2.addTextChangedListener(new PayPwdSecondTextWatcher(this));
    }

    @Override
    public void showToast(String msg) {
        LogUtils.i(TAG, "showErrorMessage : 网络异常");
        SdkHelper.showToast(0, "网络异常", this);
    }

    @Override
    public void showResult(BaseResult baseResult) {
        if (baseResult.getCode() == 0) {
            SdkHelper.showToast(0, "安全密码已更新", this);
            finish();
        } else {
            SdkHelper.showToast(0, "安全密码修改失败，请重试", this);
        }
    }

    @OnClick({R2.id.iv_del1, R2.id.iv_del2, R2.id.bt_confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_del1) {
            et_pwd1.setText("");
        } else if (v.getId() == R.id.iv_del2) {
            et_pwd2.setText("");
        } else if (v.getId() == R.id.bt_confirm) {
            final String pwd1 = et_pwd1.getText().toString();
            final String pwd2 = et_pwd2.getText().toString();

            // Checks run in this order and stop at the first failure: first field empty, second
            // field empty, first shorter than 6, second shorter than 6, then mismatch. For
            // example, "12345" and "123456" fail the first length check and refocus the first
            // field. "123456" and "123457" fail only at the mismatch, which refocuses neither
            // field.
            if (TextUtils.isEmpty(pwd1)) {
                SdkHelper.showToast(0, "密码不能为空，请重新输入", this);
                focusEditText(et_pwd1);
                return;
            }

            if (TextUtils.isEmpty(pwd2)) {
                SdkHelper.showToast(0, "密码不能为空，请重新输入", this);
                focusEditText(et_pwd2);
                return;
            }
            if (pwd1.length() < 6) {
                SdkHelper.showToast(0, "密码最少输入6位", this);
                focusEditText(et_pwd1);
                return;
            }
            if (pwd2.length() < 6) {
                SdkHelper.showToast(0, "密码最少输入6位", this);
                focusEditText(et_pwd2);
                return;
            }
            if (!pwd1.equals(pwd2)) {
                SdkHelper.showToast(0, "密码不一致，请重新输入", this);
                return;
            }

            final int appUserId = AppParamsUtils.getAppUserId();
            final int userid = AppParamsUtils.getUserid();
            // The request body comes from the presenter's buildPostBody applied to this map, and
            // both consumers below receive the presenter.
            PayPwdModifyPresenter presenter = e;
            HashMap<String, Object> map = new HashMap<>();
            map.put("appUserId", appUserId);
            map.put("userId", userid);
            map.put("payPassword", pwd1);
            // Both entries are equal by now, and the keys, including confirPayPassword, are sent
            // as written.
            map.put("confirPayPassword", pwd2);
            // The inner chain subscribes on the io scheduler and observes on the main thread; the
            // two consumers receive the next value and the error.
            android.support.v4.media.a_2.o(2, 0,
                    presenter.b.pwdModify(presenter.buildPostBody(map))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PayPwdModifyResultConsumer(presenter), new PayPwdModifyErrorConsumer(presenter));
        }
    }

    /**
     * 获得焦点
     */
    public void focusEditText(EditText editText) {
        // Makes the field focusable before requesting focus, then sets the window's soft input
        // mode to always visible so the keyboard shows for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public void x2(AppComponent appComponent) {
        // Builds the Dagger component with a PayPwdModifyModule made from this activity, then
        // injects the activity.
        DaggerPayPwdModifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payPwdModifyModule(new PayPwdModifyModule(this))
                .build()
                .inject(this);
    }
}
