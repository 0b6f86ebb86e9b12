/*
 * Handles taps on the game selection screen's main list. It ignores rows that are not games and
 * sends a GrowingIO event with the tapped game's name and id. Then it either hands the choice back
 * to the calling screen or opens MarketActivity for that game, depending on the activity's
 * isForResult flag.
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

public final class SelectGameItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectGameActivity activity;

    public SelectGameItemClickListener(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        LogUtils.d(activity.logTag, "onItemClick position : " + position);
        // List rows are offset by one from dataResult's list. With 3 games, positions 1 to 3 map
        // to indices 0 to 2 through position - 1. Positions 0 and 4 return early, with no event
        // sent and no navigation.
        if (position == activity.dataResult.getDataList().size() + 1 || position == 0) {
            // Position 0 and the one after the last item are not list entries
            return;
        }
        //道具商城游戏选择页-点击列表
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        // Common tracking fields are filled first, and then the tapped game's name and id are
        // added before the event is sent.
        JSONObject propH5 = new JSONObject();
        TrackingParamsFiller.fillCommonParams(activity, propH5);
        try {
            propH5.put("Buff_classifed_name", activity.dataResult.getDataList().get(position - 1).getClassifygameName());
            propH5.put("Buff_classified_id", activity.dataResult.getDataList().get(position - 1).getClassifygameid());
            growingIO.track("prop_mall_game_select_page_game_list_clicks", propH5);
            LogUtils.d("GrowIO", "道具商城游戏选择页-游戏列表-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When the screen was opened for a result, the chosen id and gameName go back as RESULT_OK
        // and the screen finishes. Otherwise MarketActivity opens with isHaveValue set to true.
        if (activity.isForResult) {
            Intent intent = new Intent();
            intent.putExtra("id", activity.dataResult.getDataList().get(position - 1).getClassifygameid());
            intent.putExtra("gameName", activity.dataResult.getDataList().get(position - 1).getClassifygameName());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            //点击跳转
            Intent intent = new Intent(activity, MarketActivity.class);
            intent.putExtra("isHaveValue", true);
            intent.putExtra("id", activity.dataResult.getDataList().get(position - 1).getClassifygameid());
            intent.putExtra("gameName", activity.dataResult.getDataList().get(position - 1).getClassifygameName());
            activity.startActivity(intent);
        }
    }
}
