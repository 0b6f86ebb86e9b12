/*
 * Holds a CommitRebateActivity as the WelfareImgAdapter.Host and declares no overrides of its own.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.ui.adapter.WelfareImgAdapter;

public final class CommitRebateImageListener implements WelfareImgAdapter.Host {
    public final CommitRebateActivity activity;

    public CommitRebateImageListener(CommitRebateActivity activity) {
        this.activity = activity;
    }
}
