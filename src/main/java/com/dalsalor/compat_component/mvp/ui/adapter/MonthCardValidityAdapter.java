/*
 * Shows the validity period of each month card record: account name, purchase date, effective date
 * and expiry date, all formatted as year.month.day. A null item is skipped, and any exception
 * while binding is logged rather than thrown.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.TimestampFormatter;
import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;

import java.util.List;

/**
 * 月卡信息有效时间
 */
public final class MonthCardValidityAdapter extends BaseQuickAdapter<MonthCardDetailResult.Data.Result, BaseViewHolder> {
    public MonthCardValidityAdapter(BaseActivity mContext, List<MonthCardDetailResult.Data.Result> data, int id) {
        super(id, data);
        this.mContext = mContext;
    }

    @Override
    public final void convert(BaseViewHolder helper, MonthCardDetailResult.Data.Result item) {
        if (item != null) {
            try {
                helper.setText(R.id.tv_account, item.getUsername());
                helper.setText(R.id.tv_buy_time, TimestampFormatter.formatTimestamp("yyyy.MM.dd", item.getCreateTime()));
                // Effective and expiry times arrive as strings and are parsed only to test for 0,
                // which means unset and leaves the field blank. A non-numeric value makes
                // parseLong throw; the catch below logs it, and that field and those after it stay
                // unfilled.
                long effectiveTime = Long.parseLong(item.getEffectiveTime());
                helper.setText(R.id.tv_valid_time, effectiveTime == 0 ? "" : TimestampFormatter.formatTimestamp("yyyy.MM.dd", item.getEffectiveTime()));
                long expireTime = Long.parseLong(item.getExpireTime());
                helper.setText(R.id.tv_un_valid_time, expireTime == 0 ? "" : TimestampFormatter.formatTimestamp("yyyy.MM.dd", item.getExpireTime()));
            } catch (Exception e) {
                LogUtils.e(MonthCardValidityAdapter.class.getSimpleName(), " error:" + e.getMessage());
                e.printStackTrace();
            }
        }

    }

}
