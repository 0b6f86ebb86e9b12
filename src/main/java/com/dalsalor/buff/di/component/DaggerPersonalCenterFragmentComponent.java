/*
 * Produces a PersonalCenterFragmentPresenter for a PersonalCenterFragmentFragment. The builder
 * needs an AppComponent and a PersonalCenterContract.PersonalCenterContractView, and build() fails
 * if either is absent. Each inject() creates a PersonalCenterFragmentModel from the repository
 * manager and passes it to the presenter's constructor with the view. It then injects the error
 * handler, application, image loader and app manager, in that order, and assigns the presenter to
 * mPresenter. The component keeps only its two inputs, so presenters are never shared between
 * calls.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.PersonalCenterContract;
import com.dalsalor.buff.mvp.model.PersonalCenterFragmentModel;
import com.dalsalor.buff.mvp.presenter.PersonalCenterFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.PersonalCenterFragmentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PersonalCenterFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PersonalCenterFragmentFragment in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * PersonalCenterFragmentPresenter.
 */
public final class DaggerPersonalCenterFragmentComponent {
    private final AppComponent appComponent;
    /**
     * The same view instance is given to every presenter this component creates.
     */
    private final PersonalCenterContract.PersonalCenterContractView view;

    private DaggerPersonalCenterFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null from repositoryManager() throws NullPointerException before the model exists, and a
     * null from any later getter throws after the presenter is constructed but before it is
     * returned. In both cases the fragment's mPresenter is not assigned.
     */
    private PersonalCenterFragmentPresenter personalCenterFragmentPresenter() {
        PersonalCenterFragmentPresenter presenter = new PersonalCenterFragmentPresenter(new PersonalCenterFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        PersonalCenterFragmentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PersonalCenterFragmentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PersonalCenterFragmentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PersonalCenterFragmentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PersonalCenterFragmentFragment personalCenterFragmentFragment) {
        // Repeated calls replace mPresenter with a new presenter and model each time.
        personalCenterFragmentFragment.mPresenter = personalCenterFragmentPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PersonalCenterContract.PersonalCenterContractView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null immediately with NullPointerException, and a repeated call keeps only the
         * last view.
         */
        public Builder view(PersonalCenterContract.PersonalCenterContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerPersonalCenterFragmentComponent build() {
            // appComponent is checked before view, and the first one missing is named in the
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PersonalCenterContract.PersonalCenterContractView.class);
            return new DaggerPersonalCenterFragmentComponent(this);
        }
    }
}
