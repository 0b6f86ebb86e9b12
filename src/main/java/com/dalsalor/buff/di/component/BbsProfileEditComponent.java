/*
 * Builds the profile-edit activity's presenter from the app-wide AppComponent and the
 * BbsProfileEditContract view stored by the builder's view() setter. After builder(),
 * appComponent(), view() and build(), each inject() call creates a BbsProfileEditModel over the
 * repository manager, constructs the presenter with it and the stored view, and then injects the
 * error handler, application, image loader and app manager. The presenter goes into mPresenter and
 * is not kept by the component.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BbsProfileEditContract;
import com.dalsalor.buff.mvp.model.BbsProfileEditModel;
import com.dalsalor.buff.mvp.presenter.BbsProfileEditPresenter;
import com.dalsalor.buff.mvp.presenter.BbsProfileEditPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsProfileEditActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsProfileEditActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its presenter. (The other version's
 * MarketActivity, a twin whose main copy is built, was injected here too; its part is not.)
 */
public final class BbsProfileEditComponent {
    /**
     * Queried on every presenter build for the repository manager and the four injected members.
     */
    private final AppComponent appComponent;
    /**
     * Set from the builder's view() setter and handed to the presenter constructor.
     */
    private final BbsProfileEditContract.BbsProfileEditView bbsProfileEditContractBbsProfileEditView;

    private BbsProfileEditComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.bbsProfileEditContractBbsProfileEditView = builder.bbsProfileEditContractBbsProfileEditView;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructor first, then the four member injections. A null returned by any AppComponent
     * accessor throws NullPointerException with the message shown, before the presenter reaches
     * the activity.
     */
    private BbsProfileEditPresenter bbsProfileEditPresenter() {
        BbsProfileEditPresenter presenter = new BbsProfileEditPresenter(new BbsProfileEditModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), bbsProfileEditContractBbsProfileEditView);
        BbsProfileEditPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsProfileEditPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsProfileEditPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsProfileEditPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsProfileEditActivity bbsProfileEditActivity) {
        // Each call replaces the activity's mPresenter with a new presenter and model.
        bbsProfileEditActivity.mPresenter = bbsProfileEditPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsProfileEditContract.BbsProfileEditView bbsProfileEditContractBbsProfileEditView;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused with NullPointerException rather than stored.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsProfileEditContract.BbsProfileEditView bbsProfileEditContractBbsProfileEditView) {
            // The setter is named view() but fills the long-named field; a null argument throws
            // NullPointerException.
            this.bbsProfileEditContractBbsProfileEditView = Preconditions.checkNotNull(bbsProfileEditContractBbsProfileEditView);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when appComponent was never set;
         * otherwise the builder's values are copied into a new component.
         */
        public BbsProfileEditComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new BbsProfileEditComponent(this);
        }
    }
}
