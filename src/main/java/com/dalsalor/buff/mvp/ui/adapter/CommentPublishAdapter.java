package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The comments a forum user has written.
 */
public class CommentPublishAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public CommentPublishAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItem item) {
        // The row (item_issue_comment) holds no views of its own to fill.
    }
}
