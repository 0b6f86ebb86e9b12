package com.dalsalor.buff.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.mvp.model.entity.Issue.ProductItem;
import com.dalsalor.buff.mvp.ui.fragment.BbsProductFragment;

import java.util.List;
import com.dalsalor.buff.R;

/**
 * The products of the points shop, with the user's credit balance the rows are shown against.
 */
public class BbsProductAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {

    private final BbsProductFragment fragment;
    private String credits;

    public BbsProductAdapter(int layoutResId, List<ProductItem> data, BbsProductFragment fragment) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItem item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
        // A product the user's credits can't pay for is shown disabled.
        helper.getView(R.id.tv_price).setEnabled(credits != null && Long.parseLong(credits) >= item.getPrice());
    }
}
