// Stand-in for MVPArms (JessYan) com.jess.arms.integration.RepositoryManager: creates each Retrofit service
// once from the app's Retrofit (built from its GlobalConfiguration) and keeps it in a cache; a() gives the
// service the app names as its common one.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import javax.inject.Provider;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> mRetrofit;
    private final Application mApplication;
    private final Cache<String, Object> mRetrofitServiceCache;
    private final Provider<Class<?>> mCommonService;

    @SuppressWarnings("unchecked")
    public RepositoryManager(Provider<Retrofit> retrofit, Application application, Cache.Factory cacheFactory,
                             Provider<Class<?>> commonService) {
        this.mRetrofit = retrofit;
        this.mCommonService = commonService;
        this.mApplication = application;
        this.mRetrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }

    @Override
    public Object a() {
        return obtainRetrofitService(mCommonService.get());
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
