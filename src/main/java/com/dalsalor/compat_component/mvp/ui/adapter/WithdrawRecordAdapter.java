/*
 * Binds record rows showing a title, a labeled amount, a formatted creation time and a status
 * description, then colors the status text by handleState. The nested ifs map state 1 to gray, 2
 * to green and 3 to red. Each branch returns right after setting its color.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.TextView;

import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordResult.DataPageBean.ResultBean, BaseViewHolder> {
    public WithdrawRecordAdapter(int layoutResId, ArrayList arrayList) {
        super(layoutResId, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, WithdrawRecordResult.DataPageBean.ResultBean resultBean) {
        baseViewHolder.setText(R.id.tv_bank, resultBean.getTitle());
        baseViewHolder.setText(R.id.tv_money, "提现金额：" + resultBean.getAmount());
        // getCreateTime() is unboxed here, so a record with a null creation time throws
        // NullPointerException.
        baseViewHolder.setText(R.id.tv_time, TimeUtils.second5String(resultBean.getCreateTime().longValue()));
        baseViewHolder.setText(R.id.tv_status, resultBean.getHandleStateDesc());
        int handleState = resultBean.getHandleState();
        // For any state other than 1, 2 or 3 the color is never set, so a recycled holder keeps
        // whatever color its last bind gave it.
        if (handleState != 1) {
            if (handleState != 2) {
                if (handleState == 3) {
                    ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(this.mContext, R.color.red2));
                    return;
                }
                return;
            }
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_status);
            textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.bt_green1));
            return;
        }
        TextView statusView = (TextView) baseViewHolder.getView(R.id.tv_status);
        statusView.setTextColor(ContextCompat.getColor(this.mContext, R.color.txt_gray3));
    }
}
