/*
 * Opens GoodsDetailActivity from MainActivity for the goods number in the activity's
 * redGoodsResult, passed under the "goodsNo" extra.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class GoodsDetailClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public GoodsDetailClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        MainActivity activity = this.mainActivity;
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        // redGoodsResult and its data must be loaded before the click; if either is null, this
        // line throws NullPointerException.
        intent.putExtra("goodsNo", activity.redGoodsResult.getData().getGoodsNo());
        activity.startActivity(intent);
    }
}
