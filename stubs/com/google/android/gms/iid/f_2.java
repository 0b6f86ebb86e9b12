// Stand-in for a play-services-iid internal (not served; its name is kept as the app's caller, the R8-merged
// webauth.DispatchTask, names it): an intent waiting for the intent service; a() marks it handled.
package com.google.android.gms.iid;

import android.content.Intent;

public final class f_2 {
    public final Intent a;
    public f_2(Intent intent) {
        this.a = intent;
    }

    /** Marks the intent handled; nothing waits on it here. */
    public final void a() {
    }
}
