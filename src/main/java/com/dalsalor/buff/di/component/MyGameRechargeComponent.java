/*
 * The fragment's presenter is assembled from a module rather than from a view passed to the
 * builder: provideMyGameRechargeContract wraps a new MyGameRechargeModel and
 * provideMyGameRechargeView supplies the view. After construction, four app component values go
 * into the presenter through the members injector. Order of use is builder(), appComponent(),
 * myGameRechargeModule(), build(), then inject(), and each inject() asks the module again and
 * builds a new model and presenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyGameRechargeModule;
import com.dalsalor.buff.mvp.model.MyGameRechargeModel;
import com.dalsalor.buff.mvp.presenter.MyGameRechargePresenter;
import com.dalsalor.buff.mvp.presenter.MyGameRechargePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.MyGameRechargeFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyGameRechargeFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its MyGameRechargePresenter.
 */
public final class MyGameRechargeComponent {
    private final AppComponent appComponent;
    /**
     * The module is called on every inject(), so whatever it returns for the contract and view is
     * what each new presenter gets.
     */
    private final MyGameRechargeModule myGameRechargeModule;

    private MyGameRechargeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myGameRechargeModule = builder.myGameRechargeModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyGameRechargePresenter myGameRechargePresenter() {
        // The model is built first because the module's contract method takes it as input; the
        // view argument comes from the module, not from the builder.
        MyGameRechargePresenter presenter = new MyGameRechargePresenter(myGameRechargeModule.provideMyGameRechargeContract(new MyGameRechargeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myGameRechargeModule.provideMyGameRechargeView());
        // Field injection must follow construction; a null from any app component getter throws
        // NullPointerException and the fragment keeps its previous mPresenter.
        MyGameRechargePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyGameRechargePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyGameRechargePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyGameRechargePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyGameRechargeFragment myGameRechargeFragment) {
        myGameRechargeFragment.mPresenter = myGameRechargePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyGameRechargeModule myGameRechargeModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myGameRechargeModule(MyGameRechargeModule myGameRechargeModule) {
            this.myGameRechargeModule = Preconditions.checkNotNull(myGameRechargeModule);
            return this;
        }

        public MyGameRechargeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Throws IllegalStateException if appComponent() or myGameRechargeModule() was never
            // called.
            Preconditions.checkBuilderRequirement(myGameRechargeModule, MyGameRechargeModule.class);
            return new MyGameRechargeComponent(this);
        }
    }
}
