/*
 * Collects a family code after a registration or third-party sign-in step and submits it as a
 * login request. initData reads the login mode, phone, check code, and, depending on type, an
 * access token or openid from the launching Intent. Confirm combines those values with device,
 * user and install-channel data and sends them through the presenter's model. showSafeUserInfo
 * handles a user-info result: on code 0 it saves the user, registers a push token, posts a
 * login-result event chosen by backType and finishes with isFinish=true. The back key and the
 * title's back arrow finish with isFinish=false.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.app.utils.OneKeyLoginHelper;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.FamCodePresenter;
import com.dalsalor.compat_component.mvp.presenter.FamCodeErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.FamilyCodePushTokenErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.FamCodeUserInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.PushPlatformConsumer;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.simple.eventbus.EventBus;

import app.mvp.contract.FamCodeContract;
import app.mvp.contract.FamCodeView;
import modules.FamilyCodeModule;
import app.inject.factory.ModelProviderFactory;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.UserModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import com.dalsalor.common_component.utils.ToastUtils;

/**
 * 家族码页面
 */

public class FamilyCodeActivity extends BuffBaseActivity<FamCodePresenter> implements FamCodeView {

    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(6447)
    EditText et_fam_code;
    @BindView(6975)
    LinearLayout ll_fam_code;
    @BindView(R2.id.iv_del)
    ImageView iv_del;
    @BindView(R2.id.bt_confirm)
    Button bt_confirm;

    //注册方式
    public int type;

    //登录成功后通知的结果类型
    public int backType;

