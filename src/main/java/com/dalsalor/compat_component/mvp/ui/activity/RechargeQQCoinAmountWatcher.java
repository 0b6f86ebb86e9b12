/*
 * Text watcher on the recharge amount field. It caps the entry at 10000 and otherwise shows the
 * price as discount times amount in tvPrice.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.common.utils.StringUtil;

import java.math.BigDecimal;

public final class RechargeQQCoinAmountWatcher implements TextWatcher {
    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinAmountWatcher(RechargeQQCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text skips all work, so the price label keeps its last value.
        if (!StringUtil.isEmpty(editable.toString())) {
            int amount = Integer.parseInt(editable.toString());
            RechargeQQCoinActivity activity = this.activity;
            if (amount > 10000) {
                // Amounts above 10000 are replaced by 10000 here instead of being priced.
                activity.etNum.setText("10000");
            } else {
                // A discount of exactly zero leaves the price label unchanged.
                if (activity.discount == 0.0D) {
                    return;
                }

                // Double.toString keeps the short decimal form. For example, a discount of 0.95
                // times an amount of 20 shows ¥19.00 rather than a long binary fraction.
                BigDecimal price = new BigDecimal(Double.toString(activity.discount));
                BigDecimal count = new BigDecimal(editable.toString());
                activity.tvPrice.setText("¥" + price.multiply(count));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
