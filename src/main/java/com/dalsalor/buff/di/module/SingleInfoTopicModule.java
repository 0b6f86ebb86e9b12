package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.SingleInfoTopicContract;
import com.dalsalor.buff.mvp.model.SingleInfoTopicModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SingleInfoTopicActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class SingleInfoTopicModule {
    private final SingleInfoTopicContract.View view;

    public SingleInfoTopicModule(SingleInfoTopicContract.View view) {
        this.view = view;
    }

    @Provides
    public SingleInfoTopicContract.View provideSingleInfoTopicContractView() {
        return this.view;
    }

    @Provides
    public SingleInfoTopicContract.Model provideSingleInfoTopicContractModel(SingleInfoTopicModel model) {
        return model;
    }
}
