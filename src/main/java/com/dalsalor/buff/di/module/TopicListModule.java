package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.TopicListContract;
import com.dalsalor.buff.mvp.model.TopicListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of TopicListActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class TopicListModule {
    private final TopicListContract.View view;

    public TopicListModule(TopicListContract.View view) {
        this.view = view;
    }

    @Provides
    public TopicListContract.View provideTopicListContractView() {
        return this.view;
    }

    @Provides
    public TopicListContract.Model provideTopicListContractModel(TopicListModel model) {
        return model;
    }
}
