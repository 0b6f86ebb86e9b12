package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;

import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The posts of a forum user's page.
 */
public class BbsPostAdapter extends BaseQuickAdapter<PublishedPostItem.PostsBean, BaseViewHolder> {

    public BbsPostAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishedPostItem.PostsBean item) {
        // The row (item_bbs_section_content) holds no views of its own to fill.
    }
}
