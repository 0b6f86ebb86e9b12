package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.OneKeyLoginHelper;
import com.dalsalor.compat_component.app.view.LoadingView;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.LoginPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;

import injection.LoginAppManagerProvider;
import injection.LoginApplicationProvider;
import injection.LoginErrorHandlerProvider;
import injection.LoginGsonProvider;
import injection.LoginImageLoaderProvider;
import injection.LoginRepositoryProvider;
import app.mvp.contract.FollowModel;
import com.jess.arms.di.component.AppComponent;
import binding.BindingProvider;

/**
 * Holds only a loading view; the login itself is started through OneKeyLoginHelper as soon as
 * initData runs.
 */
@Route(path = "/user_compat/login")
public class LoginActivity extends BuffBaseActivity<LoginPresenter> implements FollowModel {

    @BindView(7132)
    LoadingView mLoadingView;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);

        // A missing "type" extra defaults to 0 and is passed on unchanged.
        int type = getIntent().getIntExtra("type", 0);
        // Login starts straight away on opening; the bound loading view is handed to the helper.
        OneKeyLoginHelper.startOneKeyLogin(this, null, mLoadingView, type);

    }

    // 构建依赖并注入 presenter
    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        LoginRepositoryProvider repositoryProvider = new LoginRepositoryProvider(appComponent);
        LoginGsonProvider gsonProvider = new LoginGsonProvider(appComponent);
        LoginApplicationProvider applicationProvider = new LoginApplicationProvider(appComponent);
        // Model and presenter are each built once here; applicationProvider is shared by both, and
        // the presenter is assigned before it is used.
        BindingProvider modelProvider = dagger.internal.a_2.b(new RebateModelFactory(repositoryProvider, gsonProvider, applicationProvider, 1));
        dagger.internal.c_2 viewProvider = dagger.internal.c_2.a(this);
        LoginErrorHandlerProvider errorHandlerProvider = new LoginErrorHandlerProvider(appComponent);
        LoginImageLoaderProvider imageLoaderProvider = new LoginImageLoaderProvider(appComponent);
        LoginAppManagerProvider appManagerProvider = new LoginAppManagerProvider(appComponent);
        presenter = (LoginPresenter) dagger.internal.a_2.b(new PresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 5)).get();
    }

}
