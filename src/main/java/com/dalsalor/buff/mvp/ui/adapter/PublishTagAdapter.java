package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.TagInfo;

import java.util.List;

/**
 * The tags of the category in the post editor's tag picker; a tapped tag is handed to the editor
 * as the text shown before the title (【name】) with its id, and shown chosen.
 */
public class PublishTagAdapter extends BaseQuickAdapter<TagInfo, BaseViewHolder> {
    private long selectedId = -1;

    public PublishTagAdapter(Context context, int layoutResId, List<TagInfo> data, OnTagSelectListener listener) {
        super(layoutResId, data);
        this.mContext = context;
        setOnItemClickListener((adapter, view, position) -> {
            TagInfo tag = getItem(position);
            selectedId = tag.getID();
            listener.onTagSelected("【" + tag.getName() + "】", tag.getID());
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, TagInfo item) {
        helper.setText(R.id.tv_tag, item.getName());
        helper.getView(R.id.tv_tag).setSelected(item.getID() == selectedId);
    }

    public interface OnTagSelectListener {
        void onTagSelected(String tvContent, long mTvTagId);
    }
}
