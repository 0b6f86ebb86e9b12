/*
 * Records the application context once; later calls only log a warning. A null argument leaves the
 * context unset, so a later call can still initialize it.
 */
package app.gms.availability;

import android.content.Context;
import android.util.Log;

import javax.annotation.CheckReturnValue;

@CheckReturnValue
public final class CertificateInitializer {
    public static Context appContext;

    public static synchronized void initialize(Context paramContext)
    {
        if (appContext == null) {
            if (paramContext != null)
                appContext = paramContext.getApplicationContext();
        }else{
            Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
        }
    }
}
