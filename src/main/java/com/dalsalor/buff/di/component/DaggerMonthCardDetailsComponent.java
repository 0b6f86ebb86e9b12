package com.dalsalor.buff.di.component;

import com.dalsalor.buff.base.contract.MonthCardDetailsView;
import com.dalsalor.buff.mvp.model.MonthCardDetailsModel;
import com.dalsalor.buff.mvp.presenter.MonthCardDetailsPresenter;
import com.dalsalor.buff.mvp.presenter.MonthCardDetailsPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.MonthCardDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MonthCardDetailsActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its MonthCardDetailsPresenter.
 */
public final class DaggerMonthCardDetailsComponent {
    private final AppComponent appComponent;
    private final MonthCardDetailsView view;

    private DaggerMonthCardDetailsComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MonthCardDetailsPresenter monthCardDetailsPresenter() {
        MonthCardDetailsPresenter presenter = new MonthCardDetailsPresenter(new MonthCardDetailsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        MonthCardDetailsPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MonthCardDetailsPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MonthCardDetailsPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MonthCardDetailsPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MonthCardDetailsActivity monthCardDetailsActivity) {
        monthCardDetailsActivity.mPresenter = monthCardDetailsPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MonthCardDetailsView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MonthCardDetailsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerMonthCardDetailsComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MonthCardDetailsView.class);
            return new DaggerMonthCardDetailsComponent(this);
        }
    }
}
