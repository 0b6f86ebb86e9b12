package com.dalsalor.buff.di.module;

import com.dalsalor.buff.feature.contract.MyUserContract;
import com.dalsalor.buff.feature.contract.MyUserView;
import com.dalsalor.buff.mvp.model.MyUserModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyUserFragment: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class MyUserModule {
    private final MyUserView view;

    public MyUserModule(MyUserView view) {
        this.view = view;
    }

    @Provides
    public MyUserView provideMyUserView() {
        return this.view;
    }

    @Provides
    public MyUserContract provideMyUserContract(MyUserModel model) {
        return model;
    }
}
