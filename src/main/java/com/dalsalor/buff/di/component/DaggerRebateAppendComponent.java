package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.RebateAppendListFragmentView;
import com.dalsalor.buff.mvp.model.RebateAppendListFragmentModel;
import com.dalsalor.buff.mvp.presenter.RebateAppendListFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.RebateAppendListFragmentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.RebateAppendListFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateAppendListFragmentFragment in the form Dagger generates: the builder takes
 * the app component and the screen's view, and inject() gives the screen its
 * RebateAppendListFragmentPresenter.
 */
public final class DaggerRebateAppendComponent {
    private final AppComponent appComponent;
    private final RebateAppendListFragmentView view;

    private DaggerRebateAppendComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RebateAppendListFragmentPresenter rebateAppendListFragmentPresenter() {
        RebateAppendListFragmentPresenter presenter = new RebateAppendListFragmentPresenter(new RebateAppendListFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        RebateAppendListFragmentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateAppendListFragmentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateAppendListFragmentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateAppendListFragmentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateAppendListFragmentFragment rebateAppendListFragmentFragment) {
        rebateAppendListFragmentFragment.mPresenter = rebateAppendListFragmentPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RebateAppendListFragmentView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RebateAppendListFragmentView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerRebateAppendComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RebateAppendListFragmentView.class);
            return new DaggerRebateAppendComponent(this);
        }
    }
}
