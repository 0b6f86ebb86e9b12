/*
 * Opens one of three topic screens for the advert's link_id, chosen by subjectType, and does
 * nothing when the parameters or link_id are missing.
 */
package com.dalsalor.common.advert.Action;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;

public class HomeModelAction extends BaseAction {
    @Override
    public void parseIntent(HashMap<String, String> argument) {
        super.parseIntent(argument);
        Log.e("xxxx","homemodel");
        if(mAdParams != null) {

            String subjectType = mAdParams.getSubjectType();
            //开启专题页面
            if (!TextUtils.isEmpty(mAdParams.getLink_id())) {
                Intent intent = new Intent();
                // The link id is passed as a String extra, not parsed to an int as in the other
                // actions.
                intent.putExtra("id", mAdParams.getLink_id());
                Log.d("xxx","id=="+mAdParams.getLink_id());

                // "1", "2" and "3" each pick a topic activity; any other value leaves the intent
                // without a component.
                if ("1".equals(subjectType)) {
                    intent.setClassName(AppParamsUtils.getApplication(),"com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity");
                } else if ("2".equals(subjectType)) {
                    intent.setClassName(AppParamsUtils.getApplication(),"com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity");
                } else if ("3".equals(subjectType)) {
                    intent.setClassName(AppParamsUtils.getApplication(),"com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without a component, e.g. for subjectType "4" or "", no activity is started.
                if (intent.getComponent() != null) {
                    AppParamsUtils.getApplication().startActivity(intent);
                }
            }
        }
    }

    @Override
    public String getIndex() {
        return "2";
    }

}
