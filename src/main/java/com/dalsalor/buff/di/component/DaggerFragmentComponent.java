/*
 * Builds MyGameDownloadFragment's presenter from the app component and a MyGameDownloadModule.
 * inject() creates a MyGameDownloadModel over the repository manager, passes it through the
 * module's provideMyGameDownloadContract, takes the view from provideDownloadListView and
 * constructs the presenter. It then sets the error handler, application, image loader and app
 * manager through setters whose names carry an M prefix. Each inject() call asks the module again
 * and yields a new presenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyGameDownloadModule;
import com.dalsalor.buff.mvp.model.MyGameDownloadModel;
import com.dalsalor.buff.mvp.presenter.MyGameDownloadPresenter;
import com.dalsalor.buff.mvp.presenter.MyGameDownloadPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.MyGameDownloadFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyGameDownloadFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its presenter.
 */
public final class DaggerFragmentComponent {
    private final AppComponent appComponent;
    /**
     * Provides both the contract-typed model and the download list view on every inject() call.
     */
    private final MyGameDownloadModule myGameDownloadModule;

    private DaggerFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myGameDownloadModule = builder.myGameDownloadModule;
    }

    /**
     * Returns a fresh builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    private MyGameDownloadPresenter myGameDownloadPresenter() {
        // The module decides which model object the presenter gets, and the repository manager is
        // checked for null before the model is built.
        MyGameDownloadPresenter presenter = new MyGameDownloadPresenter(myGameDownloadModule.provideMyGameDownloadContract(new MyGameDownloadModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myGameDownloadModule.provideDownloadListView());
        // Set after construction, so the presenter's constructor runs without these four services.
        MyGameDownloadPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyGameDownloadPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyGameDownloadPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyGameDownloadPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyGameDownloadFragment myGameDownloadFragment) {
        // Replaces the fragment's presenter each time; nothing is kept in the component.
        myGameDownloadFragment.mPresenter = myGameDownloadPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyGameDownloadModule myGameDownloadModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myGameDownloadModule(MyGameDownloadModule myGameDownloadModule) {
            // Null is refused here with NullPointerException.
            this.myGameDownloadModule = Preconditions.checkNotNull(myGameDownloadModule);
            return this;
        }

        public DaggerFragmentComponent build() {
            // build() throws IllegalStateException if appComponent() was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFragmentComponent(this);
        }
    }
}
