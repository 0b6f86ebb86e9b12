package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.BindBankView;
import com.dalsalor.buff.mvp.model.BindBankActModel;
import com.dalsalor.buff.mvp.presenter.BindBankActPresenter;
import com.dalsalor.buff.mvp.presenter.BindBankActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BindBankActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BindBankActActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BindBankActPresenter.
 */
public final class DaggerBindBankActComponent implements BindBankActComponent {
    private final AppComponent appComponent;
    private final BindBankView view;

    private DaggerBindBankActComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BindBankActPresenter bindBankActPresenter() {
        BindBankActPresenter presenter = new BindBankActPresenter(new BindBankActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BindBankActPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BindBankActPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BindBankActPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BindBankActPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(BindBankActActivity bindBankActActivity) {
        bindBankActActivity.mPresenter = bindBankActPresenter();
    }

    public static final class Builder implements BindBankActComponent.Builder {
        private AppComponent appComponent;
        private BindBankView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BindBankView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerBindBankActComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BindBankView.class);
            return new DaggerBindBankActComponent(this);
        }
    }
}
