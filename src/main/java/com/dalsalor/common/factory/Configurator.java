/*
 * Holds a process-wide map of settings keyed by arbitrary objects. The private constructor runs
 * once, through Holder, and seeds CONFIG_READY as false plus the shared Handler. configure() flips
 * CONFIG_READY to true, and getConfiguration forces that seeding before reading.
 */
package com.dalsalor.common.factory;

import android.os.Handler;

import java.util.HashMap;

public class Configurator {
    private static final HashMap<Object, Object> CONFIGS = new HashMap<>();
    private static final Handler HANDLER = new Handler();

    public static HashMap<Object, Object> getCONFIGS() {
        return CONFIGS;
    }

    private Configurator() {
        //初始化
        CONFIGS.put(ConfigKey.CONFIG_READY, Boolean.FALSE);
        CONFIGS.put(ConfigKey.HANDLER, HANDLER);
    }


    //配置完成时调用
    public void configure() {
        CONFIGS.put(ConfigKey.CONFIG_READY, Boolean.TRUE);

    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfiguration(Object key) {
        // 确保单例已创建，默认配置已写入
        getConfigurator();
        // The cast is unchecked, so asking for the wrong T fails with ClassCastException where the
        // caller assigns the result.
        return (T) CONFIGS.get(key);
    }

    public static class Holder {
        private static Configurator INSTANCE = new Configurator();

        private Holder() {}
    }

    public static Configurator getConfigurator() {
        return Holder.INSTANCE;
    }

}
