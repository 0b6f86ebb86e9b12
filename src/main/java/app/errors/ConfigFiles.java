package app.errors;

import app.logging.LoggerBase;

/**
 * Reports the errors the device-identity code catches (a stored profile that does not parse, a
 * failed save) to the app's logger.
 */
public final class ConfigFiles {
    private ConfigFiles() {
    }

    public static void logException(Throwable throwable) {
        LoggerBase.getInstance().error(throwable, "device identity error");
    }
}
