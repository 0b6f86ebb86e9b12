package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.AboutView;
import com.dalsalor.buff.module.contract.VersionApi;
import com.dalsalor.buff.mvp.model.AboutModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of AboutActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class AboutModule {
    private final AboutView view;

    public AboutModule(AboutView view) {
        this.view = view;
    }

    @Provides
    public AboutView provideAboutView() {
        return this.view;
    }

    @Provides
    public VersionApi provideVersionApi(AboutModel model) {
        return model;
    }
}
