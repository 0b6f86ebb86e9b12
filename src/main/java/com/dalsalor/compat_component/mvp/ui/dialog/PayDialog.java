/*
 * Withdrawal password dialog that shows the amount and collects a payment password in a
 * PayPsdInputView. It hands the finished input to the PayCallback in callback. ButterKnife binds
 * the views in onCreate, so setAmount and clearPassword only affect views after creation. Both
 * onCreate and show focus the password view and ask for the soft keyboard after 100 ms.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

/**
 * 输入支付密码 回调给到WithdrawActivity
 */

public class PayDialog extends Dialog {

    @BindView(7371)
    PayPsdInputView payPsd;
    @BindView(8266)
    TextView mTvMoney;
    @BindView(8011)
    TextView mTvCancel;
    /**
     * Shown as 提现金额：¥ followed by this value, so a null amount appears as "null".
     */
    public String amount;
    /**
     * Must be set before the password is completed, because inputFinished calls it without a null
     * check.
     */
    public PayCallback callback;


    /**
     * 设置显示的金额
     * @param amount 金额
     */
    public final void setAmount(String amount) {
        this.amount = amount;
        if (mTvMoney != null) {
            mTvMoney.setText("提现金额：¥"+amount);
        }
    }

    /**
     * 清空支付密码
     */
    public final void clearPassword() {
        if (payPsd != null) {
            payPsd.clearInput();
        }
    }

    public PayDialog(@NonNull BaseActivity context, String amount) {
        super(context, R.style.MyDialog);
        this.amount = amount;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_pay);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        ButterKnife.bind(this);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the input method, so the
        // password view can bring up the keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mTvMoney.setText("提现金额：¥"+amount);
        payPsd.setFocusableInTouchMode(true);
        payPsd.requestFocus();//获取焦点 默认
        // The keyboard is requested 100 ms later through a Handler on the current thread's Looper.
        new Handler().postDelayed(() -> showSoftKeyboard(PayDialog.this), 100);//延迟弹起键盘

        //设置支付密码输入完成回调
        payPsd.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            @Override
            public void inputFinished(String inputPsd) {
                //提现操作
                callback.inputFinished(inputPsd);
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {

            }
        });
    }

    /**
     * 重写show方法，获取焦点并弹出软键盘
     */
    @Override
    public final void show() {
        // payPsd is null on the first show, since onCreate and binding run inside super.show().
        // The focus and keyboard steps here therefore apply only to later shows.
        if (payPsd != null) {
            payPsd.setFocusableInTouchMode(true);
            payPsd.requestFocus();//获取焦点 默认
            new Handler().postDelayed(() -> showSoftInput2(PayDialog.this), 100);//延迟弹起键盘
        }
        super.show();
        VdsAgent.showDialog(this);
    }

    /**
     * 弹出软键盘
     */
    public static void showSoftKeyboard(PayDialog payDialog) {
        InputMethodManager imm = (InputMethodManager) payDialog.payPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(payDialog.payPsd, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Same steps as showSoftKeyboard. Both need payPsd to be bound, because they read its context
     * without a null check.
     */
    public static void showSoftInput2(PayDialog payDialog) {
        InputMethodManager imm = (InputMethodManager) payDialog.payPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(payDialog.payPsd,
                InputMethodManager.SHOW_IMPLICIT);
    }


    public interface PayCallback {
        void inputFinished(String pwd);
    }

    @OnClick({8011})
    public void onCLick(View view) {
        dismiss();
    }
}
