package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Writes string entries into the private preference file of the given name.
 */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void write(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
