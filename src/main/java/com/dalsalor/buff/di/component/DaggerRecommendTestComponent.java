/*
 * Assigns a RecommendTestPresenter to a RecommendTestFragment's presenter field using an
 * AppComponent and a RecommendTestModule. Each inject() wraps a new RecommendTestModel over the
 * repository manager with provideRecommendTestService. It passes that result and
 * provideRecommendTestView's result to the presenter constructor. No member injection follows, so
 * the repository manager is the only object taken from the app component.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RecommendTestModule;
import com.dalsalor.buff.mvp.model.RecommendTestModel;
import com.dalsalor.buff.mvp.presenter.RecommendTestPresenter;
import com.dalsalor.buff.mvp.ui.fragment.RecommendTestFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RecommendTestFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RecommendTestPresenter.
 */
public final class DaggerRecommendTestComponent {
    private final AppComponent appComponent;
    private final RecommendTestModule recommendTestModule;

    private DaggerRecommendTestComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.recommendTestModule = builder.recommendTestModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RecommendTestPresenter recommendTestPresenter() {
        // The model and provideRecommendTestService run before provideRecommendTestView, because
        // Java evaluates arguments left to right. If repositoryManager() returns null,
        // NullPointerException is thrown before the module is called at all.
        RecommendTestPresenter presenter = new RecommendTestPresenter(recommendTestModule.provideRecommendTestService(new RecommendTestModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), recommendTestModule.provideRecommendTestView());
        return presenter;
    }

    public void inject(RecommendTestFragment recommendTestFragment) {
        // The target field is presenter, not mPresenter, and every call stores a new instance
        // there.
        recommendTestFragment.presenter = recommendTestPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RecommendTestModule recommendTestModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder recommendTestModule(RecommendTestModule recommendTestModule) {
            this.recommendTestModule = Preconditions.checkNotNull(recommendTestModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming AppComponent or RecommendTestModule when either
         * setter was never called, checking AppComponent first.
         */
        public DaggerRecommendTestComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(recommendTestModule, RecommendTestModule.class);
            return new DaggerRecommendTestComponent(this);
        }
    }
}
