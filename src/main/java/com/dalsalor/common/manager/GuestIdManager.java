/*
 * Supplies one guest identifier per process through the singleton. It prefers a server-issued id
 * saved in preferences, then a previously generated random id, then the SD card id when storage
 * permission is granted. The lookup runs once in the constructor, so init must be called before
 * the first getInstance. getGuestId generates and saves a random UUID if nothing was found.
 * putServerGuestId replaces the id and may mirror it to the SD card.
 */
package com.dalsalor.common.manager;

import android.app.Application;
import android.text.TextUtils;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.PermissionUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;

import java.util.UUID;

public class GuestIdManager {

    private static Application application;

    private String guestId;

    private String getCachedGuestId() {
        // 1. 优先从本地缓存中读取game_server返回的guest_id
        String cachedGuestId = PreferencesUtils.getString(application, Constant.GUEST_ID_SERVER);
        if (StringUtil.isNotEmpty(cachedGuestId)) {
            return cachedGuestId;
        }

        // 2. 本地缓存没有game_server返回的guest_id，再从本地缓存获取随机生成的guest_id
        String randomGuestId = PreferencesUtils.getString(application, Constant.GUEST_ID_RANDOM);
        if (StringUtil.isNotEmpty(randomGuestId)) {
            return randomGuestId;
        }

        // 3. 本地缓存没有game_server返回的guest_id和随机生成的guest_id，最后从SDCard获取
        // 存储权限判断，防止崩溃
        if (PermissionUtils.checkHasStoragePermission(application)) {
            String sdcardGuestId = AppParamsUtils.getSdcardUUID();
            if (StringUtil.isNotEmpty(sdcardGuestId)) {
                return sdcardGuestId;
            }
        }

        // 4. 三种方式都没有，返回空
        return null;
    }

    private GuestIdManager() {
        // Runs on the first getInstance; if init has not been called yet, application is still
        // null during these preference reads.
        guestId = getCachedGuestId();
    }

    public static GuestIdManager getInstance() {
        return Holder.instance;
    }

    public static void init(Application application) {
        GuestIdManager.application = application;
    }

    public String getGuestId() {
        // 1. 已经有了，直接返回
        if (StringUtil.isNotEmpty(guestId)) {
            return guestId;
        }

        // 2. 以上获取不到，本地生成随机guest_id
        guestId =  UUID.randomUUID().toString();

        // 3. 一旦新生成了随机guest_id，就存入SP
        PreferencesUtils.putString(application, Constant.GUEST_ID_RANDOM, guestId);

        // 4. 已登录时，用新的guestId重新设置SDK令牌
        if (AppParamsUtils.isLogin()) {
            AppParamsUtils.setSdkToke();
        }

        return guestId;
    }

    /**
     * True once an id was found at construction, supplied by the server or generated by
     * getGuestId.
     */
    public boolean hasCachedGuestId() {
        return StringUtil.isNotEmpty(guestId);
    }

    // 用服务端返回的游客标识覆盖旧的游客标识
    public void putServerGuestId(String guestId) {
        // A null or empty argument is stored as is; hasCachedGuestId then reports false and the
        // next getGuestId generates a random id.
        this.guestId = guestId;
        PreferencesUtils.putString(application, Constant.GUEST_ID_SERVER, guestId);
        // 有存储权限且SDCard中还没有标识时，向SDCard中缓存一份标识
        if (PermissionUtils.checkHasStoragePermission(application) && TextUtils.isEmpty(AppParamsUtils.getSdcardUUID())) {
            AppParamsUtils.setSdcardUUID(this.guestId);
        }
    }

    public static final class Holder {
        static final GuestIdManager instance = new GuestIdManager();

        private Holder() {}
    }
}
