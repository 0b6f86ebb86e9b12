package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.ImageView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows VIP interest entries in a caller-supplied row layout. Each row loads its image into iv_img
 * with Glide scoped to the row view and sets tv_name to the interest's name. Loading into the same
 * recycled ImageView replaces any request started for an earlier item.
 */
public final class VipInterestAdapter extends BaseQuickAdapter<GetVipLeverResult.DataBean.InterestsListBean, BaseViewHolder> {

    public VipInterestAdapter(List<GetVipLeverResult.DataBean.InterestsListBean> data,int itemLayoutId) {
        super(itemLayoutId,data);
    }

    @Override
    public final void convert(BaseViewHolder helper, GetVipLeverResult.DataBean.InterestsListBean item) {
        Glide.with(helper.itemView).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name,item.getName());
    }
}
