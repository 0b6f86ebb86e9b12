package com.dalsalor.buff.di.component;

import com.dalsalor.buff.base.contract.MonthCardValidPeriodView;
import com.dalsalor.buff.mvp.model.MonthCardValidPeriodModel;
import com.dalsalor.buff.mvp.presenter.MonthCardValidPeriodPresenter;
import com.dalsalor.buff.mvp.presenter.MonthCardValidPeriodPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.MonthCardValidPeriodActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MonthCardValidPeriodActivity in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * MonthCardValidPeriodPresenter.
 */
public final class MonthCardComponentFactory implements MonthCardComponent {
    private final AppComponent appComponent;
    private final MonthCardValidPeriodView view;

    private MonthCardComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MonthCardValidPeriodPresenter monthCardValidPeriodPresenter() {
        MonthCardValidPeriodPresenter presenter = new MonthCardValidPeriodPresenter(new MonthCardValidPeriodModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        MonthCardValidPeriodPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MonthCardValidPeriodPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MonthCardValidPeriodPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MonthCardValidPeriodPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(MonthCardValidPeriodActivity monthCardValidPeriodActivity) {
        monthCardValidPeriodActivity.mPresenter = monthCardValidPeriodPresenter();
    }

    public static final class Builder implements MonthCardComponent.Builder {
        private AppComponent appComponent;
        private MonthCardValidPeriodView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MonthCardValidPeriodView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MonthCardComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MonthCardValidPeriodView.class);
            return new MonthCardComponentFactory(this);
        }
    }
}
