/*
 * Opens the web screen with the advert's decoded url as the "url" extra; nothing happens if there
 * are no parameters or the url is empty.
 */
package com.dalsalor.common.advert.Action;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;

public class UrlAction extends BaseAction {
    @Override
    public void parseIntent(HashMap<String, String> argument) {
        super.parseIntent(argument);
        Log.e("xxxx","UrlAction");
        if (mAdParams != null && !TextUtils.isEmpty(mAdParams.getUrl())) {
            Log.d("xxx","url=="+ mAdParams.getUrl());
            String url = mAdParams.getUrl();
            Intent intent = new Intent();
            intent.setClassName(AppParamsUtils.getApplication(),"com.dalsalor.buff.mvp.ui.activity.WebActivity");
            // Required because the activity is started from the application context rather than an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url",url);
            AppParamsUtils.getApplication().startActivity(intent);
        }
    }

    @Override
    public String getIndex() {
        return "0";
    }

}
