/*
 * Eagerly created singleton whose mutable config field stays null until a caller assigns it.
 */
package com.dalsalor.compat_component.app.utils;

/**
 * 单例，持有配置对象
 */
public final class SharedConfig {
    public static final SharedConfig INSTANCE = new SharedConfig();

    public AccountNameValidator config;
}
