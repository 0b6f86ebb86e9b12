package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.presenter.DTPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterSwitchFactory;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.SimpleView;
import injection.DTApplicationFactory;
import injection.DTDataSourceFactory;
import app.injection.GsonProvider2;
import app.injection.RxErrorHandlerFactory4;
import app.injection.ServiceProvider13;
import app.injection.ServiceProvider32;
import provider.DependencyProvider;

/**
 * Screen that only inflates its layout and builds a presenter. This class never calls the
 * presenter.
 */
public class DTActivity extends BuffBaseActivity<DTPresenter> implements SimpleView {
    public static final int LAYOUT_ID = R.layout.activity_d_t;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return LAYOUT_ID;
    }

    /**
     * Left empty; this screen loads nothing when it starts.
     */
    @Override
    public final void initData() {

    }

    // Builds the dependency graph for this screen and obtains the presenter from it.
    @Override
    public final void setupComponent(AppComponent appComponent) {
        ServiceProvider13 serviceProvider = new ServiceProvider13(appComponent);
        GsonProvider2 gsonProvider = new GsonProvider2(appComponent);
        // The same application factory feeds both the model and the presenter.
        DTApplicationFactory applicationFactory = new DTApplicationFactory(appComponent);
        DependencyProvider modelProvider = dagger.internal.a_2.b(
                new ArbitrationDetailModelFactory(
                        serviceProvider,
                        gsonProvider,
                        applicationFactory,
                        10
                ));
        // This activity itself is handed to the presenter as its view.
        dagger.internal.c_2 viewFactory = dagger.internal.c_2.a(this);
        RxErrorHandlerFactory4 rxErrorHandlerFactory = new RxErrorHandlerFactory4(appComponent);
        ServiceProvider32 secondServiceProvider = new ServiceProvider32(appComponent);
        DTDataSourceFactory dataSourceFactory = new DTDataSourceFactory(appComponent);
        // The provider is created and read once, so the presenter is set only here for this
        // activity.
        this.presenter = (DTPresenter) dagger.internal.a_2.b(new PresenterSwitchFactory(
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
