/*
 * Utility methods for checking strings, listing installed packages and dimming an Activity window.
 * getInstalledApps asks the PackageManager of the application held by ActivityTracker for every
 * installed package and turns each into an AppInfo value object. setWindowAlpha changes the
 * window's own alpha and switches the dim-behind flag to match.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public final class AppUtils {

    /**
     * Returns true for null, for an empty string, and for a string made only of whitespace
     * characters as judged by Character.isWhitespace. It stops at the first non-whitespace
     * character, so "  a" returns false after checking three characters.
     */
    public static boolean isBlank(String str) {
        if (str == null) return true;
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The raw ArrayList holds only AppInfo elements, one per non-null PackageInfo. The order is
     * whatever PackageManager returns.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList getInstalledApps() {
        ArrayList<AppInfo> ret = new ArrayList<>();
        PackageManager pm = ActivityTracker.getApplication().getPackageManager();
        // GET_ACTIVITIES makes each PackageInfo also carry its activity list, although only
        // package-level fields are read below.
        List<PackageInfo> pkgList = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);
        for (PackageInfo info : pkgList) {
            // Null entries are skipped rather than reported, so the result can be shorter than the
            // package list.
            if (info == null) {
                continue;
            }
            ApplicationInfo application = info.applicationInfo;
            // the package name, the unique key of a specified app.
            String pkgName = info.packageName;
            // the app name.
            String appName = application.loadLabel(pm).toString();
            // the installed path.
            String appPath = application.sourceDir;
            // the version name.
            String vName = info.versionName;
            // the version code.
            int vCode = info.versionCode;
            // whether the package is belonged to the system.
            boolean isSystem;
            // Only the FLAG_SYSTEM bit of the flags field is tested; any other flags set on the
            // package do not change the result.
            isSystem = (application.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            ret.add(new AppInfo(pkgName, appName, appPath, vName, vCode, isSystem));
        }
        return ret;
    }

    public static final String[] CHANNEL_KEYWORDS = {".mi", ".game7659", ".ky7659", ".m7659", ".kuaiyong",
            ".a7659", ".ky", ".7659", ".guopan", ".yxf", ".uc", ".aligames", ".dl", ".aiyouxi", ".baidu", ".bd",
            "bdgame", ".360", "qihoo", ".kaopu", ".moge", "ayy", ".jh", ".jhyxf"};


    /**
     * Plain holder with public mutable fields, filled once by the constructor. toString prints one
     * labelled field per line.
     */
    @SuppressWarnings("unused")
    public static final class AppInfo {
        public String appName;
        public String packageName;
        public String versionName;
        public int versionCode;
        public boolean isSystemApp;
        public String sourceDir;

        @Override
        public String toString() {
            return "pkg name: " + this.packageName + "\napp name: " + this.appName + "\napp path: " + this.sourceDir
                    + "\napp v name: " + this.versionName + "\napp v code: " + this.versionCode + "\nis system: "
                    + this.isSystemApp;
        }

        /**
         * The argument order differs from the field order: the package name comes first and the
         * install path third, so callers must follow this signature.
         */
        public AppInfo(String pkgName, String appName, String appPath, String vName, int vCode, boolean isSystem) {
            this.appName = appName;
            this.packageName = pkgName;
            this.sourceDir = appPath;
            this.versionName = vName;
            this.versionCode = vCode;
            this.isSystemApp = isSystem;
        }
    }

    /**
     * The attributes are fetched, changed and then written back with setAttributes. Without that
     * final call the new alpha would not reach the window.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Exactly 1.0f counts as fully opaque and removes the dim-behind flag. Any other value,
        // for example 0.5f, keeps the background dimmed.
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
