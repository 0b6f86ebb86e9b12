/*
 * Unlike the other screen components here, this presenter gets no field injections: both
 * constructor arguments come from RecommendParentModule, which receives the freshly built model
 * and is then asked for the view. Callers go builder(), set both dependencies, build(), then
 * inject(). Every inject() call builds a new model and presenter, so nothing is shared between
 * injected fragments.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RecommendParentModule;
import com.dalsalor.buff.mvp.model.RecommendParentModel;
import com.dalsalor.buff.mvp.presenter.RecommendParentPresenter;
import com.dalsalor.buff.mvp.ui.fragment.RecommendParentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RecommendParentFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RecommendParentPresenter.
 */
public final class FragmentComponent {
    /**
     * Kept for the component's whole life; only repositoryManager() is read from it, once on each
     * inject().
     */
    private final AppComponent appComponent;
    private final RecommendParentModule recommendParentModule;

    private FragmentComponent(FragmentComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.recommendParentModule = builder.recommendParentModule;
    }

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    private RecommendParentPresenter recommendParentPresenter() {
        // The model is built first from the repository manager and passed through
        // provideRecommendParentService, so the module decides which service object the presenter
        // gets. A null repository manager fails here with a NullPointerException at inject time,
        // not at build().
        RecommendParentPresenter presenter = new RecommendParentPresenter(recommendParentModule.provideRecommendParentService(new RecommendParentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), recommendParentModule.provideRecommendParentView());
        return presenter;
    }

    public void inject(RecommendParentFragment recommendParentFragment) {
        recommendParentFragment.mPresenter = recommendParentPresenter();
    }

    public static final class FragmentComponentBuilder {
        private AppComponent appComponent;
        private RecommendParentModule recommendParentModule;

        private FragmentComponentBuilder() {
        }

        public FragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FragmentComponentBuilder recommendParentModule(RecommendParentModule recommendParentModule) {
            this.recommendParentModule = Preconditions.checkNotNull(recommendParentModule);
            return this;
        }

        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(recommendParentModule, RecommendParentModule.class);
            return new FragmentComponent(this);
        }
    }
}
