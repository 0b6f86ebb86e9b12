package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.IdentityAuthActivityView;
import com.dalsalor.buff.mvp.model.IdentityAuthActivityModel;
import com.dalsalor.buff.mvp.presenter.IdentityAuthActivityPresenter;
import com.dalsalor.buff.mvp.presenter.IdentityAuthActivityPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.IdentityAuthActivityActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of IdentityAuthActivityActivity in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * IdentityAuthActivityPresenter.
 */
public final class DaggerIdentityAuthComponent implements IdentityAuthComponent {
    private final AppComponent appComponent;
    private final IdentityAuthActivityView view;

    private DaggerIdentityAuthComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private IdentityAuthActivityPresenter identityAuthActivityPresenter() {
        IdentityAuthActivityPresenter presenter = new IdentityAuthActivityPresenter(new IdentityAuthActivityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        IdentityAuthActivityPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        IdentityAuthActivityPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        IdentityAuthActivityPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        IdentityAuthActivityPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(IdentityAuthActivityActivity identityAuthActivityActivity) {
        identityAuthActivityActivity.mPresenter = identityAuthActivityPresenter();
    }

    public static final class Builder implements IdentityAuthComponent.Builder {
        private AppComponent appComponent;
        private IdentityAuthActivityView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IdentityAuthActivityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerIdentityAuthComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IdentityAuthActivityView.class);
            return new DaggerIdentityAuthComponent(this);
        }
    }
}
