/*
 * Binds each PostsBean of a user's post list to a row showing title, detail, createTime formatted
 * by TimeUtils.second8String, and comment count.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;

import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.common.utils.TimeUtils;

/**
 * The posts of a forum user's page.
 */
public class BbsPostAdapter extends BaseQuickAdapter<PublishedPostItem.PostsBean, BaseViewHolder> {

    /**
     * No data list is passed; mContext is BaseQuickAdapter's field, set to the given context.
     */
    public BbsPostAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishedPostItem.PostsBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getDetail());
        helper.setText(R.id.tv_time, TimeUtils.second8String(item.getCreateTime()));
        // String.valueOf matters because setText with a bare int would take it as a string
        // resource id.
        helper.setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()));
    }
}
