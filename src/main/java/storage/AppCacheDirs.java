package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache root: the external cache folder when storage is mounted, else the internal one.
 */
public final class AppCacheDirs {
    private AppCacheDirs() {
    }

    public static File getCacheRoot(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File external = context.getExternalCacheDir();
            if (external != null) {
                external.mkdirs();
                return external;
            }
        }
        return context.getCacheDir();
    }
}
