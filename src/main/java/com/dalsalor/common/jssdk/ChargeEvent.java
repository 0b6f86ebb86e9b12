/*
 * Opens the in-app recharge screen for a game named in the JSON sent by the web page. The page's
 * gameid, pid and names are copied into a RechargeInfoEntity, which goes into the intent as the
 * "recharge_info" extra. The reply is a small success JSON string, or null when the input cannot
 * be parsed.
 */
package com.dalsalor.common.jssdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     @description:     充值平台内APP
 * </pre>
 */

public class ChargeEvent extends Event {

    @Override
    public String execute(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            JSONObject responseParam = new JSONObject();
            Intent intent = new Intent();

            String gameid = jsonObject.optString("gameid");
            String pid = jsonObject.optString("pid");
            String gamename = jsonObject.optString("gamename");
            String realGamename = jsonObject.optString("realGamename");
            String suffixGamename = jsonObject.optString("suffixGamename");
            String platformname = jsonObject.optString("platformname");
            String platfomricon = jsonObject.optString("platfomricon");
            String gameIcon = jsonObject.optString("gameicon");

            LogUtils.d("", "gameid==" + gameid + ",pid=" + pid + ",gamename==" + gamename + ",platformname==" + platformname + ",==platfomricon==" + platfomricon);

            // All three of gameid, pid and gamename must be non-empty to attach recharge info. If
            // any is missing, the recharge screen still opens, but with no extras.
            if (!TextUtils.isEmpty(gameid) && !TextUtils.isEmpty(pid) && !StringUtil.isEmpty(gamename)) {
                Bundle bundle = new Bundle();
                RechargeInfoEntity rechargeInFoEntity = new RechargeInfoEntity();

                rechargeInFoEntity.setFristDiscount(1.0f);
                rechargeInFoEntity.setRefillDiscount(1.0f);
                rechargeInFoEntity.setGameicon(gameIcon);
                rechargeInFoEntity.setGamename(gamename);
                rechargeInFoEntity.setRealGamename(realGamename);
                rechargeInFoEntity.setSuffixGamename(suffixGamename);
                // A non-numeric id throws NumberFormatException here. For example, gameid "12a"
                // goes to the catch, so no activity starts and execute returns null.
                rechargeInFoEntity.setPfgameId(Integer.parseInt(gameid));
                rechargeInFoEntity.setPlatformId(Integer.parseInt(pid));
                rechargeInFoEntity.setPlatformicon(platfomricon);
                rechargeInFoEntity.setPlatformname(platformname);
                rechargeInFoEntity.setGameType(1);

                bundle.putSerializable("recharge_info", rechargeInFoEntity);
                intent.putExtras(bundle);
            }
            Context context = getContext();
            // With no context, nothing starts, but the success reply is still returned.
            if (context != null) {
                intent.setClassName(context, "com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity");
                context.startActivity(intent);
            }
            // The reply is {"msg":"success","code":0} whether or not the activity was started.
            responseParam.put("msg", "success");
            responseParam.put("code", 0);
            return responseParam.toString();//0 正常
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

        return null;
    }
}
