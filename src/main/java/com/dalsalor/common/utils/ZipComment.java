package com.dalsalor.common.utils;

import android.content.Context;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.manager.GuestIdManager;
import com.google.gson.Gson;

/**
 * The account and channel facts that the app hands to the games it installs: written into a
 * game's APK comment (toCommentJson), kept in the settings (save) and served to games (read).
 */
public class ZipComment {

    private static final String KEY = "zip_comment";

    public String buffGuestId;
    public String buffSpreadChannel;
    public String buffPackageName;
    public String token;
    public int status;
    public String fanChannel;
    public String appUserid;
    public String phone;
    public String sdkComment;

    /** The facts as they stand now: the guest id, channel and, when logged in, the user's token. */
    public static ZipComment create() {
        Context context = AppParamsUtils.getApplication();
        ZipComment c = new ZipComment();
        c.buffGuestId = GuestIdManager.getInstance().getGuestId();
        c.buffSpreadChannel = AppParamsUtils.getSpreadChannel(context);
        c.buffPackageName = context.getPackageName();
        c.fanChannel = AppParamsUtils.getFamilyCode(context);
        if (AppParamsUtils.isLogin()) {
            UserDataBean user = AppParamsUtils.getUserData();
            c.status = 1;
            c.token = user.getToken();
            c.appUserid = String.valueOf(AppParamsUtils.getAppUserId());
            c.phone = user.getPhone();
        }
        return c;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** The facts plus the channel comment of one game download. */
    public String toCommentJson(String sdkComment) {
        this.sdkComment = sdkComment;
        return toJson();
    }

    /** Keeps the current facts in the settings, for games that ask later. */
    public static void save() {
        PreferencesUtils.putString(AppParamsUtils.getApplication(), KEY, create().toJson());
    }

    /** The facts last saved, or the current ones when none were saved. */
    public static ZipComment read(Context context) {
        String json = PreferencesUtils.getString(context, KEY);
        if (!StringUtil.isEmpty(json)) {
            ZipComment c = new Gson().fromJson(json, ZipComment.class);
            if (c != null) {
                return c;
            }
        }
        return create();
    }
}
