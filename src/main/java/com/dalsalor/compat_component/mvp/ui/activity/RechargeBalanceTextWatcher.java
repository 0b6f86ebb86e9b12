/*
 * Watches an amount field in RechargeBalanceActivity. After each edit that leaves text in the
 * field, it calls updateAmountSelection(0); afterTextChanged is the only callback that does any
 * work.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.common.utils.StringUtil;

public final class RechargeBalanceTextWatcher implements TextWatcher {
    public final RechargeBalanceActivity activity;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public RechargeBalanceTextWatcher(RechargeBalanceActivity rechargeBalanceActivity) {
        this.activity = rechargeBalanceActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // When StringUtil.isEmpty reports the text as empty, as after clearing the field, the
        // selection is left as it is.
        if (StringUtil.isEmpty(editable.toString())) {
            return;
        }
        this.activity.updateAmountSelection(0);
    }
}