    /**
     * These start empty, but initData overwrites them with getStringExtra, which gives null when
     * the extra is absent.
     */
    public String phone = "";
    public String checkCode = "";
    /**
     * Read from the Intent only for type 1 or 2 (accessToken) and for type 2 or 3 (openid);
     * otherwise they stay null and are sent as null.
     */
    public String accessToken;
    public String openid;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_family_code;
    }


    @Override
    public void showSafeError(String message) {
        // The passed message is not shown; every failure reported here gives the same
        // network-error toast.
        LogUtils.i(TAG, "showErrorMessage : 网络异常");
        ToastUtils.show(0, "网络异常", this);
    }

    @Override
    public void showSafeUserInfo(UserInfoResult result) {
        // Code 0 is success; any other code shows the server message and leaves the page open.
        if (result.getCode() == 0) {
            OneKeyLoginHelper.saveUserInfo(result);
            // The push token is registered only when AppParamsUtils reports a logged-in state
            // after saveUserInfo. pushPlatform is sent as 1 along with the common params.
            if (AppParamsUtils.isLogin()) {
                FamCodePresenter presenter = mPresenter;
                if (AppParamsUtils.isLogin()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("pushPlatform", 1);
                    FamCodeContract model = presenter.mModel;
                    BasePresenter.addCommonParams(map);
                    // Runs on io and is observed on main. PushPlatformConsumer receives the
                    // result, and FamilyCodePushTokenErrorConsumer, given the presenter, receives
                    // failures. The toast and finish below do not wait for it.
                    android.support.v4.media.a_2.o(2, 0, model.savePushToken(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new PushPlatformConsumer(), new FamilyCodePushTokenErrorConsumer(presenter));
                }
            }
            ToastUtils.show(0, "登录成功", this);
            // backType chooses which of the six "login_result_typeN" tags receives an empty-string
            // event; 0, and any value outside 1 to 6, posts nothing.
            if (backType == 1) {
                EventBus.getDefault().post("", "login_result_type1");
            } else if (backType == 2) {
                EventBus.getDefault().post("", "login_result_type2");
            } else if (backType == 3) {
                EventBus.getDefault().post("", "login_result_type3");
            } else if (backType == 4) {
                EventBus.getDefault().post("", "login_result_type4");

            } else if (backType == 5) {
                EventBus.getDefault().post("", "login_result_type5");
            } else if (backType == 6) {
                EventBus.getDefault().post("", "login_result_type6");
            }

            final Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            // The result code is RESULT_CANCELED on every exit from this page, so callers tell
            // success from cancel only by the isFinish extra.
            setResult(RESULT_CANCELED, intent);
            finish();//登录成功 finish
        } else {
            ToastUtils.show(0, result.getMessage(), this);
        }
    }

    @Override
    public void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        // 把状态栏颜色置白
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Missing int extras default to 0, so type 0 reads neither token, while type 2 reads both
        // accessToken and openid.
        type = getIntent().getIntExtra("type", 0);
        backType = getIntent().getIntExtra("backType", 0);
        phone = getIntent().getStringExtra("phone");
        checkCode = getIntent().getStringExtra("checkCode");
        if (type == 1 || type == 2) {
            accessToken = getIntent().getStringExtra("accessToken");
        }
        if (type == 3 || type == 2) {
            openid = getIntent().getStringExtra("openid");
        }
        // The title's back arrow ends the page the same way as the hardware back key, with
        // isFinish=false.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                final Intent intent = new Intent();
                intent.putExtra("isFinish", false);
                setResult(RESULT_CANCELED, intent);
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // The code field takes focus on entry, and the window asks for the soft keyboard to be
        // shown.
        et_fam_code.setFocusable(true);
        et_fam_code.setFocusableInTouchMode(true);
        et_fam_code.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        et_fam_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon and confirm button follow the text length: one or more
                // characters shows the icon and enables confirm, and an empty field hides the icon
                // and disables confirm.
                int textLength = editable.length();
                if (textLength > 0) {
                    iv_del.setVisibility(View.VISIBLE);
                    bt_confirm.setEnabled(true);
                } else {
                    iv_del.setVisibility(View.GONE);
                    bt_confirm.setEnabled(false);
                }
            }
        });
    }


    @OnClick({R2.id.iv_del, R2.id.bt_confirm, 6975})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_del) {
            // Clearing the text fires afterTextChanged, which hides the delete icon and disables
            // confirm.
            et_fam_code.setText("");
        } else if (view.getId() == R.id.bt_confirm) {

            String famcode = android.support.v4.media.a_2.d(et_fam_code);
            // An empty code is rejected with a toast before any request is built.
            if (TextUtils.isEmpty(famcode)) {
                ToastUtils.show(0, "家族码不能为空，请重新输入", this);
            } else {
                FamCodePresenter presenter = mPresenter;
                HashMap<String, Object> map = new HashMap<>();
                // registerMode carries the Intent's type; phone and checkCode are sent as read,
                // null included.
                map.put("registerMode", type);
                map.put("phone", phone);
                map.put("checkCode", checkCode);
                // User id, IMEI and guest id come from app-wide helpers, not from the Intent.
                map.put("userId", AppParamsUtils.getUserid());
                map.put("invitedCode", famcode);
                map.put("imei", AppParamsUtils.getIMEI());
                map.put("guestId", GuestIdManager.getInstance().getGuestId());

                // 从安装包中查找渠道文件名
                String sourceDir = presenter.app.getApplicationContext().getApplicationInfo().sourceDir;
                // Stays empty when the APK cannot be read or has no matching entry; the search
                // stops at the first entry name that starts with "META-INF/gamechannel".
                String channelEntry = "";
                ZipFile zipFile = null;
                try {
                    // The installed APK at sourceDir is opened as a zip archive so that its entry
                    // names can be listed.
                    zipFile = new ZipFile(sourceDir);
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith("META-INF/gamechannel")) {
                            channelEntry = name;
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closed in finally, so the archive is released even when listing fails.
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The channel is the text between the first and second underscore of the entry
                // name. Example: "META-INF/gamechannel_abc_x" gives "abc". An empty name splits to
                // [""], which has length 1, so spreadChannel is sent as "".
                String[] parts = channelEntry.split("_");
                map.put("spreadChannel", parts != null && parts.length >= 2 ? parts[1] : "");
                // ua comes from BuffApplication.instance, while sharePackageCode uses the
                // presenter's application context.
                map.put("ua", AppParamsUtils.getUA(BuffApplication.instance));
                map.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(presenter.app.getApplicationContext()));
                map.put("accessToken", accessToken);
                map.put("wechatOAuthOpenid", openid);
                // The map goes through buildPostBody before famLogin. The request runs on io and
                // is observed on main, with FamCodeUserInfoConsumer and FamCodeErrorConsumer both
                // given the presenter.
                android.support.v4.media.a_2.o(2, 0,
                        presenter.mModel.famLogin(presenter.buildPostBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new FamCodeUserInfoConsumer(presenter), new FamCodeErrorConsumer(presenter));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back reports isFinish=false so the caller can tell it from a successful login; the
            // key event is still passed on to super afterwards.
            case KeyEvent.KEYCODE_BACK:
                final Intent intent = new Intent();
                intent.putExtra("isFinish", false);
                setResult(RESULT_CANCELED, intent);
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // FamilyCodeModule is built with this activity and feeds both the model and view
        // providers. Each factory is wrapped in DoubleCheck so each provider yields a single
        // instance, and mPresenter is the one instance the presenter provider returns.
        FamilyCodeModule module = new FamilyCodeModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new UserModelFactory(repositoryManagerProvider, 0));
        Provider contractModelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelProvider, 1));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(1, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (FamCodePresenter) DoubleCheck.provider(new PresenterProviderFactory(contractModelProvider,
                viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 10)).get();
    }
}
