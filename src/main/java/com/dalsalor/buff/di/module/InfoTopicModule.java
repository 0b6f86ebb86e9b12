package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.InfoTopicContract;
import com.dalsalor.buff.app.contract.InfoTopicView;
import com.dalsalor.buff.mvp.model.InfoTopicModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of InfoTopicActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class InfoTopicModule {
    private final InfoTopicView view;

    public InfoTopicModule(InfoTopicView view) {
        this.view = view;
    }

    @Provides
    public InfoTopicView provideInfoTopicView() {
        return this.view;
    }

    @Provides
    public InfoTopicContract provideInfoTopicContract(InfoTopicModel model) {
        return model;
    }
}
