/*
 * Renders month card purchase records: order id, amount with a yuan sign, account name, payment
 * type, a success or failure label from status, and the creation time as year-month-day
 * hour:minute. Each row's copy button gets a ClickHandler built from this adapter, the code 3 and
 * the item. Any exception while binding is logged, leaving the row partly filled.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.TimestampFormatter;
import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;

import java.util.List;

/**
 * 月卡信息明细
 */
public final class MonthCardDetailAdapter extends BaseQuickAdapter<MonthCardDetailResult.Data.Result, BaseViewHolder> {
    public final MonthCardCallback callback;

    public MonthCardDetailAdapter(BaseActivity mContext, int id, List<MonthCardDetailResult.Data.Result> data, MonthCardCallback callback) {
        super(id, data);
        // mContext is the context field inherited from BaseQuickAdapter, set here to the activity
        // before any row binds.
        this.mContext = mContext;
        this.callback = callback;
    }

    @Override
    public final void convert(BaseViewHolder helper, MonthCardDetailResult.Data.Result item) {
        // A null item is skipped entirely, so its row keeps the views of whatever item it showed
        // before.
        if(item != null) {
            try {
                helper.setText(R.id.tv_order, item.getOrderId());
                helper.setText(R.id.tv_total, "¥" + item.getAmount());
                helper.setText(R.id.tv_account, item.getUsername());
                helper.setText(R.id.tv_pay_type, item.getPayTypeName() + ": ");
                // Only status 1 counts as success; every other value shows the failure label.
                if (item.getStatus() == 1) {
                    helper.setText(R.id.tv_order_status, "购买成功");
                } else {
                    helper.setText(R.id.tv_order_status, "购买失败");
                }
                helper.setText(R.id.tv_buy_time, TimestampFormatter.formatTimestamp("yyyy-MM-dd HH:mm",item.getCreateTime()));
                // A new ClickHandler is created on every bind, replacing the one a recycled row
                // had so the copy action always targets the current item.
                helper.getView(R.id.tv_copy).setOnClickListener(new ClickHandler(this, 3, item));
            } catch (Exception e) {
                LogUtils.e(MonthCardDetailAdapter.class.getSimpleName(), " error:" + e.getMessage());
                e.printStackTrace();
            }
        }

    }

    public interface MonthCardCallback {

    }

}
