package com.dalsalor.common.factory;

/**
 * Keys of Configurator's settings: whether configuration is finished, and the main-thread Handler.
 */
public enum ConfigKey {
    CONFIG_READY,
    HANDLER
}
