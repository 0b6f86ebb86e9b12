package app.config;

import android.os.Environment;

import java.io.File;

import device.identity.ViewFinder;

/**
 * Reads the stored config document of a key: the system property of that name, else the file
 * .SystemConfig/&lt;key&gt; under external storage (ConfigStore.writeConfig sets the first and clears the second).
 */
public final class ConfigFiles {
    private ConfigFiles() {
    }

    public static String read(String key) {
        String value = System.getProperty(key);
        if (value != null && value.length() > 0) {
            return value;
        }
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), ".SystemConfig");
            return ViewFinder.Companion.readFileText(dir.getPath(), key);
        } catch (Throwable throwable) {
            return null;
        }
    }
}
