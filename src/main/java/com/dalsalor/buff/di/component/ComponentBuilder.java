package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.FragmentModule;
import com.dalsalor.buff.mvp.model.RecommendModel;
import com.dalsalor.buff.mvp.presenter.RecommendPresenter;
import com.dalsalor.buff.mvp.ui.fragment.RecommendFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RecommendFragment in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its RecommendPresenter.
 */
public final class ComponentBuilder {
    private final AppComponent appComponent;
    private final FragmentModule fragmentModule;

    private ComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.fragmentModule = builder.fragmentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RecommendPresenter recommendPresenter() {
        RecommendPresenter presenter = new RecommendPresenter();
        return presenter;
    }

    public void inject(RecommendFragment recommendFragment) {
        recommendFragment.mPresenter = recommendPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FragmentModule fragmentModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public ComponentBuilder build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new ComponentBuilder(this);
        }
    }
}
