/*
 * Supplies a MyGameFragment with a MyGamePresenter whose model and view both pass through a
 * MyGameModule. The builder requires an AppComponent and that module. On each inject(), a
 * MyGameModel built on the repository manager is handed to provideMyGameContract. Its result goes
 * to the presenter along with whatever provideMyGameView returns, and the four app-wide members
 * are set afterwards. The class implements no component interface, so callers use its own builder
 * and inject methods directly.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyGameModule;
import com.dalsalor.buff.mvp.model.MyGameModel;
import com.dalsalor.buff.mvp.presenter.MyGamePresenter;
import com.dalsalor.buff.mvp.presenter.MyGamePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.MyGameFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyGameFragment in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its MyGamePresenter.
 */
public final class DaggerMyGameComponent {
    private final AppComponent appComponent;
    /**
     * Asked on every presenter build for both the contract wrapping the new model and the view, so
     * its two provide methods run once per inject().
     */
    private final MyGameModule myGameModule;

    private DaggerMyGameComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myGameModule = builder.myGameModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyGamePresenter myGamePresenter() {
        // Argument evaluation order means the MyGameModel and provideMyGameContract run before
        // provideMyGameView. The members injector then sets error handler, application, image
        // loader and app manager in turn, and each getter result is null-checked.
        MyGamePresenter presenter = new MyGamePresenter(myGameModule.provideMyGameContract(new MyGameModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myGameModule.provideMyGameView());
        MyGamePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyGamePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyGamePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyGamePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyGameFragment myGameFragment) {
        // Creates a new presenter per call and overwrites the fragment's previous mPresenter.
        myGameFragment.mPresenter = myGamePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyGameModule myGameModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myGameModule(MyGameModule myGameModule) {
            this.myGameModule = Preconditions.checkNotNull(myGameModule);
            return this;
        }

        public DaggerMyGameComponent build() {
            // Throws IllegalStateException naming AppComponent or MyGameModule, whichever unset
            // requirement is checked first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(myGameModule, MyGameModule.class);
            return new DaggerMyGameComponent(this);
        }
    }
}
