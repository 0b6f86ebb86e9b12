// Stand-in for MVPArms (JessYan) com.jess.arms.di.module.GlobalConfigModule (+Builder): the settings an
// app's ConfigModule gives in applyOptions (base URL, OkHttp and Retrofit hooks, log level, ...). The
// Builder's fields are set directly by the app's Kotlin configuration.
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class GlobalConfigModule {
    private final HttpUrl baseUrl;
    private final ClientModule.OkhttpConfiguration okHttpConfig;
    private final ClientModule.RetrofitConfiguration retrofitConfig;
    private final RequestInterceptor.Level logLevel;
    private final ResponseErrorListener responseErrorListener;
    private final BaseImageLoaderStrategy imageLoaderStrategy;
    private final File cacheFile;
    private final List<Interceptor> interceptors;

    protected GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.okHttpConfig = builder.okHttpConfig;
        this.retrofitConfig = builder.retrofitConfig;
        this.logLevel = builder.logLevel;
        this.responseErrorListener = builder.responseErrorListener;
        this.imageLoaderStrategy = builder.imageLoaderStrategy;
        this.cacheFile = builder.cacheFile;
        this.interceptors = new ArrayList<>(builder.interceptors);
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl provideBaseUrl() {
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

    public ResponseErrorListener provideResponseErrorListener() {
        return responseErrorListener == null ? ResponseErrorListener.EMPTY : responseErrorListener;
    }

    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return imageLoaderStrategy;
    }

    public File provideCacheFile(Application application) {
        if (cacheFile != null) {
            return cacheFile;
        }
        File dir = application.getExternalCacheDir() != null ? application.getExternalCacheDir() : application.getCacheDir();
        return dir;
    }

    public List<Interceptor> provideInterceptors() {
        return interceptors;
    }

    public static class Builder {
        public HttpUrl baseUrl;
        public ClientModule.OkhttpConfiguration okHttpConfig;
        public ClientModule.RetrofitConfiguration retrofitConfig;
        public RequestInterceptor.Level logLevel;
        public ResponseErrorListener responseErrorListener;
        public BaseImageLoaderStrategy imageLoaderStrategy;
        public File cacheFile;
        public final List<Interceptor> interceptors = new ArrayList<>();

        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.baseUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okHttpConfig = okhttpConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfig = retrofitConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            if (printHttpLogLevel == null) {
                throw new NullPointerException("The printHttpLogLevel can not be null, use RequestInterceptor.Level.NONE instead.");
            }
            this.logLevel = printHttpLogLevel;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
