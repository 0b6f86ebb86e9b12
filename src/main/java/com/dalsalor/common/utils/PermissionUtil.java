/*
 * Each public method returns false at once for an empty argument, builds an Intent for the target
 * app and hands it to start. start reports through a toast and returns false when the intent can't
 * be launched. initWeChat copies the id to the clipboard before it looks for WeChat, so the id
 * stays copied even when WeChat is missing.
 */
package com.dalsalor.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Opens the customer-service contacts: a QQ chat or group, WeChat, or the phone dialer. Each answers whether it opened. */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Catches both failures: no app handles the intent, or launching it is refused; the toast uses
     * the application context.
     */
    private static boolean start(Activity activity, Intent intent, String failText) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(activity.getApplicationContext(), failText, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static boolean initQQ(Activity activity, String qq) {
        if (StringUtil.isEmpty(qq)) {
            return false;
        }
        // The QQ number is placed as the uin parameter of the chat URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        return start(activity, intent, "请先安装QQ");
    }

    public static boolean joinQQGroup(Activity activity, String key) {
        if (StringUtil.isEmpty(key)) {
            return false;
        }
        // The key is appended after "k%3D" inside an already percent-encoded address, so it must
        // contain only URL-safe characters.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        return start(activity, intent, "添加QQ群失败");
    }

    /** Copies the WeChat id to the clipboard and opens WeChat so that the user can add it. */
    public static boolean initWeChat(Activity activity, String wechat) {
        if (StringUtil.isEmpty(wechat)) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("wechat", wechat));
        }
        // A null launch intent means no WeChat package is installed; the id is already on the
        // clipboard at this point.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            Toast.makeText(activity.getApplicationContext(), "微信号已复制，请先安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        Toast.makeText(activity.getApplicationContext(), "微信号已复制", Toast.LENGTH_SHORT).show();
        return start(activity, intent, "打开微信失败");
    }

    public static boolean initPhone(Activity activity, String phone) {
        if (StringUtil.isEmpty(phone)) {
            return false;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        return start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)), "无法拨打电话");
    }
}
