/*
 * Keeps one custom title entry of the rebate commit form in sync with its text field. After each
 * edit it stores the field's text in the activity's customTitleMap under the bean's content id,
 * then refreshes the length counter beside the field.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CustomTitleBean;
import com.dalsalor.compat_component.mvp.model.entity.ReachWelfareBean;

import java.util.HashMap;

public final class RebateInputLimitWatcher implements TextWatcher {
    public final CommitRebateActivity activity;
    public final ReachWelfareBean bean;
    public final View view;

    public RebateInputLimitWatcher(CommitRebateActivity commitRebateActivity, ReachWelfareBean reachWelfareBean, View view) {
        this.activity = commitRebateActivity;
        this.bean = reachWelfareBean;
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Counter example: 5 characters with a title limit of 20 shows 5/20; the limit is only
        // displayed here, not enforced.
        HashMap<Integer, CustomTitleBean> hashMap = this.activity.customTitleMap;
        ReachWelfareBean reachWelfareBean = this.bean;
        // Keyed by content id, so each edit replaces this item's previous entry and the map holds
        // the latest text per item.
        hashMap.put(Integer.valueOf(reachWelfareBean.getContentId()), new CustomTitleBean(reachWelfareBean.getContentId(), ((EditText) this.view.findViewById(R.id.et_input)).getText().toString()));
        ((TextView) this.view.findViewById(R.id.tv_input_limit)).setText(((EditText) this.view.findViewById(R.id.et_input)).getText().length() + "/" + reachWelfareBean.getActivityModelTitleLimit());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
