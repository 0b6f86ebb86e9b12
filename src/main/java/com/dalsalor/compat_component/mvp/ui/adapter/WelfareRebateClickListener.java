/*
 * Opens the welfare detail for one game's welfare entry, passing the adapter's gameId and the
 * entry's welfareId. It then reports the click through trackWelfareClickBuff with the game name,
 * platform game id and name, platform id and welfare id.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import tracking.WelfareTrackingKt;

public final class WelfareRebateClickListener implements View.OnClickListener {
    public final GameWelfareAdapter owner;
    public final GameWelfareResult.DataListBean bean;

    public WelfareRebateClickListener(GameWelfareAdapter owner, GameWelfareResult.DataListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        Intent intent = new Intent(owner.context, RebateInfoActivity.class);
        intent.putExtra("classifygameId", owner.gameId);
        intent.putExtra("welfareId", bean.getWelfareId());
        owner.context.startActivity(intent);
        if (bean == null) {
            return;
        }
        // pfgameId arrives as text and must be a decimal integer string such as "123", since
        // Integer.parseInt throws NumberFormatException otherwise.
        WelfareTrackingKt.trackWelfareClickBuff(owner.context, owner.gameId, bean.getGamename(),
                Integer.parseInt(bean.getPfgameId()),
                bean.getPfgamename(), bean.getPlatformId(), bean.getWelfareId());
    }
}
