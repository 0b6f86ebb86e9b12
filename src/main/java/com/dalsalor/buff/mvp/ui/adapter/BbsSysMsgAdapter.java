package com.dalsalor.buff.mvp.ui.adapter;

import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgItem;
import com.dalsalor.buff.mvp.ui.activity.BbsMsgActivity;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The forum's system messages.
 */
public class BbsSysMsgAdapter extends BaseQuickAdapter<SysMsgItem, BaseViewHolder> {

    public BbsSysMsgAdapter(int layoutResId, List<SysMsgItem> data, BbsMsgActivity activity) {
        super(layoutResId, data);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgItem item) {
        // The row (item_bbs_sysmsg) holds no views of its own to fill.
    }
}
