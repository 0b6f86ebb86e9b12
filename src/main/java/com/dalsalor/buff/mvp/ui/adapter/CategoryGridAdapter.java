/*
 * Binds each IssueCategory to a grid cell: its title as text and its icon, passed through
 * UtilsUri.getUriOrNull, loaded by Glide.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.common.utils.UtilsUri;

import java.util.List;

/**
 * The forum's categories as a grid on the home page: icon and title of each.
 */
public class CategoryGridAdapter extends BaseQuickAdapter<IssueCategory, BaseViewHolder> {

    /**
     * The activity becomes BaseQuickAdapter's mContext, the Glide context used in convert.
     */
    public CategoryGridAdapter(int layoutResId, List<IssueCategory> data, Activity activity) {
        super(layoutResId, data);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueCategory item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // into() cancels any request still pending on a recycled cell's ImageView before starting
        // this one.
        Glide.with(mContext).load(UtilsUri.getUriOrNull(item.getIcon())).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
