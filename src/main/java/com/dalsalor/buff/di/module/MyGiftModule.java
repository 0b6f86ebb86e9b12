package com.dalsalor.buff.di.module;

import com.dalsalor.buff.feature.contract.MyGiftContract;
import com.dalsalor.buff.feature.contract.MyGiftView;
import com.dalsalor.buff.mvp.model.MyGiftModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyGiftActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class MyGiftModule {
    private final MyGiftView view;

    public MyGiftModule(MyGiftView view) {
        this.view = view;
    }

    @Provides
    public MyGiftView provideMyGiftView() {
        return this.view;
    }

    @Provides
    public MyGiftContract provideMyGiftContract(MyGiftModel model) {
        return model;
    }
}
