/*
 * Verification-code screen for a bank card binding: it reads phone and bankCardId from the
 * launching Intent, shows the phone masked, and passes the trimmed code with bankCardId to the
 * presenter's verifyPhoneCode. The presenter answers through showBindSuccess or showError, and
 * each shows a result dialog that closes the screen when tapped. A CountDownTimer keeps the resend
 * button disabled while it runs. Resending is requested by posting a "SENDBINDBANK" event rather
 * than by a call made here. The remaining seconds live in a static field shared by every instance.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerAuthBindBankPhoneComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.dalsalor.buff.arch.contract.AuthBindBankPhoneView;
import com.dalsalor.buff.mvp.presenter.AuthBindBankPhoneActPresenter;
import com.dalsalor.buff.mvp.ui.dialog.CommonDialog;
import com.dalsalor.common.utils.Eyes;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

public class AuthBindBankPhoneActActivity extends BaseActivity<AuthBindBankPhoneActPresenter> implements AuthBindBankPhoneView {

    private String phone;
    private String bankCardId;

    /**
     * Returns without opening anything when phone is null or empty; bankCardId is passed on as
     * given and may be null.
     */
    public static void start(Activity activity, String phone, String bankCardId) {
        if (TextUtils.isEmpty(phone)){
            return;
        }

        Intent intent = new Intent(activity, AuthBindBankPhoneActActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("bankCardId", bankCardId);
        activity.startActivity(intent);
    }

    @BindView(R.id.phoneinfo)
    TextView phoneinfo;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.next)
    View next;

    /**
     * Serves as both the timer length and the label value. Because it is static, it outlives each
     * screen. The timer reads it only once, when initData builds it, so a value left mid-count by
     * an earlier screen gives a shorter countdown.
     */
    public static int countdownSeconds = 121;

    CountDownTimer countDownTimer;

    @Override
    public void showError(String msg) {
        // Tapping the failure dialog closes this screen, so a retry means opening it again.
        CommonDialog.showResult(this, false, msg, v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
    }

    /**
     * Does nothing until initData has built the timer. The send button stays disabled while
     * counting, so a click can only restart a timer that has already reached zero.
     */
    void startCountDown() {
        if (countDownTimer != null){
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls once the screen is gone; the
        // isDestroyed checks inside them also guard the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);

        // Only the fields are replaced here. The masked phone label set in initData keeps its old
        // text, while the next verify click sends the new bankCardId.
        phone = intent.getStringExtra("phone");
        bankCardId = intent.getStringExtra("bankCardId");
    }

    public String maskPhone(String phone) {
        // Concatenating with an empty string turns a null phone into the text "null", so length()
        // cannot throw. Values longer than 10 characters keep the first 3 and everything from
        // index 7 on, e.g. "12345678901" becomes "123****8901"; shorter values are returned
        // unchanged.
        phone = phone + "";
        if (phone.length()>10){
            phone = phone.substring(0, 3)+"****" +  phone.substring(7);

        }
        return phone;

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies the presenter that the click handlers call.
        DaggerAuthBindBankPhoneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_auth_bankphone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        bankCardId = intent.getStringExtra("bankCardId");
        phoneinfo.setText("已发送至手机"+maskPhone(phone));
        next.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The code is trimmed before the empty check, so whitespace alone sends nothing.
            String trim = code.getText().toString().trim();
            if (TextUtils.isEmpty(trim)){
                return;
            }
            mPresenter.verifyPhoneCode(trim, bankCardId);
        });

        send.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startCountDown();
            // Posts an empty payload under the "SENDBINDBANK" tag to ask for a new code; this
            // screen itself only restarts the timer.
            EventBus.getDefault().post("", "SENDBINDBANK");
        });

        // Resend starts locked with the full label, matching the phoneinfo text that says a code
        // was already sent.
        send.setText("重新发送" + "120s");
        send.setEnabled(false);
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining milliseconds to whole seconds minus one: with 45500 ms
                // left, 45500 / 1000 = 45, and 45 - 1 gives 44 on the label. The shared static
                // value is overwritten on every tick.
                countdownSeconds = (int) ((millisUntilFinished / 1000) - 1);
                // Reaching zero here, before onFinish runs, re-enables resend early and resets the
                // shared value to 121 for the next timer.
                if (countdownSeconds <= 0) {
                    countdownSeconds = 121;
                    if (!isDestroyed()) {
                        send.setText("重新发送");
                        send.setEnabled(true);
                    }
                } else {

                    if (!isDestroyed()) {
                        send.setText("重新发送" + countdownSeconds + "s");
                        send.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Resets the shared seconds so the next timer that is built runs the full 121 s.
                countdownSeconds = 121;
                if (!isDestroyed()) {
                    send.setText("重新发送");
                    send.setEnabled(true);
                }
            }
        };

        startCountDown();

        code.requestFocus();
        // Focus is requested first so the soft keyboard opens on the code field; SHOW_IMPLICIT
        // lets the system decline to show it.
        InputMethodManager m = (InputMethodManager)code.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(code,InputMethodManager.SHOW_IMPLICIT);

        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only for six or more characters: "12345" keeps it off and
                // "123456" turns it on. The length counts untrimmed text.
                if (TextUtils.isEmpty(s.toString()) || s.toString().length() <= 5){
                    next.setEnabled(false);
                }else {
                    next.setEnabled(true);

                }
            }
        });
    }

    @Override
    public void showBindSuccess(AuthPhoneBean.DataListBean dataListBean) {

        // When the success dialog is tapped, it posts empty payloads under "updateUserData" and
        // "SENDBINDBANK2", then closes the screen.
        CommonDialog.showResult(this, true, "", v -> {
            VdsAgent.lambdaOnClick(v);
            EventBus.getDefault().post("", "updateUserData");
            EventBus.getDefault().post("","SENDBINDBANK2");
            finish();
        });
    }
}
