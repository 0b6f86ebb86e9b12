package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.DrawingsContract;
import com.dalsalor.buff.module.contract.DrawingsView;
import com.dalsalor.buff.mvp.model.DrawingsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of DrawingsActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class DrawingsModule {
    private final DrawingsView view;

    public DrawingsModule(DrawingsView view) {
        this.view = view;
    }

    @Provides
    public DrawingsView provideDrawingsView() {
        return this.view;
    }

    @Provides
    public DrawingsContract provideDrawingsContract(DrawingsModel model) {
        return model;
    }
}
