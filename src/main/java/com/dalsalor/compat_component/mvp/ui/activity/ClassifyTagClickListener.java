/*
 * Handles a tap on a category tag in ClassifyWholeActivity. It logs the tag name, stores the tag
 * id as the activity's selection, returns that id to the calling activity under "categoryId", and
 * closes the screen. Each listener instance is bound to one DataListBean, so every tag view needs
 * its own listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ClassifyTagClickListener implements View.OnClickListener {
    public final ClassifyWholeActivity classifyWholeActivity;
    public final ClassifyTagListResult.DataListBean dataListBean;

    public ClassifyTagClickListener(ClassifyWholeActivity classifyWholeActivity, ClassifyTagListResult.DataListBean dataListBean) {
        this.classifyWholeActivity = classifyWholeActivity;
        this.dataListBean = dataListBean;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        ClassifyTagListResult.DataListBean bean = this.dataListBean;
        String tagName = bean.getTagName();
        ClassifyWholeActivity activity = this.classifyWholeActivity;
        LogUtils.i(activity.TAG, "onItemClick CategoryName : " + tagName);
        // The id is written to selectedTagIndex first and then read back for the extra, so the
        // activity field and the returned value always match.
        activity.selectedTagIndex = bean.getTagid();
        Intent intent = new Intent();
        intent.putExtra("categoryId", activity.selectedTagIndex);
        // The result code is RESULT_CANCELED, not RESULT_OK. The selection travels only in the
        // "categoryId" extra.
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
