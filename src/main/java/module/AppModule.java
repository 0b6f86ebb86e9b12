package module;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import config.ClientConfig;
import lifecycle.AppLifecycleListener;

/**
 * A configuration named in the manifest meta-data with the value "ConfigModule". AppDelegate collects the
 * listeners and callbacks it adds and lets it fill in the client settings.
 */
public interface AppModule {
    void applyOptions(Context context, ClientConfig.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycleListener> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
