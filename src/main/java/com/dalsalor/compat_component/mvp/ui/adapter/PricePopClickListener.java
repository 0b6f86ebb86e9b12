/*
 * Handles a click on a price popup row: it stores its fixed position as the adapter's
 * selectedPosition and then passes the clicked view and that position to priceSelectListener.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class PricePopClickListener implements View.OnClickListener {
    public final SelectPricePopAdapter adapter;
    public final int position;

    public PricePopClickListener(SelectPricePopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // Written before the callback, so the listener can already read the new selection from the
        // adapter.
        adapter.selectedPosition = position;
        adapter.priceSelectListener.onItemClick(v,adapter.selectedPosition);
    }
}
