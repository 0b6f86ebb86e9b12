package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.WelfareListModule;
import com.dalsalor.buff.mvp.model.WelfareListModel;
import com.dalsalor.buff.mvp.presenter.WelfareListPresenter;
import com.dalsalor.buff.mvp.ui.activity.WelfareListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of WelfareListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its WelfareListPresenter.
 */
public final class WelfareListComponent {
    private final AppComponent appComponent;
    private final WelfareListModule welfareListModule;

    private WelfareListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.welfareListModule = builder.welfareListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WelfareListPresenter welfareListPresenter() {
        WelfareListPresenter presenter = new WelfareListPresenter(welfareListModule.provideWelfareListContract(new WelfareListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), welfareListModule.provideWelfareListView());
        return presenter;
    }

    public void inject(WelfareListActivity welfareListActivity) {
        welfareListActivity.mPresenter = welfareListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WelfareListModule welfareListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder welfareListModule(WelfareListModule welfareListModule) {
            this.welfareListModule = Preconditions.checkNotNull(welfareListModule);
            return this;
        }

        public WelfareListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(welfareListModule, WelfareListModule.class);
            return new WelfareListComponent(this);
        }
    }
}
