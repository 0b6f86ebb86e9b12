/*
 * Shows a withdrawal password dialog. onCreate sets the layout, widens the window, binds the
 * views, shows the amount, focuses the PayPsdInputView and opens the soft keyboard after a short
 * delay. A finished password goes to the PasswordInputListener given through setPasswordListener,
 * and the two compare callbacks do nothing. show() repeats the focus and keyboard steps on later
 * shows, and setWithdrawAmount and clearPassword update a dialog that is already built.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PayDialog extends Dialog
{

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.payPsd)
    PayPsdInputView payPsd;
    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    private String withdrawAmount;
    private PasswordInputListener passwordListener;

    public PayDialog(@NonNull Context context, String withdrawAmount)
    {
        super(context, 2131886297);
        // Only the amount is stored here; the text view is filled in onCreate, once it exists.
        this.withdrawAmount = withdrawAmount;
    }

    private void matchWidth()
    {
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(windowParams);
    }

    @OnClick(R.id.tvCancel)
    public void onCLick(View view)
    {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131493076);
        matchWidth();
        ButterKnife.bind(this);

        // 强制显示键盘
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mTvMoney.setText("提现金额：\u00a5" + withdrawAmount);
        // Focusable in touch mode is needed for requestFocus to take effect while the device is in
        // touch mode; without it, the keyboard request below would have no focused target.
        payPsd.setFocusableInTouchMode(true);
        payPsd.requestFocus();

        // 延迟显示键盘，确保对话框完全显示后再显示键盘
        new Handler().postDelayed(() ->
        {
            // new Handler() uses the looper of the thread that calls onCreate, so this runs on the
            // UI thread. SHOW_IMPLICIT asks for the keyboard without marking the request as
            // explicit.
            InputMethodManager imm = (InputMethodManager) payPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(payPsd, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

        payPsd.setComparePassword(new PayPsdInputView.PayPsdInputListener()
        {
            @Override
            public void inputFinished(String inputPsd)
            {
                // The entered password is passed to the listener unchanged.
                passwordListener.onPasswordEntered(inputPsd);
            }

            @Override
            public void onDifference(String first, String second)
            {
                // 两次密码不同的处理
            }

            @Override
            public void onEqual(String psw)
            {
                // 两次密码相同的处理
            }
        });
    }

    @Override
    public void show()
    {
        // On the first show, onCreate runs inside super.show(), so payPsd is null here and
        // onCreate does the focus and keyboard steps; on later shows, this block does them.
        if (payPsd != null)
        {
            // 在dialog显示前就准备好view
            payPsd.setFocusableInTouchMode(true);
            payPsd.requestFocus();
            // 延迟显示键盘，确保对话框完全显示后再显示键盘
            new Handler().postDelayed(() ->
            {
                InputMethodManager imm = (InputMethodManager) payPsd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(payPsd, InputMethodManager.SHOW_IMPLICIT);
            }, 100);
        }
        super.show();
        VdsAgent.showDialog(this);
    }

    public void setWithdrawAmount(String withdrawAmount)
    {
        this.withdrawAmount = withdrawAmount;
        // Before onCreate the view is absent; the stored amount is then shown when onCreate runs.
        if (mTvMoney != null)
        {
            mTvMoney.setText("提现金额：\u00a5" + withdrawAmount);
        }
    }

    public void clearPassword()
    {
        // Before onCreate there is no input view, so the call does nothing.
        if (payPsd != null)
        {
            payPsd.clearInput();
        }
    }

    public interface PasswordInputListener
    {
        void onPasswordEntered(String password);
    }

    public void setPasswordListener(PasswordInputListener listener)
    {
        this.passwordListener = listener;
    }
}
