/*
 * Renders platform-coin balance history rows, each showing the balance after the change, the
 * signed amount, the change type name and the formatted creation time. The amount text is coloured
 * green for a "+" sign and red for any other non-empty sign.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import pay.ServiceHolder;

import java.util.List;

/**
 * 平台币余额记录的适配器
 */
public final class BalanceRecordAdapter extends BaseQuickAdapter<BalanceRecordResult.DataPageBean.ResultBean, BaseViewHolder> {
    public final AppComponent component;

    public BalanceRecordAdapter(BaseActivity activity, List<BalanceRecordResult.DataPageBean.ResultBean> data, int id) {
        super(id, data);
        // The application context must implement ServiceHolder, or this cast throws
        // ClassCastException.
        component = ((ServiceHolder) activity.getApplicationContext()).getPayClient();
        component.imageLoader();
    }

    @Override
    public final void convert(BaseViewHolder helper, BalanceRecordResult.DataPageBean.ResultBean item) {
        //根据符号设置文字颜色
        TextView tv = helper.getView(R.id.tv_balance_record_num);
        // With an empty sign the colour is left untouched, so a recycled row keeps whatever colour
        // an earlier item gave it.
        if (!StringUtil.isEmpty(item.getSymbol())) {
            if ("+".equals(item.getSymbol())) {
                tv.setTextColor(mContext.getResources().getColor(R.color.bt_green1));
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.red2));
            }
        }

        // The amount text is the sign followed by the amount, so sign "+" and amount 50 show as
        // "+50".
        helper.setText(R.id.tv_balance_record_money, "平台币：" + item.getBalance())
                .setText(R.id.tv_balance_record_num, item.getSymbol() + item.getAmount())
                .setText(R.id.tv_balance_record_name, item.getTypeName())
                .setText(R.id.tv_balance_record_time, TimeUtils.second5String(item.getCreatetime()));
    }
}
