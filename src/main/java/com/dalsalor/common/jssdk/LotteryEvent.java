/*
 * Opens the lottery screen for the activity id in the page's request, but sends the user to login
 * first when they are not logged in. The expected input has the shape {"param":{"actId":...}}. It
 * always returns null.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;

import com.dalsalor.common.utils.AppParamsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     @description:     游戏福利抽奖
 * </pre>
 */

public class LotteryEvent extends Event {

    /**
     * Returns true after starting the login screen, which tells execute to stop without opening
     * the lottery.
     */
    private boolean loginInterceptor() {
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.dalsalor.compat_component.mvp.ui.activity.LoginActivity");
            getContext().startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String execute(String param) {
        if (loginInterceptor()) {
            return null;
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(param);
            JSONObject paramObject = jsonObject.optJSONObject("param");
            // A request without a "param" object is ignored.
            if (paramObject == null) {
                return null;
            }

            // A missing or non-numeric actId becomes 0, so the screen receives the extra "0". The
            // id is always passed as a string.
            int actId = paramObject.optInt("actId");

            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity");
            intent.putExtra("actId", String.valueOf(actId));
            getContext().startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
