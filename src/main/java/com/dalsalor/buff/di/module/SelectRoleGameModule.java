package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.SelectRoleGameApi;
import com.dalsalor.buff.module.contract.SelectRoleGameView;
import com.dalsalor.buff.mvp.model.SelectRoleGameModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SelectRoleGameActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class SelectRoleGameModule {
    private final SelectRoleGameView view;

    public SelectRoleGameModule(SelectRoleGameView view) {
        this.view = view;
    }

    @Provides
    public SelectRoleGameView provideSelectRoleGameView() {
        return this.view;
    }

    @Provides
    public SelectRoleGameApi provideSelectRoleGameApi(SelectRoleGameModel model) {
        return model;
    }
}
