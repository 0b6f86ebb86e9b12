/*
 * Opens the welfare detail for the subject entry at a bound position, then sends a
 * topic_to_welfare tracking event. The Intent takes the adapter's type as classifygameId and the
 * entry's welfareId. The event records login state as 1 or 0, the welfare id, and the subject's
 * type and id.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class TopicRebateClickListener implements View.OnClickListener {
    public final TopicRebateAdapter adapter;
    public final int position;

    public TopicRebateClickListener(TopicRebateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        Intent intent = new Intent(adapter.context, RebateInfoActivity.class);
        intent.putExtra("classifygameId", adapter.type);
        // position is fixed when the listener is created, so it must still be a valid index into
        // subjectList when the view is tapped.
        intent.putExtra("welfareId", adapter.subjectList.get(position).getWelfareId());
        adapter.context.startActivity(intent);
        JSONObject jSONObject = new JSONObject();
        try {
            if (AppParamsUtils.isLogin()) {
                jSONObject.put("Buff_isLogin", 1);
            } else {
                jSONObject.put("Buff_isLogin", 0);
            }
            jSONObject.put("Buff_welfareId", adapter.subjectList.get(position).getWelfareId());
            jSONObject.put("Buff_subjectType", adapter.subjectResult.getData().getType());
            jSONObject.put("Buff_subjectId", adapter.subjectResult.getData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractGrowingIO.getInstance().track("topic_to_welfare", jSONObject);
    }
}
