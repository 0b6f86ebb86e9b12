/*
 * Lists server entries by name. The row at layout position 0 gets a blue name and every other row
 * a dark one.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServerListAdapter extends BaseQuickAdapter<GetServerListResult.DataPageBean.ResultBean, BaseViewHolder> {

    public ServerListAdapter(Context context, List data,int layoutResId) {
        super(layoutResId, data);
        // mContext is the inherited BaseQuickAdapter field, set here from the given context.
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GetServerListResult.DataPageBean.ResultBean item) {
        GetServerListResult.DataPageBean.ResultBean server = item;
        // Both branches set a color, so a recycled view that was once the first row does not stay
        // blue.
        if (helper.getLayoutPosition() == 0){
            helper.setTextColor(R.id.tv_name,0xff1a8ef1);
        }else {
            helper.setTextColor(R.id.tv_name,0xff141c20);
        }
        helper.setText(R.id.tv_name,server.getServerName());
    }
}
