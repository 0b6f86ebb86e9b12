/*
 * Handles child-view clicks in MarketActivity's prop list. A click on the rl_father view sends a
 * tracking event built from that item's goods number, the item's game name and the activity's
 * gameId. It then opens GoodsDetailActivity for the same goods number. Clicks on other child views
 * are ignored. The adapter position i indexes propAdapter's data in both steps.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class MarketItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MarketActivity activity;

    public MarketItemChildClickListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MarketActivity marketActivity = this.activity;
        // Only rl_father does anything; any other child id falls through and nothing happens.
        if (view.getId() == R.id.rl_father) {
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            // The common tracking fields go in first, and the item-specific keys are added after
            // them.
            TrackingParamsFiller.fillCommonParams(marketActivity, jsonObject);
            try {
                // The keys are sent to the tracker exactly as written here, so renaming one
                // changes the event data that gets recorded.
                jsonObject.put("Buff_prop_mall_goods_number", marketActivity.propAdapter.getData().get(i).getGoodsNo());
                jsonObject.put("Buff_classified_id", marketActivity.gameId);
                jsonObject.put("Buff_classifed_name", marketActivity.propAdapter.getData().get(i).getClassifygameName());
                instance.track("prop_mall_home_page_list_area_clicks", jsonObject);
                LogUtils.d("GrowIO", "道具商城首页-道具列表区-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(marketActivity, GoodsDetailActivity.class);
            // goodsNo is read again from the same position, so the detail page receives the same
            // number that was tracked.
            intent.putExtra("goodsNo", marketActivity.propAdapter.getData().get(i).getGoodsNo());
            marketActivity.startActivity(intent);
        }
    }
}
