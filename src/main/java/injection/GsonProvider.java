package injection;

import com.jess.arms.di.component.AppComponent;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the app component's Gson, as the provider Dagger generates for each component method
 * that a screen's graph reads. Every screen's injection builds one from its app component.
 */
public final class GsonProvider implements Factory<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
}
