package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentReplyItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The replies to a forum user's comments.
 */
public class CommentReplyAdapter extends BaseQuickAdapter<CommentReplyItem.DatasBean, BaseViewHolder> {

    public CommentReplyAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentReplyItem.DatasBean item) {
        // The row (item_issue_comment) holds no views of its own to fill.
    }
}
