/*
 * Reports the device's total RAM from ActivityManager and the total size of the data partition
 * from StatFs, both in bytes, returning 0 when either can't be read.
 */
package com.dalsalor.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/** Total memory and storage of the device, in bytes, for device reports. */
public class DeviceStorageInfo {

    private DeviceStorageInfo() {
    }

    public static long getTotalRAM(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service gives 0 rather than an exception.
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    public static long getTotalROM() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // Block count times block size in long, e.g. 1,000,000 blocks of 4096 bytes give
            // 4,096,000,000, which is more than an int can hold.
            return stat.getBlockCountLong() * stat.getBlockSizeLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
