/*
 * When the OS filter popup closes, resets the OS selector's look. The background turns gray when
 * osType is -1 and yellow otherwise, and the arrow icon returns to the down triangle.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.R;

public final class MarketOsPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MarketActivity activity;

    public MarketOsPopupDismissListener(MarketActivity marketActivity) {
        this.activity = marketActivity;
    }

    @Override
    public final void onDismiss() {
        MarketActivity marketActivity = this.activity;
        // Only -1 gives the gray background. Any other value, for example 0 or 2, gives yellow.
        if (marketActivity.osType == -1) {
            marketActivity.rlOs.setBackgroundResource(R.drawable.bg_round_2_gray2);
        } else {
            marketActivity.rlOs.setBackgroundResource(R.drawable.bg_round_2_yellow);
        }
        marketActivity.ivOs.setImageResource(R.drawable.triangle_down_gray);
    }
}
