// Stand-in for MVPArms (JessYan) com.jess.arms.integration.IRepositoryManager: hands out the Retrofit
// services (obtainRetrofitService, also called under its obfuscated name a).
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    default <T> T a(Class<T> service) {
        return obtainRetrofitService(service);
    }

    Context getContext();
}
