/*
 * Lists reason strings, each row with a text and a selection icon. selectedPosition, set from
 * outside, marks at most one row as chosen.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import com.dalsalor.compat_component.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ReasonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no selection, so every row shows the unselected icon and grey text.
     */
    public int selectedPosition = -1;

    public ReasonListAdapter(int layoutResId, ArrayList<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        String reason = item;
        helper.setText(R.id.tv_reason,reason);

        if (selectedPosition != -1){
            // Compared with the adapter position: with selectedPosition 2, only the third row gets
            // the selected icon and dark text. Every branch sets both the icon and the color, so
            // recycled rows never keep an old state.
            if (selectedPosition == helper.getAdapterPosition()){
                helper.setImageResource(R.id.iv_select,R.drawable.icon_reason_selected);
                helper.setTextColor(R.id.tv_reason,0xff141c20);
            }else {
                helper.setImageResource(R.id.iv_select,R.drawable.icon_reason_noselect);
                helper.setTextColor(R.id.tv_reason,0xff8a8a8f);
            }
        }else {
            helper.setImageResource(R.id.iv_select,R.drawable.icon_reason_noselect);
            helper.setTextColor(R.id.tv_reason,0xff8a8a8f);
        }
    }
}
