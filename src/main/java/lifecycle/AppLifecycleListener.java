/*
 * Receives application set-up, base-context attach and termination; AppDelegate forwards each of
 * these calls to its registered listeners.
 */
package lifecycle;

import android.app.Application;
import android.content.Context;

/**
 * 扩展于 {@link Application} 的各个周期
 */

public interface AppLifecycleListener {
    void init(Application application);


    void attachBaseContext(Context base);


    void onTerminate();


}
