/*
 * Reloads the voucher history through the activity's presenter each time the user pulls to
 * refresh. mPresenter must be set by then, or the call throws NullPointerException.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class VoucherHisRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VoucherHisListActivity activity;
    
    public VoucherHisRefreshListener(VoucherHisListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onRefresh() {
        activity.mPresenter.loadVoucherHistory();
    }
}
