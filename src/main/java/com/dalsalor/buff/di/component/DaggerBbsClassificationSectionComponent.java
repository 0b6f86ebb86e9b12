/*
 * The component holds two inputs fixed at build(): the app component, which supplies the
 * repository manager and four shared services, and the section screen's view. inject() turns them
 * into a working presenter. It constructs a BbsClassificationSectionModel from the repository
 * manager, passes it with the view to the presenter constructor, and then injects the error
 * handler, application, image loader and app manager. Because no result is stored, each inject()
 * gives the activity a new presenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.bbsclassificationsection.BbsClassificationSectionView;
import com.dalsalor.buff.mvp.model.BbsClassificationSectionModel;
import com.dalsalor.buff.mvp.presenter.BbsClassificationSectionPresenter;
import com.dalsalor.buff.mvp.presenter.BbsClassificationSectionPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsClassificationSectionActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsClassificationSectionActivity in the form Dagger generates: the builder takes
 * the app component and the screen's view, and inject() gives the screen its
 * BbsClassificationSectionPresenter.
 */
public final class DaggerBbsClassificationSectionComponent {
    private final AppComponent appComponent;
    /**
     * The same view instance is handed to every presenter this component creates.
     */
    private final BbsClassificationSectionView view;

    /**
     * Only build() calls this, after both builder fields have passed their checks.
     */
    private DaggerBbsClassificationSectionComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BbsClassificationSectionPresenter bbsClassificationSectionPresenter() {
        // The model is created inside the presenter call, so one model belongs to one presenter. A
        // null repository manager stops here with NullPointerException.
        BbsClassificationSectionPresenter presenter = new BbsClassificationSectionPresenter(new BbsClassificationSectionModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // The four services are set after the constructor, so they are not yet available while the
        // presenter is being constructed.
        BbsClassificationSectionPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsClassificationSectionPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsClassificationSectionPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsClassificationSectionPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsClassificationSectionActivity bbsClassificationSectionActivity) {
        // Calling inject() again discards the previous presenter from the activity's field.
        bbsClassificationSectionActivity.mPresenter = bbsClassificationSectionPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsClassificationSectionView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsClassificationSectionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerBbsClassificationSectionComponent build() {
            // Throws IllegalStateException if appComponent() or view() was never called with a
            // value.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsClassificationSectionView.class);
            return new DaggerBbsClassificationSectionComponent(this);
        }
    }
}
