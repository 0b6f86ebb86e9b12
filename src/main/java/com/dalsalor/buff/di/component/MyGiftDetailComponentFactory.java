package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyGiftDetailModule;
import com.dalsalor.buff.mvp.model.MyGiftDetailModel;
import com.dalsalor.buff.mvp.presenter.MyGiftDetailPresenter;
import com.dalsalor.buff.mvp.presenter.MyGiftDetailPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.MyGiftDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyGiftDetailActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its MyGiftDetailPresenter.
 */
public final class MyGiftDetailComponentFactory {
    private final AppComponent appComponent;
    private final MyGiftDetailModule myGiftDetailModule;

    private MyGiftDetailComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myGiftDetailModule = builder.myGiftDetailModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyGiftDetailPresenter myGiftDetailPresenter() {
        MyGiftDetailPresenter presenter = new MyGiftDetailPresenter(myGiftDetailModule.provideMyGiftDetailContract(new MyGiftDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myGiftDetailModule.provideMyGiftDetailView());
        MyGiftDetailPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyGiftDetailPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyGiftDetailPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyGiftDetailPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyGiftDetailActivity myGiftDetailActivity) {
        myGiftDetailActivity.mPresenter = myGiftDetailPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyGiftDetailModule myGiftDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myGiftDetailModule(MyGiftDetailModule myGiftDetailModule) {
            this.myGiftDetailModule = Preconditions.checkNotNull(myGiftDetailModule);
            return this;
        }

        public MyGiftDetailComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(myGiftDetailModule, MyGiftDetailModule.class);
            return new MyGiftDetailComponentFactory(this);
        }
    }
}
