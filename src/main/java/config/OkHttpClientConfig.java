package config;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import okhttp3.OkHttpClient;

/**
 * Adds the app's own settings (timeouts, interceptors) to the OkHttp client builder.
 */
public interface OkHttpClientConfig extends ClientModule.OkhttpConfiguration {
    void configure(OkHttpClient.Builder builder);

    @Override
    default void configOkhttp(Context context, OkHttpClient.Builder builder) {
        configure(builder);
    }
}
