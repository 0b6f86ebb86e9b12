/*
 * Opens the game detail screen from advert parameters, passing the game id, platform id, icon,
 * name and tab as extras.
 */
package com.dalsalor.common.advert.Action;

import android.content.Intent;
import android.util.Log;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;

import java.util.HashMap;

public class GameDetailAction extends BaseAction {
    @Override
    public void parseIntent(HashMap<String, String> argument) {
        super.parseIntent(argument);
        Log.e("xxxx","GameDetailAction");
        Intent intent = new Intent();
        // With no parameters the screen is still started, just without extras.
        if(mAdParams != null) {

            String classifygameid = mAdParams.getClassifygameid();
            String gname = mAdParams.getGamename();
            String gicon = mAdParams.getGameicon();
            String platformid = mAdParams.getPlatformid();
            String gametab = mAdParams.getGametab();

            // Empty ids become 0; any other text goes through Integer.parseInt, which throws on
            // non-numeric input such as "12a".
            int platformId = StringUtil.isEmpty(platformid) ? 0 : Integer.parseInt(platformid);
            int gameId = StringUtil.isEmpty(classifygameid) ? 0 : Integer.parseInt(classifygameid);

            intent.putExtra("gameId", gameId);
            intent.putExtra("gameIcon", gicon);
            intent.putExtra("gameName", gname);
            intent.putExtra("platformid", platformId);
            intent.putExtra("gameTab", gametab);
            Log.e("xxxx","mGameId=="+gameId+",mPlatformId=="+platformId);

        }
        intent.setClassName(AppParamsUtils.getApplication(),"com.dalsalor.buff.mvp.ui.activity.GameInfoActivity");
        // The application context is not an Activity, so startActivity needs the new-task flag
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppParamsUtils.getApplication().startActivity(intent);
    }

    @Override
    public String getIndex() {
        return "3";
    }

}
