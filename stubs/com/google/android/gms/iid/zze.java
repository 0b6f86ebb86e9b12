// Stand-in for play-services-iid's internal zze (not served; the log tag its caller uses calls it the
// "EnhancedIntentService"): an intent service whose background step handles one intent. Nothing in this app
// subclasses it, so no intent ever reaches it here.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class zze extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
