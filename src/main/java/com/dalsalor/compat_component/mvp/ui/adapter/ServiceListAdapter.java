/*
 * Lists service entries by name using item_service_list, hiding the divider v_line only on the
 * first row.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter {
    public ServiceListAdapter(List mData) {
        super(R.layout.item_service_list, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ServiceListResult.ListBean listBean = (ServiceListResult.ListBean) item;

        // setGone false hides the line and true shows it; both cases are set so recycled rows
        // always get the right state.
        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.v_line,false);
        }else {
            helper.setGone(R.id.v_line,true);
        }
        helper.setText(R.id.tv_content,listBean.getName());
    }
}
