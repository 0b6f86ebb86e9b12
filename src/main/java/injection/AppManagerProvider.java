package injection;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the app component's AppManager, as the provider Dagger generates for each component method
 * that a screen's graph reads. Every screen's injection builds one from its app component.
 */
public final class AppManagerProvider implements Factory<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
}
