package config;

import com.jess.arms.di.module.GlobalConfigModule;

/**
 * The network settings the config modules give in applyOptions (base URL, OkHttp and Retrofit hooks, log
 * level); the app component builds its client and Retrofit from them.
 */
public class ClientConfig extends GlobalConfigModule {

    public ClientConfig(Builder builder) {
        super(builder);
    }

    public static class Builder extends GlobalConfigModule.Builder {
    }
}
