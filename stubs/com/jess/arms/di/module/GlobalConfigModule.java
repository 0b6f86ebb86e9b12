// Stand-in for MVPArms (JessYan) com.jess.arms.di.module.GlobalConfigModule (+Builder): the settings an
// app's configuration gives in applyOptions (base URL, OkHttp and Retrofit hooks, log level). The
// Builder's fields are set directly by the app's Kotlin configuration.
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.http.log.RequestInterceptor;

import java.io.File;

import okhttp3.HttpUrl;

public class GlobalConfigModule {
    private final HttpUrl baseUrl;
    private final ClientModule.OkhttpConfiguration okHttpConfig;
    private final ClientModule.RetrofitConfiguration retrofitConfig;
    private final RequestInterceptor.Level logLevel;

    protected GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.okHttpConfig = builder.okHttpConfig;
        this.retrofitConfig = builder.retrofitConfig;
        this.logLevel = builder.logLevel;
    }

    public HttpUrl provideBaseUrl() {
        // With no base URL this stub throws, whereas MVPArms's module falls back to a built-in
        // default URL.
        if (baseUrl == null) {
            throw new IllegalStateException("BaseUrl can not be empty");
        }
        return baseUrl;
    }

    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return okHttpConfig;
    }

    public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return retrofitConfig;
    }

    public RequestInterceptor.Level providePrintHttpLogLevel() {
        return logLevel == null ? RequestInterceptor.Level.ALL : logLevel;
    }

    public File provideCacheFile(Application application) {
        return application.getExternalCacheDir() != null ? application.getExternalCacheDir() : application.getCacheDir();
    }

    /**
     * MVPArms's Builder sets its fields through chained setters ending in build(); here the fields
     * are public and there is no build().
     */
    public static class Builder {
        public HttpUrl baseUrl;
        public ClientModule.OkhttpConfiguration okHttpConfig;
        public ClientModule.RetrofitConfiguration retrofitConfig;
        public RequestInterceptor.Level logLevel;
    }
}
