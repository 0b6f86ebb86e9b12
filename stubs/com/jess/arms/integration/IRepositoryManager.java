// Stand-in for MVPArms (JessYan) com.jess.arms.integration.IRepositoryManager: hands out the Retrofit
// services (obtainRetrofitService, also called under its obfuscated name a). The app's main build asks it
// for one service only, its common service, with no argument: a(), also called get(), getService() and
// obtainService().
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    default <T> T a(Class<T> service) {
        return obtainRetrofitService(service);
    }

    /** The app's common Retrofit service. */
    Object a();

    default Object get() {
        return a();
    }

    default Object getService() {
        return a();
    }

    default Object obtainService() {
        return a();
    }

    Context getContext();
}
