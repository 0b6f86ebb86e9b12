/*
 * Lets a signed-in user start changing the payment password by first proving the current six-digit
 * one. initData reads phone and userId from the launching bundle and, only for a valid
 * 11-character phone, wires the password box so the submit button is enabled at exactly six
 * characters. Submitting sends userId and the captured password to the presenter, which answers
 * through handleResult: success moves on to SetPayPswActivity, and failure shows either a retry
 * dialog or a locked dialog, both drawn in one shared popup. Every forgot-password route hands
 * phone and userId to VerifyPayPswCodeActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerModifyPayPswComponent;
import com.dalsalor.buff.di.module.ModifyPayPswModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ValidatorHolder;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.base.contract.ModifyPayPswView;
import com.dalsalor.buff.mvp.presenter.ModifyPayPswPresenter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ModifyPayPswActivity extends BuffBaseActivity<ModifyPayPswPresenter> implements ModifyPayPswView{

    @BindView(R.id.title_layout)
    TitleLayout title_layout;
    @BindView(R.id.bt_summit)
    Button bt_summit;
    @BindView(R.id.payview)
    PayPsdInputView payview;
    /**
     * Created by the first dialog call and reused after that; both dialogs show this same window,
     * so only one can be on screen at a time.
     */
    PopupWindow popupWindow;
    ActivityRouter router;
    /**
     * Inflated once and shared by both dialogs, which overwrite its texts and click listeners on
     * every call.
     */
    private View dialogView;
    /**
     * payPsw holds the last completed entry from the password box and is what submit sends; phone
     * and userId come from the launching bundle and are forwarded to the verification and
     * set-password screens.
     */
    private String payPsw,phone;
    private int userId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492941;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        router = new ActivityRouter(this, this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        title_layout.setTitleText("修改支付密码");
        title_layout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight1() {

            }
            @Override
            public void onClickRight2() {

            }
            @Override
            public void onClickBack() {
                closeActivity();
            }
        });
        // Without extras, phone and userId keep their defaults (null and 0) and the password box
        // gets no listeners, so typing never enables submit.
        if (getIntent().getExtras() != null) {
            phone = router.getBundle().getString("phone");
            userId = router.getBundle().getInt("userId");
            if (ValidatorHolder.getInstance().validator.isValidPhone(phone)) {
                // Both checks must pass before setupPayView runs; for example, a 10-digit phone
                // skips it and leaves the password box unwired.
                if (phone.length() == 11) {
                    setupPayView();
                }
            }
        }
    }

    private void setupPayView() {
        // payPsw is only updated from inputFinished; the difference and equality callbacks just
        // log.
        payview.setPasswordListener("", new PayPsdInputView.PasswordListener() {
            @Override
            public void inputFinished(String psw) {
                LogUtils.e(TAG, "密碼输入完毕");
                payPsw = psw;
            }

            @Override
            public void onDifference(String oldPsw, String newPsw) {
                LogUtils.e(TAG, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psw) {
                LogUtils.e(TAG, "密碼想同");
            }
        });
        payview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enabled state follows the current length on every change: 6 characters give
                // an enabled button with black text, and any other length, including after a
                // clear, disables it with white text and the other background. Deleting one digit
                // from six drops it back to disabled.
                if (!"".equals(s.toString())&&s.toString().length()==6){
                    bt_summit.setEnabled(true);
                    bt_summit.setTextColor(Color.parseColor("#000000"));
                    bt_summit.setBackgroundResource(2131231690);
                }else {
                    bt_summit.setEnabled(false);
                    bt_summit.setTextColor(Color.parseColor("#ffffff"));
                    bt_summit.setBackgroundResource(2131231231);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.bt_summit, R.id.tv_forget})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Both bound views arrive at this one method, so the view id picks the action.
        switch (view.getId()) {
            case R.id.bt_summit:
                // The answer comes back later through handleResult or showErrorMessage.
                mPresenter.checkPayPsw(userId,payPsw);
                break;
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt("userId", userId);
                router.startActivity(VerifyPayPswCodeActivity.class, bundle);
                // Unlike the forgot-password buttons in the dialogs, this path also closes the
                // current screen.
                finish();
                break;
        }
    }


    /**
     *显示被锁定对话框
     */
    public void showLockedDialog() {
        // Reuses the shared view; the texts and listeners set below replace whatever the error
        // dialog set last.
        if (dialogView == null)
            dialogView = LayoutInflater.from(this).inflate(2131493382, null);
        TextView tv_title = dialogView.findViewById(2131298471);
        TextView tv_message = dialogView.findViewById(2131297989);
        TextView tv_positive = dialogView.findViewById(2131297985);
        TextView tv_negative = dialogView.findViewById(2131297948);
        tv_title.setText("支付密码被锁定");
        tv_message.setText(getString(2131820802));
        tv_positive.setText("忘记密码");
        tv_negative.setText("取消");
        // Here the positive button leads to verification with phone and userId and the negative
        // one only dismisses, the reverse of the error dialog's layout.
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt("userId", userId);
                router.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });
        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
            }
        });
        // Dims the activity to half alpha while the popup is up; the dismiss listener below
        // restores full alpha.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (popupWindow != null) {
            popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
            // VdsAgent receives the same show call the popup just got.
            VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
        } else {
            // The first show builds the window at 80% of screen width and content height,
            // focusable, with outside touches not dismissing it; on a 1080 px wide screen that is
            // 864 px.
            popupWindow = new PopupWindow(dialogView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(2131886085);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
        }
        // Set on every call, so each way of dismissing either dialog ends with the activity back
        // at full alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(ModifyPayPswActivity.this, 1f);
            }
        });
    }

    public void closeActivity() {
        finish();
    }

    /**
     * 显示密码输入错误对话框
     *
     * @param times 剩余输入次数
     */
    public void showInputErrorDialog(int times) {
        if (dialogView == null)
            dialogView = LayoutInflater.from(this).inflate(2131493382, null);
        TextView tv_title = dialogView.findViewById(2131298471);
        TextView tv_message = dialogView.findViewById(2131297989);
        TextView tv_positive = dialogView.findViewById(2131297985);
        TextView tv_negative = dialogView.findViewById(2131297948);
        tv_title.setText("密码输入错误");
        // The remaining-attempts count from handleResult goes straight into the message; for
        // example, times 2 reports two attempts left.
        tv_message.setText("还有"+ times +"输入机会");
        tv_positive.setText("重新输入");
        tv_negative.setText("忘记密码");

        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
                // Clearing the box also runs the text watcher, which disables submit until six
                // characters are entered again.
                payview.clearPassword();
            }
        });

        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt("userId", userId);
                router.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (popupWindow != null) {
            popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
        } else {
            popupWindow = new PopupWindow(dialogView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(2131886085);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(ModifyPayPswActivity.this, 1f);
            }
        });
    }

    /**
     * Finishes this screen on the main thread when a String event tagged login_finish is posted.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String str) {
        finish();
    }

    @Override
    public void handleLoginExpired() {
        // Notifies other subscribers under the login_out tag before clearing the local login state
        // and telling the user.
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        killMyself(new Intent(this,MainActivity.class));
    }

    public void killMyself(@NonNull Intent intent) {
        LogUtils.i(TAG, "killMyself");
    }

    @Override
    public void handleResult(BaseDataResult baseResult) {
        // Code 0 means the current password was accepted; the next screen receives userId and a
        // title but not the phone.
        if(baseResult.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", userId);
            bundle.putString("title", "修改支付密码");
            router.startActivity(SetPayPswActivity.class, bundle);
            finish();
        }else {
            //密码输入错误
            int times = Integer.parseInt(baseResult.getData());
            LogUtils.e(TAG,baseResult.getMessage());
            if (times <= 0) {
                showLockedDialog();
            } else {
                showInputErrorDialog(times);
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        LogUtils.i(TAG, "showErrorMessage : " + message);
        // Failures outside the password check appear only as a toast and leave the dialogs
        // untouched.
        ToastUtils.show(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph from the app component and a module holding this view, then
        // injects fields such as mPresenter, which onClick uses.
        DaggerModifyPayPswComponent
                .builder()
                .appComponent(appComponent)
                .modifyPayPswModule(new ModifyPayPswModule(this))
                .build()
                .inject(this);
    }
}
