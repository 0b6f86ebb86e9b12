/*
 * Stores encrypted named values in two ways: a JSON document per key, read through ConfigFiles and
 * written to the system property of that key, and a SharedPreferences file per key. Each value is
 * encrypted with CryptoHelper.key() before it is stored and decrypted on read. The readers return
 * null for blank arguments, missing data or any failure, and the writers swallow every failure.
 * Only the config pair holds the class lock, so one document's read-modify-write is not
 * interleaved with another config call.
 */
package app.storage2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import app.common.CommonUtils;
import app.sdk.ChannelReader;
import app.crypto.CryptoHelper;
import app.prefs.PrefsWriter;
import app.config.ConfigFiles;

public final class ConfigStore {

    public static void writeConfig(String key, String name, String value) {
        synchronized (ConfigStore.class) {
            // A blank key or name makes this a silent no-op.
            if (CommonUtils.isBlank(key) || CommonUtils.isBlank(name)) {
                return;
            }

            try {
                String content = ConfigFiles.read(key);
                JSONObject doc = new JSONObject();
                // Content that is blank or not valid JSON starts a fresh document, so any names it
                // held are dropped on this write.
                if (CommonUtils.isNotBlank(content)) {
                    try {
                        doc = new JSONObject(content);
                    } catch (Exception exception) {
                        doc = new JSONObject();
                    }
                }

                // Puts the encrypted value under name and replaces any earlier one; for example
                // {"a":x} with name "b" becomes {"a":x,"b":<encrypted>}.
                doc.put(name, CryptoHelper.encrypt(CryptoHelper.key(), value));
                // the updated document goes to the system property, the copy ConfigFiles reads first
                try {
                    System.setProperty(key, doc.toString());
                } catch (Throwable throwable) {
                }

                // When ChannelReader.isAvailable() is true, an existing regular file
                // .SystemConfig/<key> under external storage is deleted after the property is set;
                // errors here are ignored.
                if (ChannelReader.isAvailable()) {
                    String path = ".SystemConfig" + File.separator + key;
                    try {
                        if (ChannelReader.isAvailable()) {
                            File external = new File(Environment.getExternalStorageDirectory(), path);
                            if (external.exists() && external.isFile()) {
                                external.delete();
                            }
                        }
                    } catch (Exception exception) {
                    }
                }
            } catch (Throwable throwable) {
            }
        }
    }

    public static String readConfig(String key, String name) {
        synchronized (ConfigStore.class) {
            // Null here means the same as a missing or undecryptable value, so callers cannot tell
            // these cases apart.
            if (CommonUtils.isBlank(key) || CommonUtils.isBlank(name)) {
                return null;
            }

            try {
                String content = ConfigFiles.read(key);
                if (CommonUtils.isBlank(content)) {
                    return null;
                }

                JSONObject doc = new JSONObject(content);
                // getString throws when name is absent, and the catch below turns that into null.
                String value = doc.getString(name);
                if (CommonUtils.isBlank(value)) {
                    return null;
                }

                return CryptoHelper.decrypt(CryptoHelper.key(), value);
            } catch (Throwable throwable) {
                return null;
            }
        }
    }

    public static void writePref(Context context, String key, String name, String value) {
        // Does nothing for a null context or a blank key or name, and swallows encryption or write
        // failures.
        if (CommonUtils.isBlank(key) || CommonUtils.isBlank(name) || context == null) {
            return;
        }

        try {
            String encrypted = CryptoHelper.encrypt(CryptoHelper.key(), value);
            HashMap<String, String> values = new HashMap<String, String>();
            values.put(name, encrypted);
            // A one-entry map under name is passed to PrefsWriter for the preferences file named
            // by key.
            PrefsWriter.write(context, key, values);
        } catch (Throwable throwable) {
        }
    }

    public static String readPref(Context context, String key, String name) {
        if (context == null || CommonUtils.isBlank(key) || CommonUtils.isBlank(name)) {
            return null;
        }

        try {
            // A missing entry reads as "" and returns null, just as a blank value does.
            SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            String value = preferences.getString(name, "");
            if (CommonUtils.isBlank(value)) {
                return null;
            }

            return CryptoHelper.decrypt(CryptoHelper.key(), value);
        } catch (Throwable throwable) {
            return null;
        }
    }
}
