/*
 * Creates the product fragment's presenter from the app-wide AppComponent and a
 * BbsProductContract.BbsProductView, both checked by build(). inject() builds a BbsProductModel
 * over the repository manager, passes it with the view to the presenter constructor, injects the
 * error handler, application, image loader and app manager, and writes the result to the
 * fragment's presenter field. A new model and presenter are made on every inject() call.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BbsProductContract;
import com.dalsalor.buff.mvp.model.BbsProductModel;
import com.dalsalor.buff.mvp.presenter.BbsProductPresenter;
import com.dalsalor.buff.mvp.presenter.BbsProductPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.BbsProductFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsProductFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BbsProductPresenter.
 */
public final class BbsProductComponent {
    /**
     * Provides the repository manager for the model and the four objects injected after
     * construction.
     */
    private final AppComponent appComponent;
    /**
     * Passed unchanged to the presenter constructor of every build.
     */
    private final BbsProductContract.BbsProductView view;

    private BbsProductComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model wraps the repository manager from the app component, and any null accessor result
     * throws NullPointerException. The four injections only run once the constructor has returned.
     */
    private BbsProductPresenter bbsProductPresenter() {
        BbsProductPresenter presenter = new BbsProductPresenter(new BbsProductModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsProductPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsProductPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsProductPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsProductPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsProductFragment bbsProductFragment) {
        // The fragment holds the presenter in a field named presenter; an earlier value is
        // replaced.
        bbsProductFragment.presenter = bbsProductPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsProductContract.BbsProductView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Stores the argument only when it is non-null, otherwise throws NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsProductContract.BbsProductView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Checks each required value in turn and throws IllegalStateException naming the first one
         * missing, so a component with an unset value is never returned.
         */
        public BbsProductComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsProductContract.BbsProductView.class);
            return new BbsProductComponent(this);
        }
    }
}
