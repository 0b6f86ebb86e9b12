/*
 * Lists fan accounts by username and role name and marks one of them as selected with a different
 * icon. The selection lives in selectedPosition, which callers set, and each row reflects it the
 * next time it is bound.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.ImageView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class CouponAccountAdapter extends BaseQuickAdapter<GetCouponReturnResult.DataBean.FanAccountListBean, BaseViewHolder> {
    /**
     * The value -1 matches no adapter position, so no row starts out selected. After changing it,
     * the affected rows must be refreshed, because only convert reads it.
     */
    public int selectedPosition = -1;

    public CouponAccountAdapter(int layoutResId, List<GetCouponReturnResult.DataBean.FanAccountListBean> list) {
        super(layoutResId, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, GetCouponReturnResult.DataBean.FanAccountListBean fanAccountListBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_select);
        // The role name is wrapped in a fixed label and parentheses. A null role name would appear
        // as the text "null".
        baseViewHolder.setText(R.id.tv_account, fanAccountListBean.getUsername()).setText(R.id.tv_name, "(角色名:" + fanAccountListBean.getRolename() + ")");
        if (baseViewHolder.getAdapterPosition() == this.selectedPosition) {
            imageView.setImageResource(R.drawable.icon_tencent_account_select);
        } else {
            imageView.setImageResource(R.drawable.icon_tencent_account_unselect);
        }
    }
}
