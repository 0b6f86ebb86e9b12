/*
 * Click handler bound to one image position. It reports the click to VdsAgent, then passes the
 * position to onImageDelete on the adapter's imageActionListener.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class UploadImgRemoveListener implements View.OnClickListener {

    public final UploadImgAdapter adapter;
    public final int position;

    public UploadImgRemoveListener(UploadImgAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The position was fixed when this listener was built, so it matches the item only while
        // the item stays at that index.
        adapter.imageActionListener.onImageDelete(position);
    }
}
