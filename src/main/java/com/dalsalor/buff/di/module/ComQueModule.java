package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.ComQueContract;
import com.dalsalor.buff.base.contract.ComQueView;
import com.dalsalor.buff.mvp.model.ComQueModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ComQueActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class ComQueModule {
    private final ComQueView view;

    public ComQueModule(ComQueView view) {
        this.view = view;
    }

    @Provides
    public ComQueView provideComQueView() {
        return this.view;
    }

    @Provides
    public ComQueContract provideComQueContract(ComQueModel model) {
        return model;
    }
}
