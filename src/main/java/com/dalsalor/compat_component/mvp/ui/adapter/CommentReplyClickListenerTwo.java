/*
 * Passes a tapped comment's id and commenter nickname to the adapter's action listener through
 * onReply, after reporting the click to the GrowingIO agent.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class CommentReplyClickListenerTwo implements View.OnClickListener {
    public final TopicCommentAdapter adapter;
    public final CommentListResult.DataPageBean.ResultBean bean;

    public CommentReplyClickListenerTwo(TopicCommentAdapter adapter, CommentListResult.DataPageBean.ResultBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // actionListener is read when the tap happens, not at construction, so it must be set on
        // the adapter before any reply control is tapped.
        adapter.actionListener.onReply(bean.getId(), bean.getCommentNickname());
    }
}
