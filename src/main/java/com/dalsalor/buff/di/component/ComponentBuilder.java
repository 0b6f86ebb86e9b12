package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.RecommendModel;
import com.dalsalor.buff.mvp.presenter.RecommendPresenter;
import com.dalsalor.buff.mvp.ui.fragment.RecommendFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RecommendFragment in the form Dagger generates: the builder takes the app component
 * and the screen as its view (the shared FragmentModule, which also serves screens out of the
 * build, is not used), and inject() gives the screen its RecommendPresenter with its model.
 */
public final class ComponentBuilder {
    private final AppComponent appComponent;
    private final RecommendContract.RecommendView view;

    private ComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RecommendPresenter recommendPresenter() {
        RecommendPresenter presenter = new RecommendPresenter(new RecommendModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        return presenter;
    }

    public void inject(RecommendFragment recommendFragment) {
        recommendFragment.mPresenter = recommendPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RecommendContract.RecommendView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RecommendContract.RecommendView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ComponentBuilder build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RecommendContract.RecommendView.class);
            return new ComponentBuilder(this);
        }
    }
}
