/*
 * Passes a tapped comment's id and commenter nickname to the adapter's action listener through
 * onReply, after the click is reported to the GrowingIO agent.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class TopicCommentReplyClickListener implements View.OnClickListener {
    public final TopicCommentAdapter adapter;
    public final CommentListResult.DataPageBean.ResultBean bean;

    public TopicCommentReplyClickListener(TopicCommentAdapter adapter, CommentListResult.DataPageBean.ResultBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The listener is looked up on the adapter at tap time, so it must be assigned before the
        // first reply tap.
        adapter.actionListener.onReply(bean.getId(), bean.getCommentNickname());
    }
}
