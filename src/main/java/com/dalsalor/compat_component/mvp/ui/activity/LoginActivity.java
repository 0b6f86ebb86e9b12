/*
 * Login screen that sets screen density and a light status bar, then passes control to
 * OneKeyLoginHelper with its loading view and a login type taken from the intent.
 * setupActivityComponent assembles the presenter from appComponent providers, with a memoized
 * model and this activity as the view. The activity does no login work itself beyond starting the
 * helper.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.OneKeyLoginHelper;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.LoginPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;

import app.mvp.contract.LoginView;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

@Route(path = "/user_compat/login")
public class LoginActivity extends BuffBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Bound from the layout and handed to the login helper, which receives it as a LoadingView.
     */
    @BindView(7132)
    LoadingView mLoadingView;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Defaults to 0 when the caller puts no "type" extra.
        int type = getIntent().getIntExtra("type", 0);
        OneKeyLoginHelper.startOneKeyLogin(this, null, mLoadingView, type);

    }

    // 构建依赖并注入 presenter
    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck makes the model a single shared instance for everything this provider feeds.
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryProvider, gsonProvider, applicationProvider, 1));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get() creates the presenter immediately, and the cast requires PresenterFactory with
        // these arguments to return a LoginPresenter.
        presenter = (LoginPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 5)).get();
    }

}
