package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.buff.app.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ValidatorHolder;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

/**
 * Screen for a phone number and a 4-character code. Button colours follow the validity of both
 * fields, and the submit checks repeat the same rules.
 */
public class PhoneVetifyActivity extends BuffBaseActivity<BasePresenter> {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_vetify)
    EditText et_vetify;

    @BindView(R.id.bt_vetify)
    Button bt_vetify;

    @BindView(R.id.bt_summit)
    Button bt_summit;

    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.tv_policy)
    TextView tv_policy;

    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * Created in initData, started by a valid bt_vetify click and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer touch the button once the activity is gone.
        countDownTimer.cancel();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickBack() {
                finish();
            }
        });
        // A 60 s countdown that ticks every second. The label is millisUntilFinished / 1000, so
        // 42300 ms shows "42S".
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // This is set again on every tick, so the button stays unclickable for the whole
                // countdown.
                bt_vetify.setClickable(false);
                bt_vetify.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // The finish style depends on the phone field at that moment. A valid number gives
                // the enabled "reget" look; anything else gives the grey "get" look.
                bt_vetify.setClickable(true);
                String phone_str = et_phone.getText().toString().trim();
                // A phone counts as valid only if the validator accepts it and it is exactly 11
                // characters. The watchers and the click checks use the same test.
                if (ValidatorHolder.getInstance().phoneValidator.isPhone(phone_str) && phone_str.length() == 11) {
                    bt_vetify.setText(R.string.reget_vetify_code);
                    bt_vetify.setTextColor(Color.parseColor("#ffffff"));
                    bt_vetify.setBackgroundResource(R.drawable.shape_vetify_clickable);
                } else {
                    //时间结束时恢复原来的样子
                    bt_vetify.setText(R.string.get_vetify_code);
                    bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
                    bt_vetify.setBackgroundResource(R.drawable.shape_vetify_dis_clickable);
                }

            }
        };
        initTextWatchers();
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private void initTextWatchers() {

        et_phone.setFocusable(true);
        et_phone.setFocusableInTouchMode(true);
        et_phone.requestFocus();
        // Keeps the keyboard open so typing starts straight away in the focused phone field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text hides the clear icon and resets both buttons.
                if (!"".equals(s.toString())) {
                    iv_del.setVisibility(View.VISIBLE);
                    //如果手机号符合条件
                    if (ValidatorHolder.getInstance().phoneValidator.isPhone(s.toString()) && s.toString().length() == 11) {
                        // bt_vetify is restyled only while it shows one of its idle labels. During
                        // a countdown its text is like "42S", so the countdown look is left alone.
                        if (getResources().getString(R.string.get_vetify_code).equals(bt_vetify.getText()) ||
                                getResources().getString(R.string.reget_vetify_code).equals(bt_vetify.getText())) {
                            bt_vetify.setTextColor(Color.parseColor("#ffffff"));
                            bt_vetify.setBackgroundResource(R.drawable.shape_vetify_clickable);
                        }
                        //如果 手机和验证码都复合要求，那最底下可以登陆
                        if (et_vetify.getText().toString().length() == 4) {
                            bt_summit.setTextColor(Color.parseColor("#000000"));
                            bt_summit.setBackgroundResource(R.drawable.shape_login_clickable);
                        }
                    } else {
                        //底下变白色
                        //重置底下，手机号,
                        resetButtonStyles();
                    }
                } else {
                    iv_del.setVisibility(View.INVISIBLE);
                    //重置底下，验证码
                    resetButtonStyles();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_vetify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //先判断手机号
                if (!"".equals(s.toString()) && ValidatorHolder.getInstance().phoneValidator.isPhone(et_phone.getText().toString()) && et_phone.getText().toString().length() == 11 && s.toString().length() == 4) {
                    bt_summit.setTextColor(Color.parseColor("#000000"));
                    bt_summit.setBackgroundResource(R.drawable.shape_login_clickable);
                } else {
                    bt_summit.setTextColor(Color.parseColor("#ffffff"));
                    bt_summit.setBackgroundResource(R.drawable.shape_et_frame_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shared reset for an empty or invalid phone. It greys bt_vetify unless a countdown label is
     * showing, and always greys submit.
     */
    private void resetButtonStyles() {
        if (getResources().getString(R.string.get_vetify_code).equals(bt_vetify.getText()) ||
                getResources().getString(R.string.reget_vetify_code).equals(bt_vetify.getText())) {
            bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
            bt_vetify.setBackgroundResource(R.drawable.shape_vetify_dis_clickable);
        }
        bt_summit.setTextColor(Color.parseColor("#ffffff"));
        bt_summit.setBackgroundResource(R.drawable.shape_et_frame_normal);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_vetify;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

    }

    /*****************************
     * OnClick
     *****************************/

    @OnClick({R.id.iv_del, R.id.bt_vetify, R.id.bt_summit, R.id.tv_service, R.id.tv_policy})
    @Instrumented
    public void onClick(View view) {
        // This runs before the switch, so every click reaches VdsAgent even when a branch returns
        // early.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            case R.id.iv_del:  //clear
                et_phone.setText("");

                break;
            case R.id.bt_vetify:
                //判断手机号是否为空
                String phone_str = et_phone.getText().toString().trim();

                // The text is trimmed, so input that is only whitespace counts as empty.
                if (TextUtils.isEmpty(phone_str)) {
                    ToastUtils.show(this, ToastMessages.phoneEmpty);
                    et_phone.requestFocus();
                    return;
                }

                // The countdown starts only for a valid number, and its ticks then block further
                // clicks.
                if (ValidatorHolder.getInstance().phoneValidator.isPhone(phone_str) && phone_str.length() == 11) {
                    //可以请求验证码,开启倒计时，输入框获取焦点
                    countDownTimer.start();
                    //恢复验证码按钮样式
                    bt_vetify.setTextColor(Color.parseColor("#ffffff"));
                    bt_vetify.setBackgroundResource(R.drawable.shape_et_frame_normal);
                    // Moves focus to the code field for the next input.
                    et_vetify.requestFocus();

                } else {
                    //提示填入正确手机号
                    ToastUtils.show(this, ToastMessages.phoneInvalid);
                    et_phone.requestFocus();
                    return;
                }

                break;
            case R.id.bt_summit:
                //判断手机号不能为空
                String phone_content = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone_content)) {
                    ToastUtils.show(this, ToastMessages.phoneEmpty);
                    et_phone.requestFocus();
                    return;
                }

                // The same validity rule as the watchers: accepted by the validator and exactly 11
                // characters.
                if (!ValidatorHolder.getInstance().phoneValidator.isPhone(phone_content) || phone_content.length() != 11) {

                    //提示填入正确手机号
                    ToastUtils.show(this, ToastMessages.phoneInvalid);
                    et_phone.requestFocus();
                    return;
                }
                //判断验证码不能为空
                String vetify_code = et_vetify.getText().toString().trim();
                if (TextUtils.isEmpty(vetify_code)) {
                    ToastUtils.show(this, ToastMessages.codeEmpty);
                    et_vetify.requestFocus();
                    return;
                }
                // The trimmed code must be exactly 4 characters, the same length the watcher needs
                // to enable the submit style.
                if (vetify_code.length() != 4) {
                    ToastUtils.show(this, ToastMessages.codeLengthWrong);
                    et_vetify.requestFocus();
                    return;
                }
                //可以登陆


                break;
            case R.id.tv_service:   //服务协议

                break;
            case R.id.tv_policy:    //隐私政策

                break;
            default:
                break;
        }

    }

}
