/*
 * Binds record rows, each showing a status chosen from the record's type, a prefixed account name,
 * a formatted creation time and the money value. The constructor keeps the hosting activity, whose
 * resources supply the status colors. It also pulls an AppComponent from the application object
 * and keeps that as well.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import pay.ServiceHolder;

import java.util.List;

public final class DrawingsRecordAdapter extends BaseQuickAdapter<DrawingsRecordResult.DataBean.ResultBean, BaseViewHolder> {
    public final Context context;
    public final AppComponent dataSource;

    public DrawingsRecordAdapter(BaseActivity baseActivity, List<DrawingsRecordResult.DataBean.ResultBean> list, int layoutResId) {
        super(layoutResId, list);
        this.context = baseActivity;
        // The application context must be a ServiceHolder, or this cast throws ClassCastException.
        AppComponent payClient = ((ServiceHolder) baseActivity.getApplicationContext()).getPayClient();
        this.dataSource = payClient;
        // The value returned by provideDependency is not used here.
        payClient.provideDependency();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, DrawingsRecordResult.DataBean.ResultBean resultBean) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_drawings_record_status);
        // Types 1, 2 and 3 each set both text and color. Any other type leaves the status view as
        // it was from the layout or from an earlier bind of this recycled holder.
        if (resultBean.getType() == 1) {
            textView.setText("处理中");
            textView.setTextColor(this.context.getResources().getColor(R.color.red2));
        } else if (resultBean.getType() == 2) {
            textView.setText("已到账");
            textView.setTextColor(this.context.getResources().getColor(R.color.bt_green1));
        } else if (resultBean.getType() == 3) {
            textView.setText("失败已退回平台币");
            textView.setTextColor(this.context.getResources().getColor(R.color.red3));
        }
        // The money is shown with String.valueOf, so no currency formatting or rounding is
        // applied. The creation time is formatted by TimeUtils.second5String.
        baseViewHolder.setText(R.id.tv_drawings_record_account, "支付宝：" + resultBean.getAlipayUsername()).setText(R.id.tv_drawings_record_time, TimeUtils.second5String(resultBean.getCreatetime())).setText(R.id.tv_drawings_record_money, String.valueOf(resultBean.getMoney()));
    }
}
