/*
 * Gathers app-wide parameters for an Android app: device identifiers, emulator checks, the
 * signed-in user's data, and channel values carried inside the installed APK. Each channel value
 * (spread channel, family code, user id, share code, classify game id) comes from V2SignUtils when
 * the APK has a V2 signature. Otherwise it comes from the name of the first META-INF entry with a
 * given prefix, and that zip-scan result is cached in a static field. modifyFile works the other
 * way: it strips old META-INF/gamechannel entries from a target APK, adds an empty file whose name
 * carries the user id and channel, then reads the name back to check it. init must run first,
 * because most methods use the static context it sets.
 */
package com.dalsalor.common.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.coroutine.SupervisorScope;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.common_component.utils.v2.V2SignUtils;
import com.dalsalor.data_component.bean.ChannelBuffAppBean;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.v2_scheme.V2SignChecker;
import com.tencent.smtt.sdk.WebView;

import database.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;


import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;

import org.simple.eventbus.EventBus;


import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;

/**
 * 获取app参数的工具类
 */
public class AppParamsUtils {
    /**
     * Application context set by init; null until then. getAndroidId catches the resulting failure
     * and getFamilyCode checks for it, but most other users of this field dereference it directly.
     */
    private static Context context;
    /**
     * Memory copy of the OAID, persisted under preference key "get_oaid" by setOAID; empty means
     * it still has to be loaded from preferences.
     */
    private static String OAID = "";
    /**
     * Cached ANDROID_ID; an empty value is not treated as cached, so each call retries the read
     * until one succeeds.
     */
    private static String AndroidId = "";
    /**
     * getUA returns this when it is non-empty instead of creating a WebView.
     */
    private static String UA = "";//UserAgent
    /**
     * Cache for getUserId's zip-scan result: null means not yet resolved; after a scan it holds
     * the parsed segment or "0".
     */
    static String userId;
    /**
     * Cache for getSpreadChannel: null means not yet resolved, and "" means resolved with no
     * channel found, so the APK is not scanned again.
     */
    static String spreadChannel;
    /**
     * Cache for getInvitePackageckChannel, with the same null/"" meaning; getInvitedCode does not
     * use it and reads preferences instead.
     */
    static String invitedCode;//邀请码
    /**
     * Cache for getFamilyCode, with the same null/"" meaning as spreadChannel.
     */
    private static String familyCode;
    /**
     * Cache for getSpreadClassifyGameId, with the same null/"" meaning as spreadChannel.
     */
    static String spreadClassifyGameid;//推广分类 游戏ID
    /**
     * Records the gameId of the most recent modifyFile call that passed its early checks.
     */
    static int lastGameId;
    /**
     * Start time in milliseconds of the most recent modifyFile call that passed its early checks.
     */
    static long modifyTime;
    /**
     * Public and returned unchanged by getFromCache.
     */
    public static String fromCache = "";
    /**
     * getFrom returns this as a decimal string, so the default 0 gives "0".
     */
    public static int payfrom;

    /**
     * 初始化，在application中调用
     */

    public static void init(Application application) {
        // Only the first call takes effect; later calls keep the first Application.
        if (context == null) {
            context = application;
        }
    }

    /**
     * 获取Application
     */
    public static Context getApplication() {
        // Returns null if init has not run yet.
        return context;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID once and keeps it in AndroidId; returns "" when the value
     * is null, empty or the read failed, and the next call tries again.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        if (!TextUtils.isEmpty(AndroidId)) {
            return AndroidId;
        }

        try {
            // Any exception, including a NullPointerException when init has not run, is printed
            // and leaves AndroidId unchanged.
            AndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(AndroidId)) {
            return AndroidId;
        }

        return "";
    }

    /**
     * Returns GuestIdManager's guest id; no telephony API is queried.
     */
    public static String getIMEI() {
        return GuestIdManager.getInstance().getGuestId();
    }


