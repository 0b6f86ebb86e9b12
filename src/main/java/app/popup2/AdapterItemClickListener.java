/*
 * Records the tapped row as the account adapter's selectedPosition and redraws the whole list, so
 * the old row is unmarked and the new row is marked in a single pass.
 */
package app.popup2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CouponAccountPopup popup;

    public AdapterItemClickListener(CouponAccountPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        popup.accountAdapter.selectedPosition = position;
        popup.accountAdapter.notifyDataSetChanged();
    }
}
