/*
 * Confirms the off-shelf popup on the account sell record screen: closes it, then asks the
 * fragment's presenter to change the status of one record using the fixed type 4.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccountSellCancelClickListener implements View.OnClickListener {
    public final AccountSellRecordFragment fragment;
    /**
     * Index into the fragment's loaded record page. It is fixed at construction but read only at
     * click time, so the page must still hold an entry here.
     */
    public final int position;
    public final int type;

    public AccountSellCancelClickListener(AccountSellRecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        this.type = 4;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.offShelfPopup.dismiss();
        // The record id is taken from the fragment's current page result at click time, not from a
        // copy stored in this listener.
        fragment.presenter.modifyStatus2(fragment.recordResult.getDataPage().getResult().get(position).getId(), type);
    }
}
