// Stand-in for a play-services-iid internal (not served; its name is kept as the app's caller, the R8-merged
// webauth.DispatchTask, names it): the link to the intent service (field a) that handles pending intents.
package com.google.android.gms.iid;

public final class h_2 {
    public final zze a;

    public h_2(zze service) {
        this.a = service;
    }
}