    /**
     * Reads the "ro.serialno" system property through reflection on
     * android.os.SystemProperties.get; any failure is swallowed and null is returned.
     */
    private static String getSerialNumber() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            @SuppressLint("SoonBlockedPrivateApi") Method get = c.getMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored.
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
        }
        return serial;
    }

    /**
     * 模拟器判断
     * @param context
     * @return 是否为模拟器
     */
    public static boolean isEmulator(Context context) {
        // 先根据CPU架构判断
        boolean checkResult = isEmulatorr();

        // The hardware checks run only when the CPU ABI check found no emulator; each later check
        // is OR-ed, so once one is true the rest are skipped.
        if (!checkResult)// 隐含信息判断不是模拟器的话，进行具体的硬件判断
        {

            // A device with no activity that can handle ACTION_DIAL for a tel URI counts as an
            // emulator; canCall is computed before any fingerprint check.
            Intent intent = new Intent();
            intent.setData(Uri.parse("tel:123456"));
            intent.setAction(Intent.ACTION_DIAL);
            boolean canCall = intent.resolveActivity(context.getPackageManager()) != null;

            // 1.判断硬件指纹
            checkResult = checkResult || Build.FINGERPRINT.startsWith("generic");
            // Lower-casing first means "VBox", "vbox" and "VBOX" all match.
            checkResult = checkResult || Build.FINGERPRINT.toLowerCase().contains("vbox");
            // A fingerprint built with test keys is counted as an emulator.
            checkResult = checkResult || Build.FINGERPRINT.toLowerCase().contains("test-keys");
            // 2.判断型号(Model)
            checkResult = checkResult || Build.MODEL.contains("google_sdk");
            // contains on MODEL is case-sensitive, so a model "Virtual" does not match the
            // "virtual" check below.
            checkResult = checkResult || Build.MODEL.contains("Emulator");
            checkResult = checkResult || Build.MODEL.contains("MuMu");
            checkResult = checkResult || Build.MODEL.contains("virtual");

            // 3.判断硬件Serial
            checkResult = checkResult || Build.SERIAL.equalsIgnoreCase("android");
            // 4.判断硬件制造商Genymotion
            checkResult = checkResult || Build.MANUFACTURER.contains("Genymotion");
            // 5. 判断品牌
            checkResult = checkResult || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));

            // 6.判断硬件产品
            checkResult = checkResult || ("google_sdk".equals(Build.PRODUCT));

            // 7.网络运营商名称为android
            checkResult = checkResult || ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName().toLowerCase().equals("android");
            // 不能拨号也判定为模拟器
            checkResult = checkResult || !canCall;
        }
        // True when the ABI check or any one of the hardware indicators fired.
        return checkResult;
    }

    /**
     * CPU ABI 为 x86 时视为模拟器
     */
    public static boolean isEmulatorr() {
        // Calls Build's private static getString reflectively with the key "ro.product.cpu.abi";
        // any failure, such as the method being absent or access being refused, ends in false.
        try {

            Method getString = Build.class.getDeclaredMethod("getString", String.class);
            getString.setAccessible(true);
            // getString is static, so the new Build instance only satisfies invoke and is not
            // used.
            final String abi = ((String) getString.invoke(new Build(), "ro.product.cpu.abi"));
            // contains covers both "x86" and "x86_64"; a null abi throws here, is caught below,
            // and gives false.
            if (abi.contains("x86")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Reads the init_uuid file from a fixed folder on external storage; returns null when the file
     * is missing or its content is empty.
     */
    public static String getSdcardUUID() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.example.app/", "init_uuid");
        if (!FileUtils.isFileExists(file)) {
            return null;
        }
        String uuid = FileIOUtils.readFile2String(file);

        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        return null;
    }

    /**
     * Writes to the same path that getSdcardUUID reads, with no storage permission check in this
     * method.
     */
    public static void setSdcardUUID(String uuid) {
        FileIOUtils.writeFileFromString(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.example.app/", "init_uuid"), uuid);
    }

    /**
     * Writes init_uuid to the external cache when storage is mounted, otherwise to the internal
     * cache; getSdcardUUID reads a different location.
     */
    public static void setCacheUUID(String uuid) {
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(context.getExternalCacheDir(), "init_uuid");
        } else {
            file = new File(context.getCacheDir(), "init_uuid");
        }
        FileIOUtils.writeFileFromString(file, uuid);
    }

    /**
     * ZipComment.save() always runs; the JSON backup file on external storage is written only when
     * storage permission is granted.
     */
    public static void setSdkToke() {
        ZipComment.save();
        if (!PermissionUtils.checkHasStoragePermission(context)) {
            return;
        }
        FileIOUtils.writeFileFromString(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxFan/", "backup"), ZipComment.create().toJson());
    }

    /**
     * 获取来源 payfrom
     */
    public static String getFrom() {
        return String.valueOf(payfrom);
    }

    public static String getFromCache() {
        return fromCache;
    }

    /**
     * 获取推广渠道
     */
    public static String getSpreadChannel() {
        // Needs init first: the overload dereferences context without a null check.
        return getSpreadChannel(context);
    }

    /**
     * The V2 branch returns the signing-block value without caching it, so each call reads it
     * again. The zip branch caches its result, including "".
     */
    public static String getSpreadChannel(Context context) {
        if (spreadChannel != null) {
            return spreadChannel;
        }
        String apk = context.getApplicationInfo().sourceDir;
        // The V2 check runs on the installed APK path from ApplicationInfo.sourceDir.
        if (V2SignUtils.getInstance().checkV2Signature(apk)) {

            // V2签名包从签名块读取，结果不缓存
            V2SignUtils signUtils = V2SignUtils.getInstance();
            // The value is read from the path V2SignUtils reports, not from sourceDir.
            String apkPath = signUtils.getApkPath();
            if (StringUtil.isNotEmpty(apkPath)) {
                ChannelBuffAppBean data = signUtils.readBuffAppInfo(apkPath);
                // A missing bean or a null buffspread field both yield "".
                if (data != null && data.getBuffspread() != null) {
                    return data.getBuffspread();
                } else {
                    return "";
                }
            } else {
                return "";

            }
        } else {
            // 查找META-INF下以buffspread开头的条目
            ZipFile zipFile = null;
            // name is reset to "" for each non-matching entry, so it is "" when the loop finds no
            // match or the zip cannot be opened.
            String name = "";
            try {
                zipFile = new ZipFile(apk);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    name = entries.nextElement().getName();
                    // The first matching entry in zip order wins; later ones are ignored.
                    if (name.startsWith("META-INF/buffspread")) {
                        break;
                    } else {
                        name = "";
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (zipFile != null) {
                        // Closed in finally so the handle is released even when reading the
                        // entries fails.
                        zipFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The channel is the part after the prefix: "META-INF/buffspread123" gives "123".
            String buffspread = name.replace("META-INF/buffspread", "");
            // Empty means no entry was found, or an entry was named exactly the prefix; both fall
            // through and cache "".
            if (!StringUtil.isEmpty(buffspread)) {
                spreadChannel = buffspread;
                return spreadChannel;
            }
        }

        // Caching "" makes later calls return "" without rescanning the APK.
        spreadChannel = "";
        return spreadChannel;
    }

    public static String getFamilyCode() {
        return getFamilyCode(context);
    }

    /**
     * Same lookup pattern as getSpreadChannel, but reads the third "_"-separated segment of the
     * first META-INF/gamechannel entry.
     */
    public static String getFamilyCode(Context context) {
        if (familyCode != null) {
            return familyCode;
        }
        // A null context returns "" without caching, so a later call with a context can still
        // resolve the code.
        if (context == null) {
            return "";
        }
        String apk = context.getApplicationInfo().sourceDir;
        if (V2SignUtils.getInstance().checkV2Signature(apk)) {

            V2SignUtils signUtils = V2SignUtils.getInstance();
            String apkPath = signUtils.getApkPath();
            if (StringUtil.isNotEmpty(apkPath)) {
                ChannelBuffAppBean data = signUtils.readBuffAppInfo(apkPath);
                if (data != null && data.getFamilyCode() != null) {
                    return data.getFamilyCode();
                } else {
                    return "";
                }
            } else {
                return "";

            }
        } else {
            // 查找META-INF下以gamechannel开头的条目，第3段为familyCode
            ZipFile zipFile = null;
            String name = "";
            try {
                zipFile = new ZipFile(apk);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    name = entries.nextElement().getName();
                    if (name.startsWith("META-INF/gamechannel")) {
                        break;
                    } else {
                        name = "";
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (zipFile != null) {
                        zipFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // For "META-INF/gamechannel_42_7" the split is ["META-INF/gamechannel", "42", "7"], so
            // familyCode is "7". An empty name splits to [""] (length 1) and ends in "".
            String[] split = name.split("_");
            if (split != null && split.length >= 3) {
                familyCode = split[2];
                return familyCode;
            }
        }
        familyCode = "";
        return familyCode;

    }

    /**
     * 获取用户ID
     */
    @Deprecated
    public static int getUserid() {
       // Guards on the id field being non-zero but returns the userid field; returns 0 when nobody
       // is signed in.
       UserDataBean user = getUserData();
       if (user != null && user.getId() != 0) {
           return user.getUserid();
       }
       return 0;
    }

    /**
     * 获取用户id
     *
     * @param context Context
     * @return 用户id
     */
    public static String getUserId(Context context) {
        // Only the zip branch caches; the V2 branch returns its value or "0" on every call without
        // storing it.
        if (userId != null) {
            return userId;
        } else if (context == null) {
            return "";
        } else {
            String apk = context.getApplicationInfo().sourceDir;
            if (V2SignUtils.getInstance().checkV2Signature(apk)) {
                V2SignUtils signUtils = V2SignUtils.getInstance();
                String apkPath = signUtils.getApkPath();
                if (StringUtil.isNotEmpty(apkPath)) {
                    ChannelBuffAppBean data = signUtils.readBuffAppInfo(apkPath);
                    if (data != null && data.getUserid() != null) {
                        return data.getUserid();
                    } else {
                        return "0";
                    }
                } else {
                    return "0";
                }
            } else {
                // 查找META-INF下以gamechannel开头的条目，第2段为用户id
                ZipFile zipFile = null;
                String name = "";
                try {
                    zipFile = new ZipFile(apk);
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        name = entries.nextElement().getName();
                        if (name.startsWith("META-INF/gamechannel")) {
                            break;
                        } else {
                            name = "";
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (zipFile != null) {
                            zipFile.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // For "META-INF/gamechannel_42_7" the split gives "42". With no entry the name is
                // "", split gives one element, and "0" is cached.
                String[] split = name.split("_");
                if (split != null && split.length >= 2) {
                    userId = split[1];
                    return userId;
                }
                userId = "0";
                return userId;
            }
        }
    }

    public static String getInvitedCode() {
        // Reads preference "invite_code"; this is separate from the invitedCode field that
        // getInvitePackageckChannel fills from the APK.
        return PreferencesUtils.getString(context, "invite_code");
    }

    /**
     * 设置OAID
     *
     * @param _OAID 获取到的OAID
     */
    public static void setOAID(String _OAID) {
        // Updates the memory copy and persists it, so getOAID can recover it after a restart.
        OAID = _OAID;
        PreferencesUtils.putString(context, "get_oaid", OAID);
    }

    /**
     * 获取OAID，先从缓存中获取，如果缓存中没有，去SP中去获取
     *
     * @return 缓存中的OAID
     */
    public static String getOAID() {
        // Falls back to preferences when the memory copy is empty and keeps whatever was read;
        // returns "" when both are empty or null.
        if (!TextUtils.isEmpty(OAID)) {
            return OAID;
        } else {
            OAID = PreferencesUtils.getString(context, "get_oaid");
            if (!TextUtils.isEmpty(OAID)) {
                return OAID;
            }
        }
        return "";
    }

    /**
     * 获取手机号
     */
    @Deprecated
    public static String getPhone() {
       // Guards on the id field; returns "" when nobody is signed in.
       UserDataBean user = getUserData();
       if (user != null && user.getId() != 0) {
           return user.getPhone();
       }
       return "";
    }

    /**
     * Returns MCPTool's spread value after logging it; any exception gives null.
     */
    public static String getSpreadJson(Context context) {
        String spreadJson;
        try {
            spreadJson = MCPTool.getSpread(context);
            LogUtils.e("getSpreadEntity", spreadJson);
            return spreadJson;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取用户cid
     *
     * @return cid
     */
    public static int getCid() {
        // Returns the userid field when it is non-zero; 0 when nobody is signed in or the field is
        // 0.
        UserDataBean user = getUserData();
        if (user != null && user.getUserid() != 0) {
            return user.getUserid();
        }
        return 0;
    }

    /**
     * 记录二次分包cid
     *
     * @return 返回cid
     */
    public static int getSubChannelCid() {
        // Lookup order: the signed-in user's subcid, then the cache file "init"+cid, then the user
        // id parsed from the APK. A non-zero result is written back to the cache file, so later
        // calls stop at the file. Any exception is printed and the current Constant.subChannelId
        // is returned.
        try {
            if (isLogin()) {
                int subCid = getUserData().getSubcid();
                if (subCid != 0) {
                    try {
                        // Returns from here without touching the cache file.
                        Constant.subChannelId = Integer.valueOf(subCid);
                        LogUtils.e("xxxx", "从数据库中获取subcid:" + subCid);
                        return Constant.subChannelId;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            //读取缓存文件中的subChannelCid
            File file = null;
            //储存卡可用的时候储存到储存卡目录，否则储存在内部存储目录
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The file name includes getCid(), so each user has their own file: cid 0 gives
                // "init0", cid 42 gives "init42".
                file = new File(context.getExternalCacheDir(), "init" + getCid());
            } else {
                file = new File(context.getCacheDir(), "init" + getCid());
            }
            // When the file is absent, Constant.subChannelId keeps whatever value it held before
            // this call.
            if (FileUtils.isFileExists(file)) {
                String apk_subChannel = FileIOUtils.readFile2String(file);
                if (!TextUtils.isEmpty(apk_subChannel)) {
                    // Content with any non-digit, such as "-5" or "12a", resets the value to 0 so
                    // the APK fallback runs.
                    if (isNumeric(apk_subChannel)) {
                        Constant.subChannelId = Integer.valueOf(apk_subChannel);
                        LogUtils.e("xxxx", "从sd文件中获取subcid:" + apk_subChannel);
                    } else {
                        Constant.subChannelId = 0;
                    }
                } else {
                    Constant.subChannelId = 0;
                }
            }
            //如果读取失败，那么就读取包体
            if (Constant.subChannelId == 0) {
                // getUserId's default "0" parses to 0, so the value stays 0 and nothing is
                // written.
                String apk_subChannel = getUserId(context);
                if (!TextUtils.isEmpty(apk_subChannel)) {
                    if (isNumeric(apk_subChannel)) {
                        Constant.subChannelId = Integer.valueOf(apk_subChannel);
                        LogUtils.e("xxxx", "从包体中获取subcid:" + apk_subChannel);
                    }
                }
            }
            // Persisting here lets the next call find the value in the file before reaching the
            // APK.
            if (Constant.subChannelId != 0) {
                FileIOUtils.writeFileFromString(file, Constant.subChannelId + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Constant.subChannelId;
    }

    /**
     * 获取二次分包id
     */
    public static int getSubCid() {
        // Only a negative value triggers a full lookup; zero is returned as is without one.
        if (Constant.subChannelId < 0) {
            return getSubChannelCid();
        }
        return Constant.subChannelId;
    }

    public static int getSubUserId(){
        String apk_subUserId = getUserId(context);
        LogUtils.e("xxxx", "从包体中获取subcid:" + apk_subUserId);
        // parseInt throws NumberFormatException when the APK segment is not a plain integer; the
        // default "0" gives 0.
        return Integer.parseInt(apk_subUserId);
    }

    /**
     * Returns true for an empty string and throws on null. Character.isDigit also accepts
     * non-ASCII digits, and a digit string too long for int passes here but makes Integer.valueOf
     * throw.
     */
    public static boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Scans the APK at the given path on every call (no cache) and returns the first
     * META-INF/gamechannel entry name without its folder, or "" when there is none or the file
     * cannot be read.
     */
    public static String getChannel(String sApkFilePath) {
        ZipFile zipFile = null;
        String name = "";
        try {
            zipFile = new ZipFile(sApkFilePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                name = entries.nextElement().getName();
                if (name.startsWith("META-INF/gamechannel")) {
                    break;
                } else {
                    name = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // "META-INF/gamechannel_42_7" becomes "gamechannel_42_7".
        return name.replace("META-INF/", "");
    }

    /**
     * 当前是否已登录
     */
    @Deprecated
    public static boolean isLogin() {
        return UserInfoManager.Holder.INSTANCE.isLoggedIn();
    }

    public static void loginOut() {
        // Uses the context stored by init.
        loginOut(AppParamsUtils.getApplication());
    }

    public static void loginOut(Context context) {

        // 在IO线程清空数据库中的用户相关数据
        SupervisorScope.executeIO(() -> {
            // The user table is cleared through SupervisorScope.executeIO; the lambda's null is
            // only its required return value.
            AppDatabase.getDatabase().userDao().deleteAll();
            return null;
        });
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        // Subscribers registered for the "login_out" tag receive this after the user info has been
        // set to null.
        EventBus.getDefault().post("login_out", "login_out");
        FileUtils.deleteDir(Constant.DOWNLOAD_PATH);

        // An empty string is not valid JSON, so getBBSRole's parse of this key fails and gives 0.
        PreferencesUtils.putString(context, "bbs_login_data", "");

        // 清除缓存
        DataCleanManager.cleanCache(context);

        // Posted last, after the downloads, preferences and cache have been cleared.
        EventBus.getDefault().post("", "get_subpackage");
    }

    public static String getUA() {

        return getUA(context);
    }

    /**
     * Exceptions while creating the WebView or reading its settings are printed and give "".
     */
    public static String getUA(Context context) {

        if (!TextUtils.isEmpty(UA)) {
            return UA;
        }
        try {
            //通过new WebView的形式获取webkit的UserAgent
            WebView webview = new WebView(context);
            return webview.getSettings().getUserAgentString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stamps a channel marker into a non-V2 APK. Returns -1 when channel is empty or the APK has a
     * V2 signature, 1 when the read-back name contains "userId--channel", and 0 otherwise.
     * synchronized on the class, so calls never edit APKs at the same time.
     */
    public static synchronized int modifyFile(Context context, String toApkFile, int gameId, String channel) {
        if (StringUtil.isEmpty(channel)) {
            LogUtils.e("AppParamsUtils", "是客户端打包但是渠道信息为空");
            return -1;
        }
        try {
            // If the signature check throws IOException, the error is printed and the file is
            // modified anyway.
            if (V2SignChecker.hasV2Signature(new File(toApkFile))) {
                LogUtils.e("AppParamsUtils", "是客户端打包但是包体为V2签名");
                return -1;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        lastGameId = gameId;

        modifyTime = System.currentTimeMillis();
        LogUtils.e("begin", String.valueOf(modifyTime));
        // User id 42 and channel "abc" give "gamechannel_42--abc_", which becomes the entry
        // "META-INF/gamechannel_42--abc_".
        String channelFileName = "gamechannel_" + getAppUserId() + "--" + channel + "_";

        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(context.getExternalCacheDir(), channelFileName);
        } else {
            file = new File(context.getCacheDir(), channelFileName);
        }
        // The file is written empty; only its name carries data.
        FileIOUtils.writeFileFromString(file, "");

        long time_copyFile = System.currentTimeMillis();
        LogUtils.e("createFile", String.valueOf(time_copyFile));
        // Old gamechannel entries are removed first because getChannel returns the first match,
        // and a leftover entry could shadow the new one.
        checkClearConflictGameChannelFile(toApkFile);
        addFile(toApkFile, file);
        long time_addFile = System.currentTimeMillis();
        LogUtils.e("addFile", String.valueOf(time_addFile));
        String channelStr2 = AppParamsUtils.getChannel(toApkFile);
        // Reads the APK back and checks for "42--abc" in the entry name to confirm the add took
        // effect.
        if (channelStr2.contains(getAppUserId() + "--" + channel)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Removes each META-INF/gamechannel entry from an archive through zip4j. Returns without
     * changes when the file is missing, is not a readable zip, or is a split archive. Any
     * exception is printed and the remaining entries are left as they are.
     */
    public static void checkClearConflictGameChannelFile(String zipFilePath) {
        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(zipFilePath);
            boolean isZipFile = false;
            if (zipFile.getFile().exists()) {
                try {
                    // Reading the headers is the validity test; a failure leaves isZipFile false.
                    zipFile.getFileHeaders();
                    isZipFile = true;
                } catch (Exception e) {
                    // 不是有效的zip文件
                }
            }

            // Returns without touching anything when the file is missing or cannot be read as a zip.
            if (!isZipFile) {
                return;
            }

            // 分卷压缩包不处理
            if (zipFile.isSplitArchive()) {
                return;
            }

            List<FileHeader> fileHeaders = zipFile.getFileHeaders();
            for (int i = 0; i < fileHeaders.size(); i++) {
                FileHeader header = fileHeaders.get(i);
                String fileName = header.getFileName();
                if (fileName.startsWith("META-INF/gamechannel")) {
                    // Entries are removed by name, each through its own zip4j call.
                    zipFile.removeFile(fileName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Launches an installed package's launcher activity. Returns false when the package is not
     * installed or has no launcher activity, and true after startActivity.
     */
    public static boolean doStartApplicationWithPackageName(Context context, String packagename) {

        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return false;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // When several launcher activities exist, only the first one returned is used.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);

            intent.setComponent(cn);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * True only when the activity resolves and is the base (root) activity of one of at most 10
     * running tasks. On newer Android versions getRunningTasks lists only the caller's own tasks.
     */
    public static boolean isExistMainActivity(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取从栈顶开始往下查找的10个activity
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // Compares with baseActivity, so the activity counts only when it is the root of a
                // task, not when it sits higher in the stack.
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break; // 跳出循环，优化效率
                }
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Same check as isExistMainActivity, with the activity given by class name inside the
     * context's own package.
     */
    public static boolean isExistMainActivity2(Context context, String activityName) {
        Intent intent = new Intent();
        intent.setClassName(context, activityName);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取从栈顶开始往下查找的10个activity
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break; // 跳出循环，优化效率
                }
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Joins (current time + user id + gameId) in decimal with a six-digit random number from
     * 100000 to 999999. For example, time 1000, user 42, game 8 and random 123456 give "1050" +
     * "123456" = "1050123456".
     */
    public static String genUniqueKey(int gameId) {
        Integer random = new Random().nextInt(900000) + 100000;//六位随机数
        // The sum is computed in int before being widened to long.
        long userOffset = getAppUserId() + gameId;

        String i = (System.currentTimeMillis() + userOffset) + "";

        return i + random;
    }

    /**
     * Returns the id field of the signed-in user, or 0 when nobody is signed in or the id is 0.
     */
    @Deprecated
    public static int getAppUserId() {
        UserDataBean user = getUserData();
        if (user != null && user.getId() != 0) {
            return user.getId();
        }
        return 0;
    }

    /**
     * Whether the forum sign-in has been done (the forum's home page sets "bbs_logined" once it has
     * the forum user's data).
     */
    public static boolean bbsIsLogin() {
        // A missing preference counts as false, so both the app login and the stored flag are
        // needed.
        return isLogin() && PreferencesUtils.getBoolean(getApplication(), Constant.BBS_ISLOGIN, false);
    }

    /** The signed-in user's id in the forum, which is the app user's id; 0 when nobody is signed in. */
    public static long getBBSID() {
        return getAppUserId();
    }

    /**
     * The signed-in user's role in the forum (1 a moderator), read from the forum user data the
     * forum's home page stored under "bbs_login_data"; 0 when it holds none.
     */
    public static int getBBSRole() {
        try {
            // A missing key falls back to "{}", whose optInt gives 0. A stored empty or non-JSON
            // string throws JSONException and also gives 0.
            return new org.json.JSONObject(PreferencesUtils.getString(getApplication(), Constant.BBS_LOGIB_DATA, "{}")).optInt("role");
        } catch (org.json.JSONException e) {
            return 0;
        }
    }

    @Deprecated
    public static UserDataBean getUserData() {
        // Returns null when nobody is signed in. Otherwise a Gson round trip builds a new
        // UserDataBean whose fields are matched by JSON name, so changes to it do not reach
        // UserInfoManager's object.
        UserInfoBean userInfo = UserInfoManager.Holder.INSTANCE.getUserInfo();
        if (userInfo == null) return null;

        String toJson = GsonUtils.toJson(userInfo);
        return GsonUtils.fromJson(toJson, UserDataBean.class);
    }


    public static String getLocalMacAddressFromWifiInfo(Context context) {
        // Always returns "".
        return "";
    }

    /**
     * Same caching pattern as getSpreadChannel, using the V2 sharecode field or the first
     * META-INF/sharecode entry; the zip result, "" included, is cached in invitedCode.
     */
    public static String getInvitePackageckChannel(Context context) {

        if (invitedCode != null) {
            return invitedCode;
        }
        String apk = context.getApplicationInfo().sourceDir;
        if (V2SignUtils.getInstance().checkV2Signature(apk)) {

            V2SignUtils signUtils = V2SignUtils.getInstance();
            String apkPath = signUtils.getApkPath();
            if (StringUtil.isNotEmpty(apkPath)) {
                ChannelBuffAppBean data = signUtils.readBuffAppInfo(apkPath);
                if (data != null && data.getSharecode() != null) {
                    return data.getSharecode();
                } else {
                    return "";
                }
            } else {
                return "";

            }
        } else {
            // 查找META-INF下以sharecode开头的条目
            ZipFile zipFile = null;
            String name = "";
            try {
                zipFile = new ZipFile(apk);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    name = entries.nextElement().getName();
                    if (name.startsWith("META-INF/sharecode")) {
                        break;
                    } else {
                        name = "";
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (zipFile != null) {
                        zipFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // "META-INF/sharecodeAB12" gives "AB12"; no entry gives "", which is cached.
            String code = name.replace("META-INF/sharecode", "");
            if (!StringUtil.isEmpty(code)) {
                invitedCode = code;
                return invitedCode;
            }
        }
        invitedCode = "";
        return invitedCode;

    }

    /**
     * Same caching pattern as getSpreadChannel, using the V2 classifygameid field or the first
     * META-INF/classifygameid entry.
     */
    public static String getSpreadClassifyGameId(Context context) {
        if (spreadClassifyGameid != null) {
            return spreadClassifyGameid;
        }
        String apk = context.getApplicationInfo().sourceDir;
        if (V2SignUtils.getInstance().checkV2Signature(apk)) {

            V2SignUtils signUtils = V2SignUtils.getInstance();
            String apkPath = signUtils.getApkPath();
            if (StringUtil.isNotEmpty(apkPath)) {
                ChannelBuffAppBean data = signUtils.readBuffAppInfo(apkPath);
                if (data != null && data.getClassifygameid() != null) {
                    return data.getClassifygameid();
                } else {
                    return "";
                }
            } else {
                return "";

            }
        } else {
            // 查找META-INF下以classifygameid开头的条目
            ZipFile zipFile = null;
            String name = "";
            try {
                zipFile = new ZipFile(apk);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    name = entries.nextElement().getName();
                    if (name.startsWith("META-INF/classifygameid")) {
                        break;
                    } else {
                        name = "";
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (zipFile != null) {
                        zipFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // This local variable has the same name as the static field, which is why the
            // assignments below qualify the field with the class name.
            String spreadClassifyGameid = name.replace("META-INF/classifygameid", "");
            if (!StringUtil.isEmpty(spreadClassifyGameid)) {
                AppParamsUtils.spreadClassifyGameid = spreadClassifyGameid;
                return AppParamsUtils.spreadClassifyGameid;
            }
        }

        AppParamsUtils.spreadClassifyGameid = "";
        return AppParamsUtils.spreadClassifyGameid;
    }


    /**
     * Adds dstFile to the archive at sourPath with DEFLATE compression. A ZipException is printed
     * and the archive is left as zip4j left it.
     */
    public static void addFile(String sourPath, File dstFile) {
        long startMills = System.currentTimeMillis();
        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(sourPath);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(CompressionMethod.DEFLATE);
            parameters.setCompressionLevel(CompressionLevel.NORMAL);
            String dir = "META-INF/";
            // The root folder places the entry at "META-INF/" plus the file's name, which is the
            // location getChannel and checkClearConflictGameChannelFile search.
            parameters.setRootFolderNameInZip(dir);
            zipFile.addFile(dstFile, parameters);
        } catch (ZipException e) {
            e.printStackTrace();
        }
        long endMills = System.currentTimeMillis();
    }


    /**
     * Removes the entry "META-INF/" + fileName from the archive; a ZipException is printed.
     */
    public static void deleteFile(File toApk, String fileName) {
        long startMills = System.currentTimeMillis();
        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(toApk);
            String relativeName = "META-INF/" + fileName;
            zipFile.removeFile(relativeName);
        } catch (ZipException e) {
            e.printStackTrace();
        }
        long endMills = System.currentTimeMillis();
    }
}
