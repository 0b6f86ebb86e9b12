/*
 * Shows each service entry's name in new_ser_tv_item using item_service_list_new; items must be
 * ServiceListResult.ListBean or the cast throws ClassCastException.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ServiceNewListAdapter extends BaseQuickAdapter {
    public ServiceNewListAdapter(ArrayList mData) {
        super(R.layout.item_service_list_new, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ServiceListResult.ListBean listBean = (ServiceListResult.ListBean) item;
        helper.setText(R.id.new_ser_tv_item,listBean.getName());
    }
}
