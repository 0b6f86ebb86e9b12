/*
 * Ties RechargeActivity to RechargeImgAdapter's host interface. It only stores the activity and
 * overrides no methods.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.ui.adapter.RechargeImgAdapter;

public final class RechargeImgAdapterListener implements RechargeImgAdapter.RechargeAdapterHost {
    public final RechargeActivity activity;

    public RechargeImgAdapterListener(RechargeActivity activity) {
        this.activity = activity;
    }
}
