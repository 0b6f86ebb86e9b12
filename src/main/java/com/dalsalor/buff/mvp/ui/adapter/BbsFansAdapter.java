package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;

/**
 * The users who follow a forum user.
 */
public class BbsFansAdapter extends BaseQuickAdapter<BbsMyAttentionEntity.FriendshipsBean, BaseViewHolder> {

    public BbsFansAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsMyAttentionEntity.FriendshipsBean item) {
        // The user row (item_bbs_attention) holds no views of its own to fill.
    }
}
