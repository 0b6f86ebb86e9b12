package com.dalsalor.common.jssdk;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * The page tells whether the income detail entry is shown ("1") or hidden ("0"); the income
 * centre (IncomeCenterFragmentFragment.setIsShow, tag isshow_income_detail) shows or hides it.
 * No file names the page's key for it; it is read as "isShow", the receiver's name.
 */
public class ShowIncomeCenterEvent extends Event {

    @Override
    public String execute(String param) {
        JSONObject jsonObject = new JSONObject();
        try {
            String isShow = new JSONObject(param).optString("isShow");
            EventBus.getDefault().post(isShow, "isshow_income_detail");
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
