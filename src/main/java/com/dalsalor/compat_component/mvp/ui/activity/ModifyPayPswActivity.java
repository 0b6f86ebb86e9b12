/*
 * Screen that checks the user's current pay password before letting them set a new one. initData
 * reads phone and userId from the launch arguments. For a phone that is a valid 11-character
 * account name, it wires the password view so the submit button appears once a full entry exists.
 * Submitting sends userId and the entry through the presenter's model. showData then either opens
 * SetPayPswActivity, or shows a popup that reports the attempts left or a lock and offers a route
 * to VerifyPayPswCodeActivity. One PopupWindow and one inflated content view are created lazily
 * and reused, and their texts and listeners are rewritten on each result.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.SharedConfig;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.presenter.ModifyPayPswErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.ModifyPayPswPresenter;
import com.dalsalor.compat_component.mvp.presenter.ModifyPayPswResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.mvp.contract.ModifyPayPswView;
import app.mvp.contract.ModifyPayPswContract;
import app.inject.factory.ModelProviderFactory;
import app.sdk.SdkHelper;
import app.inject.factory.ModifyPayPswModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class ModifyPayPswActivity extends BuffBaseActivity<ModifyPayPswPresenter> implements ModifyPayPswView {

    /**
     * Passed as the first argument of SdkHelper.showToast; its value 0 is the same as
     * Toast.LENGTH_SHORT, which the month-card screens pass in that position.
     */
    public static final int DEFAULT_FLAG = 0;
    @BindView(6174)
    Button bt_summit;
    @BindView(7372)
    PayPsdInputView payview;
    @BindView(7880)
    TitleLayout title_layout;
    /**
     * Created in initData from this activity. It supplies the launch argument bundle and starts
     * every next screen, so it must exist before any click or result is handled.
     */
    public HelperUtils router;
    /**
     * Null until the first failed check builds it, then reused for every later one; showData
     * branches on that null.
     */
    public PopupWindow popupWindow;
    /**
     * Inflated once and shared by both failure branches. Each failed result overwrites its four
     * texts and click listeners, so only the latest result's actions are live.
     */
    public View popupContentView;
    /**
     * Read from the launch arguments and forwarded to VerifyPayPswCodeActivity. userId also goes
     * into the check request and to SetPayPswActivity. Without extras they keep null and 0.
     */
    public String phone;
    public int userId;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_modify_pay_psw;
    }

    @Override
    public void initData() {
        // Must run before the argument reads below and before any navigation, since both go
        // through router.
        router = new HelperUtils(this,this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        title_layout.setTitleText("修改支付密码");
        title_layout.setOnTitleListener(new ModifyPayPswTitleListener(this));
        if (getIntent().getExtras() != null) {
            phone = router.getArgsBundle().getString("phone");
            userId = router.getArgsBundle().getInt("userId");
            // The phone must pass the account-name check and be exactly 11 characters long.
            // Otherwise neither listener is attached, so nothing in this class enables or shows
            // the submit button, and payPassword stays null.
            if(SharedConfig.INSTANCE.config.isValidAccountName(phone) && phone.length() == 11){
                // Empties the view's preset value so that entry starts blank.
                payview.presetPassword = "";
                // onSucess stores the complete entry and enables and reveals submit. onInput hides and
                // disables submit while the entry is being typed.
                payview.inputListener = new PayPsdInputView.InputListener() {
                    @Override
                    public void onSucess(String str) {
                        payPassword = str;
                        bt_summit.setEnabled(true);
                        bt_summit.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onInput() {
                        bt_summit.setEnabled(false);
                        bt_summit.setVisibility(View.GONE);
                    }
                };
                payview.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Covers deletion: removing one digit from a full six-digit entry leaves
                        // five, so submit is hidden again. Only visibility changes here; the
                        // enabled state is left to onInput.
                        if (s.length() < 6) {
                            bt_summit.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showError(String message) {
        LogUtils.i(TAG, "showErrorMessage : " + message);
        SdkHelper.showToast(DEFAULT_FLAG, message, this);
    }


    /**
     * Ends the session: it broadcasts the login_out event, clears the stored login through
     * AppParamsUtils, tells the user the login has expired, and hands an intent for MainActivity
     * to ArmsUtils.b.
     */
    @Override
    public void hideLoading() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(DEFAULT_FLAG, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        LogUtils.i(TAG,"killMyself");
        ArmsUtils.b(intent);
    }


    @Override
    public void showData(BaseDataResult baseDataResult) {
        // Code 0 means the password matched. The next screen gets userId and a title, and this one
        // finishes so that Back does not return to the check.
        if (baseDataResult.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId",userId);
            bundle.putString("title","修改支付密码");
            router.startActivityWithArgs(SetPayPswActivity.class, bundle);
            finish();
        } else {
            // For any other code, data must hold an integer string giving the attempts left;
            // parseInt throws NumberFormatException otherwise, including for null. For example,
            // "2" takes the retry branch and shows 2 chances, while "0" or "-1" takes the locked
            // branch.
            int surplus = Integer.parseInt(baseDataResult.getData());
            LogUtils.e(TAG,baseDataResult.getMessage());
            if(surplus <= 0){
                if (popupContentView == null) {
                    popupContentView = LayoutInflater.from(this).inflate(R.layout.pop_commit_rebate_tip, null);
                }
                // The views are looked up again on each call because the same content view serves
                // both branches.
                TextView tv_title = (TextView) popupContentView.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) popupContentView.findViewById(R.id.tv_content);
                TextView tv_cancel = (TextView) popupContentView.findViewById(R.id.tv_cancel);
                TextView tv_confirm = (TextView) popupContentView.findViewById(R.id.tv_confirm);

                tv_title.setText("支付密码被锁定");
                tv_content.setText(getString(R.string.pay_psw_locked_tip));
                tv_confirm.setText("忘记密码");
                tv_cancel.setText("取消");
                // In the locked state the only way on is the reset flow, so this screen finishes
                // after launching it.
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("phone",phone);
                        bundle.putInt("userId",userId);
                        router.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
                        finish();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Dims the activity to half opacity while the popup shows. The dismiss listener
                // set below restores full opacity, so every way of dismissing undims it.
                AppUtils.setWindowAlpha(ModifyPayPswActivity.this,0.5f);

                // An existing popup keeps its size and settings and is simply shown again, centred
                // over the submit button.
                if(popupWindow!=null){
                    popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
                    // Mirrors the same show call to VdsAgent; each showAtLocation in this class is
                    // paired this way.
                    VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
                }else{
                    // The popup is 80 percent of the window width, e.g. 1080 pixels gives 864; its
                    // height wraps the content.
                    int width = (int) (ScreenTools.getWindowsWidth(this) * 0.8);
                    // The final true makes the popup focusable.
                    popupWindow = new PopupWindow(popupContentView,width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setAnimationStyle(R.style.Animation);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable(ModifyPayPswActivity.this.getResources(), (Bitmap) null));
                    popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
                    VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
                }
                // Set again on every result after showing, so the opacity-restoring listener is in
                // place whenever the user dismisses.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AppUtils.setWindowAlpha(ModifyPayPswActivity.this,1);
                    }
                });
            }else{
                if (popupContentView == null) {
                    popupContentView = LayoutInflater.from(this).inflate(R.layout.pop_commit_rebate_tip, null);
                }
                TextView tv_title = (TextView) popupContentView.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) popupContentView.findViewById(R.id.tv_content);
                TextView tv_cancel = (TextView) popupContentView.findViewById(R.id.tv_cancel);
                TextView tv_confirm = (TextView) popupContentView.findViewById(R.id.tv_confirm);

                tv_title.setText("密码输入错误");
                // surplus is at least 1 here, e.g. 3 reports three chances left.
                tv_content.setText("还有" + surplus + "输入机会");
                tv_confirm.setText("重新输入");
                tv_cancel.setText("忘记密码");
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry resets the entry: the view, the submit button's visibility and the
                        // stored payPassword are cleared together, so an old entry cannot be
                        // resent.
                        payview.clearInput();
                        bt_summit.setVisibility(View.GONE);
                        payPassword = "";
                        popupWindow.dismiss();

                    }
                });
                // Unlike the locked branch, this route opens the reset flow without finishing this
                // screen.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("phone",phone);
                        bundle.putInt("userId",userId);
                        router.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
                    }
                });

                AppUtils.setWindowAlpha(ModifyPayPswActivity.this,0.5f);

                if(popupWindow!=null){
                    popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
                    VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
                }else{
                    int width = (int) (ScreenTools.getWindowsWidth(this) * 0.8);
                    popupWindow = new PopupWindow(popupContentView,width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setAnimationStyle(R.style.Animation);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable(ModifyPayPswActivity.this.getResources(), (Bitmap) null));
                    popupWindow.showAtLocation(bt_summit, Gravity.CENTER, 0, 0);
                    VdsAgent.showAtLocation(popupWindow, bt_summit, Gravity.CENTER, 0, 0);
                }
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AppUtils.setWindowAlpha(ModifyPayPswActivity.this,1);
                    }
                });
            }

        }
    }

    /**
     * Finishes this screen whenever an event tagged login_finish is delivered, on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String tag) {
        finish();
    }

    @OnClick({6174, 8144})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to VdsAgent before handling it.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Within this class the submit button is enabled only by onSucess, which also stores
        // payPassword.
        if (id == R.id.bt_summit) {
            // Ask the server to verify the entered pay password
            ModifyPayPswPresenter presenter = this.mPresenter;
            // The request body holds appUserId and payPassWord plus the common parameters added by
            // HelperUtils.buildRequestBody. Success and error go to the presenter's consumers, which
            // call back into showData or showError.
            HashMap map = new HashMap<>();
            map.put("appUserId", userId);
            map.put("payPassWord", payPassword);
            ModifyPayPswContract model = presenter.mModel;
            // The check request runs on the io scheduler, and its result is observed on the main
            // thread, where the consumers touch the view.
            android.support.v4.media.a_2.o(0, 0, model.checkPayPsw(HelperUtils.buildRequestBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new ModifyPayPswResultConsumer(presenter), new ModifyPayPswErrorConsumer(presenter));
        } else if (id == R.id.tv_forget_pay_psw) {
            // Forgot-password link: opens the verification-code flow with phone and userId and
            // finishes this screen.
            Bundle bundle = new Bundle();
            bundle.putString("phone",phone);
            bundle.putInt("userId",userId);
            router.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Wires the presenter with its model, view and app-level dependencies
        ModifyPayPswModule module = new ModifyPayPswModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        // DoubleCheck wraps each factory so that its object is created once per provider and then
        // reused.
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManager, gson, application, 2));
        Provider moduleModelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelProvider, 3));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(3, module));
        RxErrorHandlerProvider rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // The presenter is resolved once here and stored in mPresenter; onClick reads its model,
        // so this must run before any submit.
        mPresenter = (ModifyPayPswPresenter) DoubleCheck.provider(new PresenterProviderFactory(moduleModelProvider,
                viewProvider, rxErrorHandler, application, imageLoader, appManager, 12)).get();
    }

    /**
     * Holds the last complete entry from onSucess and is sent as payPassWord on submit. The retry
     * button clears it, and it is null until the first complete entry.
     */
    public String payPassword;
}
