/*
 * Answers the web page's request for the current user's login info as a JSON string. When the user
 * is logged in, it builds a "data" object from the stored user bean and app parameters, and adds
 * the device name and OS version at the top level. When the user is logged out, it opens the login
 * screen and replies with a placeholder user marked isLogin 0. Both replies use code 0 and the
 * same message. Null is returned only when building the reply throws.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;
import android.os.Build;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common_component.utils.BuffVersion;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     @description:     登陆接口
 * </pre>
 */

public class LoginInfoEvent extends Event {
    @Override
    public String execute(String param) {
        boolean isLogin = AppParamsUtils.isLogin();
        if (isLogin){
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code",0);

                JSONObject data = new JSONObject();
                // If the stored user data were null, the next line would throw, and the broad
                // catch would make execute return null.
                UserDataBean userDataBean = AppParamsUtils.getUserData();
                data.put("isLogin", 1);
                data.put("icon", userDataBean.getIcon());
                data.put("nickname", userDataBean.getNickname());
                data.put("balance", userDataBean.getBalance());
                // cid and versionCode are turned into strings by concatenation, so the page
                // receives them as text.
                data.put("cid",""+ AppParamsUtils.getCid());
                data.put("appuserid", AppParamsUtils.getAppUserId());
                data.put("subcid", AppParamsUtils.getSubCid());
                // os is the fixed string "1" for this platform.
                data.put("os", "1");
                data.put("versionCode", "" + BuffVersion.getVersionCode());
                data.put("phone", userDataBean.getPhone());
                data.put("token", userDataBean.getToken());
                data.put("imei", AppParamsUtils.getIMEI());
                data.put("level", userDataBean.getLevel());
                data.put("interestsCount", userDataBean.getInterestsCount());
                data.put("levelName", userDataBean.getLevelName());
                data.put("score", userDataBean.getScore());
                data.put("realnameStatus", userDataBean.getRealnameStatus());
                data.put("isAdult", userDataBean.getIsAdult());
                data.put("guestid", GuestIdManager.getInstance().getGuestId());
                data.put("packageName", AppParamsUtils.getApplication().getPackageName());
                data.put("wechatOAuthStatus", userDataBean.getWechatOAuthStatus());
                jsonObject.put("data",data);
                jsonObject.put("msg","获取成功");
                //设备型号名称
                jsonObject.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
                //设备操作系统版本
                jsonObject.put("deviceVersion", Build.VERSION.RELEASE);


                return jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            JSONObject jsonObject = new JSONObject();
            try {
                Intent intent =new Intent();
                // The activity is started from the application context, not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is required for the launch to succeed.
                intent.setClassName(AppParamsUtils.getApplication(),"com.dalsalor.compat_component.mvp.ui.activity.LoginActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppParamsUtils.getApplication().startActivity(intent);

                // The logged-out reply still uses code 0. The page must check data.isLogin (0) to
                // tell it apart, and balance and score are sent as the strings "0".
                jsonObject.put("code",0);
                JSONObject data = new JSONObject();
                data.put("isLogin",0);
                data.put("icon","");
                data.put("nickname","");
                data.put("balance","0");
                data.put("score","0");
                jsonObject.put("data",data);
                jsonObject.put("msg","获取成功");
                return jsonObject.toString();//0 正常
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return null;
    }
}
