package com.dalsalor.buff.di.module;

import com.dalsalor.buff.feature.contract.MyGiftDetailContract;
import com.dalsalor.buff.feature.contract.MyGiftDetailView;
import com.dalsalor.buff.mvp.model.MyGiftDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyGiftDetailActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class MyGiftDetailModule {
    private final MyGiftDetailView view;

    public MyGiftDetailModule(MyGiftDetailView view) {
        this.view = view;
    }

    @Provides
    public MyGiftDetailView provideMyGiftDetailView() {
        return this.view;
    }

    @Provides
    public MyGiftDetailContract provideMyGiftDetailContract(MyGiftDetailModel model) {
        return model;
    }
}
