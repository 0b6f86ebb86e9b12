package injection;

import com.jess.arms.di.component.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the app component's RxErrorHandler, as the provider Dagger generates for each component method
 * that a screen's graph reads. Every screen's injection builds one from its app component.
 */
public final class RxErrorHandlerProvider implements Factory<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
}
