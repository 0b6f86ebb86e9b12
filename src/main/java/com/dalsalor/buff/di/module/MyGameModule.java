package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.MyGameContract;
import com.dalsalor.buff.base.contract.MyGameView;
import com.dalsalor.buff.mvp.model.MyGameModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyGameFragment: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class MyGameModule {
    private final MyGameView view;

    public MyGameModule(MyGameView view) {
        this.view = view;
    }

    @Provides
    public MyGameView provideMyGameView() {
        return this.view;
    }

    @Provides
    public MyGameContract provideMyGameContract(MyGameModel model) {
        return model;
    }
}
