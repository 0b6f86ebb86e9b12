/*
 * When the VIP bind popup closes, a GrowingIO event named vip_account_bind_pop_show is sent. It
 * carries the common tracking params plus is_bind, which is taken from the activity's
 * selectedIndex.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONObject;

public final class VipBindPopDismissListener implements PopupWindow.OnDismissListener {
    public final VipWebActivity activity;

    public VipBindPopDismissListener(VipWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        VipWebActivity activity = this.activity;
        // The pay button handler sets selectedIndex to 1 before it dismisses the popup, so a
        // dismissal from that button reports 1.
        int isBind = activity.selectedIndex;
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject params = new JSONObject();
        TrackingParamsFiller.fillCommonParams(activity, params);

        // A failure from put or track is caught and printed, so the dismissal still completes.
        try {
            params.put("is_bind", isBind);
            growingIO.track("vip_account_bind_pop_show", params);
            LogUtils.d("GrowIO", "vip俱乐部账号绑定弹窗浏览量");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
