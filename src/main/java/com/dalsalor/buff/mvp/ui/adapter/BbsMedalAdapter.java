package com.dalsalor.buff.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.mvp.model.entity.Issue.MedalItem;
import com.dalsalor.buff.mvp.ui.fragment.BbsMedalFragment;

import java.util.List;

/**
 * The medals of the points shop's honor page.
 */
public class BbsMedalAdapter extends BaseQuickAdapter<MedalItem, BaseViewHolder> {

    private final BbsMedalFragment fragment;

    public BbsMedalAdapter(int layoutResId, List<MedalItem> data, BbsMedalFragment fragment) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalItem item) {
        // The medal row (item_bbs_medal) holds no views of its own to fill.
    }
}
