/*
 * Screen where the user types a six-digit payment password and then moves on to
 * ConfirmPayPswActivity. Setup builds an ActivityRouter. Only when the launching intent has extras
 * does it focus the input, read userId and title, and attach listeners. inputFinished stores the
 * typed value in password, and the text watcher enables submit at exactly six characters. A submit
 * click forwards userId, password and a title to the confirm screen with request code 0. An OK
 * result for that code clears the input, and the change_pay_psw_finish event closes the screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerSetPayPswComponent;
import com.dalsalor.buff.di.module.SetPayPswModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.SetPayPswView;
import com.dalsalor.buff.mvp.presenter.SetPayPswPresenter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @description: 设置支付密码
 */
public class SetPayPswActivity extends BuffBaseActivity<SetPayPswPresenter> implements SetPayPswView {

    /**
     * Read from the launching extras and passed unchanged to the confirm screen.
     */
    private int userId;
    /**
     * Also read from the extras. A null or empty value means the set-password flow, titled 设置支付密码.
     */
    private String title;
    ActivityRouter navigator;

    @BindView(R.id.title_layout)
    TitleLayout title_layout;
    @BindView(R.id.payview)
    PayPsdInputView payview;
    @BindView(R.id.bt_summit)
    Button bt_summit;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerSetPayPswComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setPayPswModule(new SetPayPswModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_pay_psw;
    }

    /**
     * Set by inputFinished, reset to an empty string on an OK result, and sent as psw on submit.
     */
    private String password;
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        navigator = new ActivityRouter(this,this);

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        title_layout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                closeActivity();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // Everything below needs the launching extras. Without them the input is not focused and
        // has no listeners, so the button state is never updated.
        if (getIntent().getExtras() != null) {
            initPayView();
            userId = navigator.getExtras().getInt("userId");
            title = navigator.getExtras().getString("title");
            if (TextUtils.isEmpty(title)) {
                title_layout.setTitleText("设置支付密码");
            } else {
                title_layout.setTitleText(title);
            }
            // Compares against an empty string. The equal and different callbacks only log, and
            // only inputFinished keeps the value.
            payview.setComparePassword("", new PayPsdInputView.PayPsdInputListener() {
                @Override
                public void onEqual(String pPassword) {

                    LogUtils.e(a, "密碼想同");
                }

                @Override
                public void onDifference(String oldPsd, String newPsd) {
                    LogUtils.e(a, "兩次密碼輸入不同");
                }

                @Override
                public void inputFinished(String pPassword) {
                    LogUtils.e(a, "密碼输入完毕");
                    password = pPassword;
                }
            });

            payview.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                // Enables the button at exactly six characters. A five-character entry such as
                // 12345, or an empty field, disables it with white text; 123456 enables it with
                // black text.
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    //判断输入是6个，就让按钮可以点击
                    if ("".equals(s.toString()) || s.toString().length() != 6) {
                        //没编辑框输入则不可点击
                        bt_summit.setEnabled(false);
                        bt_summit.setTextColor(Color.parseColor("#ffffff"));
                        bt_summit.setBackgroundResource(R.drawable.button_unenable_bg);
                    } else {
                        bt_summit.setEnabled(true);
                        bt_summit.setTextColor(Color.parseColor("#000000"));
                        bt_summit.setBackgroundResource(R.drawable.button_default_bg);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startForResult call in onClick. An OK result clears the typed
        // digits and password, so a fresh entry is needed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    payview.clearPassword();
                    password = "";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Closes this screen when an event tagged change_pay_psw_finish is delivered, running on the
     * main thread.
     */
    @Subscriber(tag = "change_pay_psw_finish", mode = ThreadMode.MAIN)
    private void changeFinished(String msg) {
        closeActivity();
    }

    @OnClick({R.id.bt_summit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_summit:
                // Any non-empty title other than 设置支付密码, such as a custom one, is sent on as
                // 修改支付密码.
                Bundle bundle = new Bundle();
                bundle.putInt("userId", userId);
                bundle.putString("psw", password);
                // 无标题时按设置支付密码处理，与标题栏显示一致
                if (TextUtils.isEmpty(title) || title.equals("设置支付密码")) {
                    bundle.putString("title", "设置支付密码");
                } else {
                    bundle.putString("title", "修改支付密码");
                }

                // Request code 0 is the value onActivityResult checks for.
                navigator.startForResult(ConfirmPayPswActivity.class, 0, bundle);
                break;
            default:
                break;
        }
    }

    private void initPayView() {
        payview.setFocusable(true);
        payview.setFocusableInTouchMode(true);
        payview.requestFocus();

        // Keeps the soft keyboard shown whenever this window has focus, so the focused input is
        // ready for typing.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * The single exit path, used by both the back button and the finish event.
     */
    public void closeActivity() {
        finish();
    }

}
