/*
 * Shows a list of account entries in two row styles. Entries that have an account get a row that
 * displays it, and entries without one get a separate add-style row. The nested delegate picks the
 * type for each item, the constructor binds each type to its layout, and convert fills in only the
 * account rows.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public final class CheckUserAdapter extends BaseQuickAdapter<CheckUserResult.DataListBean, BaseViewHolder> {

    public static final class AccountTypeDelegate extends MultiTypeDelegate<CheckUserResult.DataListBean> {
        @Override // com.chad.library.adapter.base.util.MultiTypeDelegate
        public final int getItemType(CheckUserResult.DataListBean dataListBean) {
            // Returns type 1 for a non-empty account and type 2 when StringUtil.isEmpty reports it
            // empty. These numbers must match the ones registered in the constructor.
            return StringUtil.isEmpty(dataListBean.getAccount()) ? 2 : 1;
        }
    }

    public CheckUserAdapter(List<CheckUserResult.DataListBean> list) {
        super(list);
        setMultiTypeDelegate(new AccountTypeDelegate());
        getMultiTypeDelegate().registerItemType(1, R.layout.item_tencent_select_account).registerItemType(2, R.layout.item_tencent_select_account_add);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, CheckUserResult.DataListBean dataListBean) {
        // Nothing is bound for type 2 rows, so their layout shows exactly as inflated.
        if (baseViewHolder.getItemViewType() == 1) {
            baseViewHolder.setText(R.id.tv_qq, dataListBean.getAccount());
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final int getItemCount() {
        return super.getItemCount();
    }
}
