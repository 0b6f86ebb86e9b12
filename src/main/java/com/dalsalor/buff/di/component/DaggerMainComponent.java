package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MainModule;
import com.dalsalor.buff.module.contract.MainView;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;
import com.dalsalor.buff.mvp.presenter.MainPresenter;
import com.dalsalor.buff.mvp.presenter.MainPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MainActivity in the form Dagger generates: the builder takes the app component and
 * the screen's module, and inject() gives the screen its MainPresenter.
 */
public final class DaggerMainComponent {
    private final AppComponent appComponent;
    private final MainModule mainModule;
    private final MainView view;

    private DaggerMainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.mainModule = builder.mainModule;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MainPresenter mainPresenter() {
        MainPresenter presenter = new MainPresenter(mainModule.provideGameCollectionMainContractModel(new GameCollectionTopicModel.MainModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), mainModule.provideMainView());
        MainPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MainActivity mainActivity) {
        mainActivity.mPresenter = mainPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MainModule mainModule;
        private MainView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder getInstance(MainView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setCenter(MainView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerMainComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
            Preconditions.checkBuilderRequirement(view, MainView.class);
            return new DaggerMainComponent(this);
        }
    }
}
