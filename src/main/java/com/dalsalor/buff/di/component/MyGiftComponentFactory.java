package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyGiftModule;
import com.dalsalor.buff.mvp.model.MyGiftModel;
import com.dalsalor.buff.mvp.presenter.MyGiftPresenter;
import com.dalsalor.buff.mvp.presenter.MyGiftPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.MyGiftActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyGiftActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its MyGiftPresenter.
 */
public final class MyGiftComponentFactory {
    private final AppComponent appComponent;
    private final MyGiftModule myGiftModule;

    private MyGiftComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myGiftModule = builder.myGiftModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyGiftPresenter myGiftPresenter() {
        MyGiftPresenter presenter = new MyGiftPresenter(myGiftModule.provideMyGiftContract(new MyGiftModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myGiftModule.provideMyGiftView());
        MyGiftPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyGiftPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyGiftPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyGiftPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyGiftActivity myGiftActivity) {
        myGiftActivity.mPresenter = myGiftPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyGiftModule myGiftModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myGiftModule(MyGiftModule myGiftModule) {
            this.myGiftModule = Preconditions.checkNotNull(myGiftModule);
            return this;
        }

        public MyGiftComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(myGiftModule, MyGiftModule.class);
            return new MyGiftComponentFactory(this);
        }
    }
}
