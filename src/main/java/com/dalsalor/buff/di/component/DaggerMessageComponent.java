/*
 * Gives a MessageActivity its MessagePresenter, built from an AppComponent and a MessageView that
 * the builder must receive before build(). Each inject() call constructs a MessageModel on the
 * repository manager and a presenter over that model and the view. It then sets the error handler,
 * application, image loader and app manager through the MessagePresenter_MembersInjector methods
 * and stores the result in mPresenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.base.contract.MessageView;
import com.dalsalor.buff.mvp.model.MessageModel;
import com.dalsalor.buff.mvp.presenter.MessagePresenter;
import com.dalsalor.buff.mvp.presenter.MessagePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.MessageActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MessageActivity in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its MessagePresenter.
 */
public final class DaggerMessageComponent implements MessageComponent {
    /**
     * Queried for five objects on every presenter build; none of them is stored in this component.
     */
    private final AppComponent appComponent;
    private final MessageView view;

    private DaggerMessageComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Four injections follow construction in a fixed order: error handler, application, image
     * loader, app manager. A null from any getter throws NullPointerException at that step, so
     * later injections do not run and the activity's mPresenter is left as it was.
     */
    private MessagePresenter messagePresenter() {
        MessagePresenter presenter = new MessagePresenter(new MessageModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        MessagePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MessagePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MessagePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MessagePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(MessageActivity messageActivity) {
        // Each call makes a new presenter and model, so injecting twice drops the first presenter
        // from mPresenter.
        messageActivity.mPresenter = messagePresenter();
    }

    public static final class Builder implements MessageComponent.Builder {
        private AppComponent appComponent;
        private MessageView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MessageView view) {
            // Fails fast with NullPointerException on null, and calling it again overwrites the
            // stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerMessageComponent build() {
            // appComponent is checked first, so when both inputs are missing the
            // IllegalStateException names AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MessageView.class);
            return new DaggerMessageComponent(this);
        }
    }
}
