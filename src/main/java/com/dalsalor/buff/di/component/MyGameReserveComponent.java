/*
 * Both presenter constructor arguments come from MyGameReserveModule: provideMyGameReserveContract
 * receives a fresh MyGameReserveModel, and provideMyGameReserveView returns the view. Callers go
 * builder(), appComponent(), module(), build(), inject(). Nothing built by inject() is kept, so
 * each call consults the module again and yields a new presenter with four app component values
 * set afterwards.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyGameReserveModule;
import com.dalsalor.buff.mvp.model.MyGameReserveModel;
import com.dalsalor.buff.mvp.presenter.MyGameReservePresenter;
import com.dalsalor.buff.mvp.presenter.MyGameReservePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.MyGameReserveFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyGameReserveFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its MyGameReservePresenter.
 */
public final class MyGameReserveComponent {
    private final AppComponent appComponent;
    /**
     * Supplied through the builder's module() setter and used on every inject().
     */
    private final MyGameReserveModule myGameReserveModule;

    private MyGameReserveComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myGameReserveModule = builder.myGameReserveModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyGameReservePresenter myGameReservePresenter() {
        // The repository manager is read and null-checked each time, so a null here fails the
        // injection with NullPointerException before any presenter is built.
        MyGameReservePresenter presenter = new MyGameReservePresenter(myGameReserveModule.provideMyGameReserveContract(new MyGameReserveModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myGameReserveModule.provideMyGameReserveView());
        // These calls need the constructed presenter because they assign its fields; the
        // constructor therefore runs without these four values.
        MyGameReservePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyGameReservePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyGameReservePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyGameReservePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyGameReserveFragment myGameReserveFragment) {
        myGameReserveFragment.mPresenter = myGameReservePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyGameReserveModule myGameReserveModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Named module(), not myGameReserveModule(); null is rejected with NullPointerException
         * and a later call replaces the module.
         */
        public Builder module(MyGameReserveModule myGameReserveModule) {
            this.myGameReserveModule = Preconditions.checkNotNull(myGameReserveModule);
            return this;
        }

        public MyGameReserveComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A builder whose module() was skipped throws IllegalStateException naming
            // MyGameReserveModule.
            Preconditions.checkBuilderRequirement(myGameReserveModule, MyGameReserveModule.class);
            return new MyGameReserveComponent(this);
        }
    }
}
