package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.RecommendParentService;
import com.dalsalor.buff.app.contract.RecommendParentView;
import com.dalsalor.buff.mvp.model.RecommendParentModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RecommendParentFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class RecommendParentModule {
    private final RecommendParentView view;

    public RecommendParentModule(RecommendParentView view) {
        this.view = view;
    }

    @Provides
    public RecommendParentView provideRecommendParentView() {
        return this.view;
    }

    @Provides
    public RecommendParentService provideRecommendParentService(RecommendParentModel model) {
        return model;
    }
}
