/*
 * Title-bar handler for the voucher selection list: back finishes the activity directly, and both
 * right-hand buttons are left empty.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class VoucherSelectTitleListener implements TitleLayout.TitleListener {

    public final VoucherSelectListActivity activity;

    public VoucherSelectTitleListener(VoucherSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBack() {
        activity.finish();
    }

    @Override
    public void onClickRight1() {
    }

    @Override
    public void onClickRight2() {
    }
}
