package com.dalsalor.buff.mvp.ui.adapter;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The vertical tag bar of the older classify screen (ClassifyListActivity): one row per tag with
 * its name; the row at the selected position is shown selected.
 */
public class ClassifyTagAdapter extends BaseQuickAdapter<ClassifyTagListResult.DataListBean, BaseViewHolder> {

    private int selectedPosition = -1;

    public ClassifyTagAdapter(int layoutResId, List<ClassifyTagListResult.DataListBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyTagListResult.DataListBean item) {
        helper.setText(R.id.tv_tag, item.getTagName());
        helper.getView(R.id.tv_tag).setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
