package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerLoginComponent;
import com.dalsalor.buff.app.utils.WxBindHelper;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.buff.app.contract.LoginView;
import com.dalsalor.buff.mvp.presenter.LoginPresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;

/**
 * Login screen. The WeChat binding helper handles the actual login flow.
 */
public class LoginActivity extends BuffBaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.mLoadingView)
    LoadingView mLoadingView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // The "type" extra selects the login type and defaults to 0 when absent. It is passed
        // straight to WxBindHelper.
        loginType = getIntent().getIntExtra("type", 0);
        WxBindHelper.bind(this, null, mLoadingView, loginType);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * Overwritten in initData before any use shown here.
     */
    int loginType = 0;
}
