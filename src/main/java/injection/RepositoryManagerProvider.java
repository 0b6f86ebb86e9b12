package injection;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the app component's repository manager, as the provider Dagger generates for each component method
 * that a screen's graph reads. Every screen's injection builds one from its app component.
 */
public final class RepositoryManagerProvider implements Factory<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
        return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
}
