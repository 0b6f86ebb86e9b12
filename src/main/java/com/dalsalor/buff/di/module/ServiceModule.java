package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.ServiceApi;
import com.dalsalor.buff.module.contract.ServiceView;
import com.dalsalor.buff.mvp.model.ServiceModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ServiceActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class ServiceModule {
    private final ServiceView view;

    public ServiceModule(ServiceView view) {
        this.view = view;
    }

    @Provides
    public ServiceView provideServiceView() {
        return this.view;
    }

    @Provides
    public ServiceApi provideServiceApi(ServiceModel model) {
        return model;
    }
}
