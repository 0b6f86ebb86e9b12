package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;

/**
 * The users a forum user follows.
 */
public class BbsAttentionAdapter extends BaseQuickAdapter<BbsMyAttentionEntity.FriendshipsBean, BaseViewHolder> {

    public BbsAttentionAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsMyAttentionEntity.FriendshipsBean item) {
        // The user row (item_bbs_attention) holds no views of its own to fill.
    }
}
