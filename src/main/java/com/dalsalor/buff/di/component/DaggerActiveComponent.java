package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.ActiveListView;
import com.dalsalor.buff.mvp.model.ActiveListModel;
import com.dalsalor.buff.mvp.presenter.ActiveListPresenter;
import com.dalsalor.buff.mvp.presenter.ActiveListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ActiveListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ActiveListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its ActiveListPresenter.
 */
public final class DaggerActiveComponent {
    private final AppComponent appComponent;
    private final ActiveListView view;

    private DaggerActiveComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ActiveListPresenter activeListPresenter() {
        ActiveListPresenter presenter = new ActiveListPresenter(new ActiveListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        ActiveListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ActiveListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ActiveListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ActiveListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ActiveListActivity activeListActivity) {
        activeListActivity.mPresenter = activeListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActiveListView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(ActiveListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerActiveComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ActiveListView.class);
            return new DaggerActiveComponent(this);
        }
    }
}
