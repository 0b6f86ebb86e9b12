package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.RecommendTestService;
import com.dalsalor.buff.app.contract.RecommendTestView;
import com.dalsalor.buff.mvp.model.RecommendTestModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RecommendTestFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class RecommendTestModule {
    private final RecommendTestView view;

    public RecommendTestModule(RecommendTestView view) {
        this.view = view;
    }

    @Provides
    public RecommendTestView provideRecommendTestView() {
        return this.view;
    }

    @Provides
    public RecommendTestService provideRecommendTestService(RecommendTestModel model) {
        return model;
    }
}
