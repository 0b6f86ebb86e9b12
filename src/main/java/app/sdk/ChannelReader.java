package app.sdk;

import android.os.Environment;

import com.dalsalor.v2_scheme.V2SignChecker;

import org.json.JSONObject;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel information that a channel packer writes into an APK's signing block (a JSON
 * object, under its own id), and the small value checks and conversions MapV2 and the config
 * store use.
 */
public final class ChannelReader {
    /** The signing-block id of the channel entry. */
    public static final int CHANNEL_BLOCK_ID = 0x71777777;

    private ChannelReader() {
    }

    /** The channel entries of the APK ("channel" and the packer's extra keys), or null. */
    public static Map<String, String> read(File apk) {
        try {
            Map<Integer, ByteBuffer> pairs = V2SignChecker.readSigningBlock(apk);
            ByteBuffer value = pairs == null ? null : pairs.get(CHANNEL_BLOCK_ID);
            if (value == null) {
                return null;
            }
            byte[] bytes = new byte[value.remaining()];
            value.get(bytes);
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Map<String, String> readChannelMap(File apk) {
        return read(apk);
    }

    /** Whether shared external storage can be used. */
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Null, or text that is empty or blank or "null". */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        String text = value.toString().trim();
        return text.isEmpty() || "null".equalsIgnoreCase(text);
    }

    public static int toInt(String value) {
        try {
            return isEmpty(value) ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(String value) {
        try {
            return isEmpty(value) ? 0f : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static boolean toBoolean(String value) {
        return !isEmpty(value) && ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
    }
}
