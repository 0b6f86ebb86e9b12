/*
 * On click, hands the coupon at this row's position in adapter.couponList back to the calling
 * activity with RESULT_OK and then finishes the activity.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class VoucherSelectClickListener implements View.OnClickListener {
    public final VoucherSelectYesListAdapter adapter;
    public final int position;

    public VoucherSelectClickListener(VoucherSelectYesListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        Intent intent = new Intent();
        // The position is fixed at construction, so it must still index couponList when the click
        // arrives.
        intent.putExtra("result",adapter.couponList.get(position));
        // The chosen coupon goes back under the "result" extra before the activity finishes.
        adapter.activity.setResult(Activity.RESULT_OK,intent);
        // finish follows setResult so the result is set before the activity closes and is
        // delivered to the caller.
        adapter.activity.finish();
    }
}
