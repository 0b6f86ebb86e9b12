/*
 * Handles a tap on a limit-discount game row in two steps: it sends a GrowingIO click event and
 * then opens the game's detail page. The event carries the game's classify id, its name, the
 * discount activity id and its BT-game flag. Everything except the game item is read at click time
 * from the adapter's listener, which is unwrapped into the hosting LimitTimeDiscountActivity and
 * the activity id. When the adapter has no listener, the tap does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.compat_component.mvp.ui.activity.DelegateListener;
import com.dalsalor.compat_component.mvp.ui.activity.LimitTimeDiscountActivity;
import com.dalsalor.data_component.bean.GameSource;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import app.navigation.RouteNavigationKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：限时折扣列表适配器点击事件监听
 */
public final class LimitDiscountItemClickListener implements View.OnClickListener{

    public final LimitTimeDiscountAdapter adapter;
    public final LimitTimeDiscountResult.DataBean.GameListBean gameItem;

    public LimitDiscountItemClickListener(LimitTimeDiscountAdapter adapter, int position, LimitTimeDiscountResult.DataBean.GameListBean gameItem) {
        this.adapter = adapter;
        this.gameItem = gameItem;
    }

    @Override
    public final void onClick(View view) {
        // Reports the click to the GrowingIO SDK's agent before the handler does its own work.
        VdsAgent.lambdaOnClick(view);
        LimitTimeDiscountAdapter.OnDiscountActionListener listener = adapter.listener;
        if (listener != null) {
            // The listener must be a DelegateListener whose content is a
            // LimitTimeDiscountActivity. Any other implementation throws ClassCastException here.
            DelegateListener handler = (DelegateListener) listener;
            LimitTimeDiscountActivity activity = (LimitTimeDiscountActivity) handler.getContent();
            // The payload is cast to String and sent as limit_discount_activity_id, so any other
            // payload type throws ClassCastException here.
            String activityId = (String) handler.getPayload();
            String isBtGame = gameItem.getIsBtGame();
            LimitTimeDiscountResult.DataBean.GameListBean.GameDownObjBean gameDownObj = gameItem.getGameDownObj();
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            // Common tracking fields go in first, so the game-specific keys put below overwrite
            // any common field with the same name.
            TrackingParamsFiller.fillCommonParams(activity, object);
            // A JSONException only skips the event and its log line. Navigation still runs because
            // it comes after the catch.
            try {
                object.put("Buff_classified_id", gameItem.getClassifygameId());
                object.put("Buff_classifed_name", gameItem.getGamename());
                object.put("limit_discount_activity_id", activityId);
                object.put("Buff_detail_page_template_type", isBtGame);
                growingIO.track("limit_discount_list_into_detail_click", object);
                LogUtils.d("GrowIO",
                        "\u9650\u65f6\u6298\u6263-\u6e38\u620f\u5217\u8868-\u8fdb\u5165\u8be6\u60c5\u9875\u6309\u94ae-\u70b9\u51fb\u6570");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If the game has no download object, the platform id falls back to 0. The source is
            // tagged as the LimitDiscount page.
            RouteNavigationKt.openGameDetail(activity, gameItem.getClassifygameId(),
                    gameDownObj != null ? gameDownObj.getPlatformId() : 0,
                    GameSource.Page.LimitDiscount.build());
        }
    }
}
