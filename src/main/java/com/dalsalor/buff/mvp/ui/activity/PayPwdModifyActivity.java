/*
 * Screen where the user types a new payment password twice and submits it. initData styles the
 * window, makes the title bar's back action finish the screen, and attaches watchers that show
 * each field's clear icon and restyle the confirm button. A tap on a clear icon empties its field.
 * A tap on confirm checks both trimmed entries in a fixed order, and only if every check passes
 * does it hand the two user IDs and both passwords to the presenter. The presenter answers through
 * showModifyResult or showErrorMessage, which show a toast and, on success, close the screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.PayPwdModifyComponent;
import com.dalsalor.buff.di.module.PayPwdModifyModule;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.feature.contract.PayPwdModifyView;
import com.dalsalor.buff.mvp.presenter.PayPwdModifyPresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

/**
 * <pre>
 *     @desc  修改支付密码
 * </pre>
 */

public class PayPwdModifyActivity extends BuffBaseActivity<PayPwdModifyPresenter> implements PayPwdModifyView {

    /**
     * These view fields are filled in by PayPwdModifyActivity_ViewBinding and set back to null by
     * its unbind, so they must not be touched after unbinding.
     */
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.iv_del1)
    ImageView iv_del1;
    @BindView(R.id.iv_del2)
    ImageView iv_del2;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;

    /**
     * The layout returned here must contain every id bound above, because the binding class
     * requires each one.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_paypwd_change;
    }

    /**
     * Sets the screen density and the light status bar before wiring listeners, then finishes by
     * focusing the first password field.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置自定义屏幕密度
        ScreenTools.setCustomDensity(this, getApplication());
        // 状态栏白色
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Only the back action does anything; the two right-hand title actions are left empty.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        // Focus goes to the first field and the keyboard is forced open as soon as the screen is
        // set up.
        addPwdWatchers();
    }

    /**
     * 设置输入框监听（密码至少6位）
     */
    private void addPwdWatchers() {
        // Gives the first field focus before the watchers are attached, so the keyboard opens on
        // it.
        focusEditText(et_pwd1);
        // 监听第一条输入框
        et_pwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows this field's clear icon; an empty field hides it and
                // always greys the confirm button.
                if (!"".equals(s.toString())) {
                    iv_del1.setVisibility(View.VISIBLE);
                    // The button turns active only when both fields reach six characters; this
                    // field is measured raw and the other trimmed. For example, pwd1 "123456" with
                    // pwd2 "12345 " trims to length 5, so the button is not restyled.
                    if (s.toString().length() >= 6 && et_pwd2.getText().toString().trim().length() >= 6) {
                        // Black text on the yellow drawable is the active look. It is styling
                        // only, and onClick still validates both fields itself.
                        bt_confirm.setTextColor(Color.parseColor("#000000"));
                        bt_confirm.setBackgroundResource(R.drawable.btn_yellow);
                    }
                } else {
                    iv_del1.setVisibility(View.INVISIBLE);
                    // White text on the unclickable drawable is the inactive look shared with the
                    // second field's watcher.
                    bt_confirm.setTextColor(Color.parseColor("#ffffff"));
                    bt_confirm.setBackgroundResource(R.drawable.btn_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 监听第二条输入框
        et_pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    iv_del2.setVisibility(View.VISIBLE);
                    // Mirrors the first watcher with the roles swapped: this field is measured raw
                    // and et_pwd1 is trimmed.
                    if (s.toString().length() >= 6 && et_pwd1.getText().toString().trim().length() >= 6) {
                        bt_confirm.setTextColor(Color.parseColor("#000000"));
                        bt_confirm.setBackgroundResource(R.drawable.btn_yellow);
                    }
                } else {
                    iv_del2.setVisibility(View.INVISIBLE);
                    bt_confirm.setTextColor(Color.parseColor("#ffffff"));
                    bt_confirm.setBackgroundResource(R.drawable.btn_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取焦点，准备输入并显示键盘
     */
    private void focusEditText(EditText editText) {
        //获取焦点
        editText.setFocusable(true);
        // Both focusable flags are set first so that requestFocus can succeed; forcing the soft
        // input mode then applies to the whole window, not only this field.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        //打开键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency-injection component from the app-wide component plus a module
        // constructed with this activity, then injects into this activity.
        PayPwdModifyComponent.Builder builder = PayPwdModifyComponent.builder();
        builder.appComponent(appComponent);
        builder.payPwdModifyModule(new PayPwdModifyModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showModifyResult(BaseResult result) {
        // A result code of 0 means the change was accepted: show the success toast and close. Any
        // other code keeps the screen open with a failure toast.
        if (result.getCode() == 0) {
            ToastUtils.showToast(this, ToastMessages.PWD_MODIFY_SUCCESS);
            finish();
        } else {
            ToastUtils.showToast(this, ToastMessages.PWD_MODIFY_FAILED);
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // The message is logged and then shown to the user unchanged.
        LogUtils.i(TAG, "showErrorMessage : " + msg);
        ToastUtils.showToast(this, msg);
    }

    @OnClick({R.id.iv_del1, R.id.iv_del2, R.id.bt_confirm})
    @Instrumented
    public void onClick(View view) {
        // Hands the click to the GrowingIO VdsAgent before it is handled here.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_del1:
                // Clearing the text fires the watcher with an empty string, which hides the icon
                // and greys the confirm button.
                et_pwd1.setText("");
                break;
            case R.id.iv_del2:
                et_pwd2.setText("");
                break;
            case R.id.bt_confirm:
                // Both entries are trimmed, so surrounding spaces neither count toward the length
                // check nor get sent.
                String pwd1 = et_pwd1.getText().toString().trim();
                String pwd2 = et_pwd2.getText().toString().trim();

                // Checks run in this order: empty first, empty second, short first, short second,
                // then mismatch. Each failure shows a toast and, except for a mismatch, refocuses
                // the offending field. For example, "12345" and "123456" fail at the short-first
                // check.
                if (TextUtils.isEmpty(pwd1)) {  // 输入1次新密码为空
                    ToastUtils.showToast(this, ToastMessages.PWD_EMPTY);
                    focusEditText(et_pwd1);
                } else if (TextUtils.isEmpty(pwd2)) {  // 再次输入新密码为空
                    ToastUtils.showToast(this, ToastMessages.PWD_EMPTY);
                    focusEditText(et_pwd2);
                } else if (pwd1.length() < 6) {
                    ToastUtils.showToast(this, ToastMessages.PWD_TOO_SHORT);
                    focusEditText(et_pwd1);
                } else if (pwd2.length() < 6) {
                    ToastUtils.showToast(this, ToastMessages.PWD_TOO_SHORT);
                    focusEditText(et_pwd2);
                } else if (!pwd1.equals(pwd2)) {
                    ToastUtils.showToast(this, ToastMessages.PWD_NOT_SAME);
                } else {
                    // 提交请求
                    int appUserId = AppParamsUtils.getAppUserId();
                    int userid = AppParamsUtils.getUserid();
                    // Both passwords are sent even though they are equal at this point, together
                    // with the app user ID and the user ID.
                    mPresenter.modifyPayPwd(appUserId, userid, pwd1, pwd2);
                }
                break;
            default:
                break;
        }
    }
}
