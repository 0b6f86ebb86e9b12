package holder;

import com.jess.arms.integration.IRepositoryManager;

import dagger.Lazy;

/**
 * What GameModelFactory hands out for an index past its models: a lazily resolved repository
 * manager.
 */
public final class ModelHolder {
    public Lazy<IRepositoryManager> apiClient;
}
