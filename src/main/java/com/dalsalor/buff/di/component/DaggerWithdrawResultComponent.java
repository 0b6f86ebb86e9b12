/*
 * Wires a WithdrawResultActivity to a WithdrawResultPresenter built from an AppComponent and a
 * WithdrawResultContract.View. The builder must receive both values, or build() throws. Each
 * inject() constructs a WithdrawResultModel over the repository manager and a presenter around
 * that model and the view. It then injects the error handler, application, image loader and app
 * manager before assigning the presenter to mPresenter. The component stores only its two inputs,
 * and everything else is rebuilt or re-fetched per call.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WithdrawResultContract;
import com.dalsalor.buff.mvp.model.WithdrawResultModel;
import com.dalsalor.buff.mvp.presenter.WithdrawResultPresenter;
import com.dalsalor.buff.mvp.presenter.WithdrawResultPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.WithdrawResultActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of WithdrawResultActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its WithdrawResultPresenter.
 */
public final class DaggerWithdrawResultComponent implements WithdrawResultComponent {
    private final AppComponent appComponent;
    /**
     * Held for the component's lifetime and given to each presenter it builds.
     */
    private final WithdrawResultContract.View view;

    private DaggerWithdrawResultComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WithdrawResultPresenter withdrawResultPresenter() {
        // Each app component getter passes through checkNotNull, and a null from any of them
        // throws NullPointerException with the given message. The four injections run in order
        // only after the presenter has been constructed.
        WithdrawResultPresenter presenter = new WithdrawResultPresenter(new WithdrawResultModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        WithdrawResultPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WithdrawResultPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        WithdrawResultPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        WithdrawResultPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(WithdrawResultActivity withdrawResultActivity) {
        // A second call builds another presenter and model and overwrites the first.
        withdrawResultActivity.mPresenter = withdrawResultPresenter();
    }

    public static final class Builder implements WithdrawResultComponent.Builder {
        private AppComponent appComponent;
        private WithdrawResultContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(WithdrawResultContract.View view) {
            // Rejects null right away with NullPointerException, and a repeat call replaces the
            // previous view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerWithdrawResultComponent build() {
            // Throws IllegalStateException naming the first missing requirement, appComponent
            // before view. Otherwise the new component copies both fields from this builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WithdrawResultContract.View.class);
            return new DaggerWithdrawResultComponent(this);
        }
    }
}
