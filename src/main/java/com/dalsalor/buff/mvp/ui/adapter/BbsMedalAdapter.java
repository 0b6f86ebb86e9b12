/*
 * Binds each MedalItem of the honor page to a row: name and description as text, and the icon
 * loaded by Glide under the fragment's lifecycle, faded when getHasIntegral() is 0.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.mvp.model.entity.Issue.MedalItem;
import com.dalsalor.buff.mvp.ui.fragment.BbsMedalFragment;

import java.util.List;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;
import com.dalsalor.common.utils.UtilsUri;

/**
 * The medals of the points shop's honor page.
 */
public class BbsMedalAdapter extends BaseQuickAdapter<MedalItem, BaseViewHolder> {

    /**
     * Used only as Glide's lifecycle owner, so icon loads pause and stop along with the fragment.
     */
    private final BbsMedalFragment fragment;

    public BbsMedalAdapter(int layoutResId, List<MedalItem> data, BbsMedalFragment fragment) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalItem item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        ImageView icon = helper.getView(R.id.iv_icon);
        // The alpha below is set on every bind, in both cases, so a recycled row never keeps a
        // faded icon.
        Glide.with(fragment).load(UtilsUri.getUriOrNull(item.getIcon())).into(icon);
        // A medal the user has not won is shown faded.
        icon.setAlpha(item.getHasIntegral() == 0 ? 0.4f : 1f);
    }
}
