package config;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import retrofit2.Retrofit;

/**
 * Adds the app's own settings (converters) to the Retrofit builder.
 */
public interface RetrofitConfig extends ClientModule.RetrofitConfiguration {
    void configure(Retrofit.Builder builder);

    @Override
    default void configRetrofit(Context context, Retrofit.Builder builder) {
        configure(builder);
    }
}
