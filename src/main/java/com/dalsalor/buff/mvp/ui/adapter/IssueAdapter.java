/*
 * Binds each IssueItem to an item_bbs_section_content row: title, detail, createTime formatted by
 * TimeUtils.second8String, and comment count.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.common.utils.TimeUtils;

/**
 * The posts of a forum list: the home page, a section, a category and the search results.
 */
public class IssueAdapter extends BaseQuickAdapter<IssueItem, BaseViewHolder> {

    /**
     * The layout is fixed and no data list is passed; the activity becomes mContext.
     */
    public IssueAdapter(Activity activity) {
        super(R.layout.item_bbs_section_content);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueItem item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getDetail());
        helper.setText(R.id.tv_time, TimeUtils.second8String(item.getCreateTime()));
        // valueOf keeps setText from reading the int as a string resource id.
        helper.setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()));
    }
}
