/*
 * When MarketActivity's server popup closes, restores the server selector: a gray background when
 * serverId is 0, yellow for any other value, and the down-pointing arrow icon.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.R;

public final class MarketPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MarketActivity activity;

    public MarketPopupDismissListener(MarketActivity marketActivity) {
        this.activity = marketActivity;
    }

    @Override
    public final void onDismiss() {
        MarketActivity marketActivity = this.activity;
        if (marketActivity.serverId == 0) {
            marketActivity.rlService.setBackgroundResource(R.drawable.bg_round_2_gray2);
        } else {
            marketActivity.rlService.setBackgroundResource(R.drawable.bg_round_2_yellow);
        }
        // The arrow is reset whatever the serverId is.
        marketActivity.ivService.setImageResource(R.drawable.triangle_down_gray);
    }
}
