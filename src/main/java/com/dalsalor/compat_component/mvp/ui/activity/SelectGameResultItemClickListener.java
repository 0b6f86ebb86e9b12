/*
 * Handles taps on the game selection screen's headResult list. It sends a GrowingIO event with the
 * tapped game's name and id. Then, depending on isForResult, it either returns that game to the
 * calling screen as RESULT_OK or opens MarketActivity for it. Unlike the main list's listener, it
 * skips no rows and applies no position offset.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectGameResultItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectGameActivity activity;

    public SelectGameResultItemClickListener(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        LogUtils.d(activity.logTag, "onItemClick position : " + position);
        //道具商城游戏选择页-点击列表
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject propH5 = new JSONObject();
        TrackingParamsFiller.fillCommonParams(activity, propH5);
        try {
            // The position indexes headResult's list directly, so position 0 is the first game and
            // position 2 is the third. The position must lie inside the list, because there is no
            // range check before get.
            propH5.put("Buff_classifed_name", activity.headResult.getDataList().get(position).getClassifygameName());
            propH5.put("Buff_classified_id", activity.headResult.getDataList().get(position).getClassifygameid());
            growingIO.track("prop_mall_game_select_page_game_list_clicks", propH5);
            LogUtils.d("GrowIO", "道具商城游戏选择页-游戏列表-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // In result mode, id and gameName return to the caller and this screen finishes. Otherwise
        // MarketActivity opens with isHaveValue true and the same two extras.
        if (activity.isForResult) {
            Intent intent = new Intent();
            intent.putExtra("id", activity.headResult.getDataList().get(position).getClassifygameid());
            intent.putExtra("gameName", activity.headResult.getDataList().get(position).getClassifygameName());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            //点击跳转
            Intent intent = new Intent(activity, MarketActivity.class);
            intent.putExtra("isHaveValue", true);
            intent.putExtra("id", activity.headResult.getDataList().get(position).getClassifygameid());
            intent.putExtra("gameName", activity.headResult.getDataList().get(position).getClassifygameName());
            activity.startActivity(intent);
        }
    }
}
