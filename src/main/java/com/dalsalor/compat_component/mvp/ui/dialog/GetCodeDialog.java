/*
 * Dialog for entering an SMS verification code into a SixPhoneCode view. ButterKnife binds the
 * views in onCreate, so setPhone and resetCode only touch them after creation; before that,
 * setPhone just stores the value for onCreate to show. Both onCreate and show focus the code view
 * and request the keyboard after 200 ms. Input events go to a GetCodeDialogInputListener holding
 * this dialog.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.view.SixPhoneCode;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import app.popup2.ShowKeyboardRunnable;

public class GetCodeDialog extends Dialog {
    @BindView(8344)
    TextView mTvPhone;

    /**
     * Bound to the same view id as mTvCancel; tapping that view dismisses the dialog.
     */
    @OnClick({8011})
    public void onCLick(View view) {
        dismiss();
    }

    @BindView(7378)
    SixPhoneCode phoneCode;

    @BindView(8011)
    TextView mTvCancel;

    public String phone;

    public GetCodeCallback callback;


    /**
     * @param phone 设置显示的手机号
     */
    @SuppressLint("SetTextI18n")
    public final void setPhone(String phone) {
        this.phone = phone;
        if (mTvPhone != null) {
            mTvPhone.setText("已向尾数为" + phone + "的手机号发送短信验证码");
        }
    }

    /**
     * 重置输入框
     */
    public final void resetCode() {
        if (phoneCode != null) {
            // Clears the digits held in codes and redraws the boxes. It does nothing before
            // onCreate has bound phoneCode.
            phoneCode.codes.clear();
            phoneCode.refreshCodeViews();
        }
    }


    public GetCodeDialog(@NonNull BaseActivity context, String phone) {
        super(context, R.style.MyDialog);
        this.phone = phone;


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_code);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Binding must come before the field uses below, which would otherwise be null.
        ButterKnife.bind(this);
        mTvPhone.setText(String.format("已向尾数为%s的手机号发送短信验证码", phone));

        phoneCode.requestFocus();//获取焦点
        //弹出软键盘
        if (phoneCode.inputMethodManager != null && phoneCode.codeInput != null) {
            // The keyboard request is posted on the input view with a 200 ms delay. It is skipped
            // when either SixPhoneCode field is null.
            phoneCode.codeInput.postDelayed(new ShowKeyboardRunnable(phoneCode), 200L);
        }

        phoneCode.setOnInputListener(new GetCodeDialogInputListener(this));
    }

    /**
     * 重写show方法，获取焦点并弹出软键盘
     */
    @Override
    public final void show() {
        // On the first show, phoneCode is still null, because onCreate and binding run inside
        // super.show(). That first keyboard request therefore comes only from onCreate.
        if (phoneCode != null) {
            phoneCode.requestFocus();
            if (phoneCode.inputMethodManager != null && phoneCode.codeInput != null) {
                phoneCode.codeInput.postDelayed(new ShowKeyboardRunnable(phoneCode), 200L);
            }
        }
        super.show();
        VdsAgent.showDialog(this);
    }

    public interface GetCodeCallback {
    }


    /**
     * The code view's input listener; SixPhoneCode reaches this dialog's callback through it.
     */
    public static class GetCodeDialogInputListener implements SixPhoneCode.OnInputListener {
        public final GetCodeDialog this$0;

        GetCodeDialogInputListener(GetCodeDialog dialog) {
            this.this$0 = dialog;
        }
    }
}
