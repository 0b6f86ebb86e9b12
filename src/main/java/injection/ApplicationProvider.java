package injection;

import com.jess.arms.di.component.AppComponent;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the app component's Application, as the provider Dagger generates for each component method
 * that a screen's graph reads. Every screen's injection builds one from its app component.
 */
public final class ApplicationProvider implements Factory<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
}
