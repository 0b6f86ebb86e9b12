package com.dalsalor.buff.mvp.ui.adapter;

import androidx.fragment.app.Fragment;

import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.ui.activity.PublishedPostActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.common.utils.TimeUtils;

/**
 * The posts a forum user has published, on the in-review page or the approved one.
 */
public class PublishedPostAdapter extends BaseQuickAdapter<PublishedPostItem.PostsBean, BaseViewHolder> {

    public PublishedPostAdapter(int layoutResId, PublishedPostActivity activity, Fragment fragment) {
        super(layoutResId);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishedPostItem.PostsBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getDetail());
        helper.setText(R.id.tv_time, TimeUtils.second8String(item.getCreateTime()));
        helper.setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()));
    }
}
