/*
 * Confirms the delete popup on the account sell record screen: closes it, then asks the presenter
 * to change the status of the record at a fixed position using type 1.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccountSellOrderClickListener implements View.OnClickListener {
    public final AccountSellRecordFragment fragment;
    /**
     * Position in the fragment's loaded page. It is captured when the listener is built and
     * resolved against the page only when clicked.
     */
    public final int position;
    public final int type;

    public AccountSellOrderClickListener(AccountSellRecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        this.type = 1;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.deletePopup.dismiss();
        // The id comes from the fragment's current page result, so the position must still be in
        // range when the click arrives.
        fragment.presenter.modifyStatus2(fragment.recordResult.getDataPage().getResult().get(position).getId(), type);
    }
}
