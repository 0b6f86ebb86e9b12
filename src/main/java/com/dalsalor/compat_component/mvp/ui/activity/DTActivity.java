/*
 * A screen with a fixed layout whose initData does nothing. Its only work is building its
 * presenter in setupComponent from AppComponent-backed providers, a cached model provider and the
 * activity itself as the view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.presenter.DTPresenter;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.DTView;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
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

public class DTActivity extends BuffBaseActivity<DTPresenter> implements DTView {
    public static final int LAYOUT_ID = R.layout.activity_d_t;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return LAYOUT_ID;
    }

    @Override
    public final void initData() {

    }

    // Builds the dependency graph for this screen and obtains the presenter from it.
    @Override
    public final void setupComponent(AppComponent appComponent) {
        RepositoryManagerProvider serviceProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationFactory = new ApplicationProvider(appComponent);
        // The model factory and the presenter factory receive the same ApplicationProvider
        // instance. Wrapping the model factory in DoubleCheck.provider makes it hand out one
        // cached model.
        Provider modelProvider = DoubleCheck.provider(
                new ArbitrationDetailModelFactory(
                        serviceProvider,
                        gsonProvider,
                        applicationFactory,
                        10
                ));
        // InstanceFactory.create wraps this activity so the presenter factory receives it as its
        // view through a provider; it rejects null.
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerFactory = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider secondServiceProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider dataSourceFactory = new AppManagerProvider(appComponent);
        // get() is called at once, so the presenter and its model are both created during
        // setupComponent.
        this.presenter = (DTPresenter) DoubleCheck.provider(new PresenterProviderFactory(
                modelProvider,
                viewFactory,
                rxErrorHandlerFactory,
                applicationFactory,
                secondServiceProvider,
                dataSourceFactory,
                8
        )).get();
    }
}
