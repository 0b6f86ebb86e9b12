/*
 * Opens the rebate detail screen with the welfare id and classify game id as int extras, and
 * starts it even when no parameters were parsed.
 */
package com.dalsalor.common.advert.Action;

import android.content.Intent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;

import java.util.HashMap;

public class WelfareAction extends BaseAction {
    @Override
    public void parseIntent(HashMap<String, String> argument) {
        super.parseIntent(argument);

        // Both ids stay 0 when mAdParams is null or the value is empty.
        int mWelfareid = 0;
        int mClassifygameid = 0;
        if(mAdParams != null) {
            String classifygameid = mAdParams.getClassifygameid();
            String welfareid = mAdParams.getWelfareid();
            // A non-numeric value such as "abc" makes Integer.parseInt throw, and no activity is
            // started.
            mClassifygameid = StringUtil.isEmpty(classifygameid) ?0:Integer.parseInt(classifygameid);
            mWelfareid = StringUtil.isEmpty(welfareid) ?0:Integer.parseInt(welfareid);
        }

        Intent intent = new Intent();
        intent.setClassName(AppParamsUtils.getApplication(),"com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity");
        intent.putExtra("welfareId", mWelfareid);
        intent.putExtra("classifygameId", mClassifygameid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppParamsUtils.getApplication().startActivity(intent);

    }

    @Override
    public String getIndex() {
        return "7";
    }

}
