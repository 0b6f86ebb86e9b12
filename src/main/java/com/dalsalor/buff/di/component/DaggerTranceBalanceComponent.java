package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.TranceBalanceView;
import com.dalsalor.buff.mvp.model.TranceBalanceModel;
import com.dalsalor.buff.mvp.presenter.TranceBalancePresenter;
import com.dalsalor.buff.mvp.presenter.TranceBalancePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.TranceBalanceActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of TranceBalanceActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its TranceBalancePresenter.
 */
public final class DaggerTranceBalanceComponent implements TranceBalanceComponent {
    private final AppComponent appComponent;
    private final TranceBalanceView view;

    private DaggerTranceBalanceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private TranceBalancePresenter tranceBalancePresenter() {
        TranceBalancePresenter presenter = new TranceBalancePresenter(new TranceBalanceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        TranceBalancePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        TranceBalancePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        TranceBalancePresenter_MembersInjector.injectCache(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        TranceBalancePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(TranceBalanceActivity tranceBalanceActivity) {
        tranceBalanceActivity.mPresenter = tranceBalancePresenter();
    }

    public static final class Builder implements TranceBalanceComponent.Builder {
        private AppComponent appComponent;
        private TranceBalanceView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TranceBalanceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerTranceBalanceComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, TranceBalanceView.class);
            return new DaggerTranceBalanceComponent(this);
        }
    }
}
