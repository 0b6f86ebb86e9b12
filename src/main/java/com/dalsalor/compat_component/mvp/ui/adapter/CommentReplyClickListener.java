/*
 * Click handler for one comment row that passes the comment's id and its getCommentAppuserid value
 * to the adapter's action listener.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class CommentReplyClickListener implements View.OnClickListener {

    public final TopicCommentAdapter adapter;
    public final CommentListResult.DataPageBean.ResultBean bean;

    public CommentReplyClickListener(TopicCommentAdapter topicCommentAdapter, CommentListResult.DataPageBean.ResultBean resultBean) {
        this.adapter = topicCommentAdapter;
        this.bean = resultBean;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        // The click goes to VdsAgent before the app's own handling runs.
        VdsAgent.onClick(this, view);
        CommentListResult.DataPageBean.ResultBean resultBean = this.bean;
        // The adapter's actionListener is read at click time with no null check, so it must be set
        // before any row is tapped.
        this.adapter.actionListener.onItemAction(resultBean.getId(), resultBean.getCommentAppuserid());
    }
}
