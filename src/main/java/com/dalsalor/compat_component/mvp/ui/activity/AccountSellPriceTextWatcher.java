/*
 * Reacts to edits of the sell price on AccountSellActivity by updating tvPriceDirections and then
 * refreshing the submit button. The hint is hidden, shows the amount credited after the service
 * fee, or shows a red minimum-price warning. Threshold checks use parseDouble on the typed text,
 * while the credited amount is worked out with BigDecimal.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.math.BigDecimal;

public final class AccountSellPriceTextWatcher implements TextWatcher {

    public final AccountSellActivity activity;

    public AccountSellPriceTextWatcher(AccountSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // parseDouble would throw on a lone ".", so that input only turns submit off until a digit
        // follows.
        if (s.toString().equals(".")) {
            activity.refreshSubmitButton();
            return;
        }
        // Empty input hides the hint line entirely and shows no warning.
        if (StringUtil.isEmpty(s.toString())) {
            activity.tvPriceDirections.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(activity.tvPriceDirections, View.GONE);
        } else if (Double.parseDouble(s.toString()) >= 6) {
            // 5% service fee, at least 6
            final BigDecimal D005 = new BigDecimal("0.05");
            final BigDecimal D6 = new BigDecimal("6");
            // Example: 200 gives a fee of 200 × 0.05 = 10.00, so 190.00 is credited. For 100, 5%
            // is 5, which is below 6, so the fee is 6 and 94 is credited. The percentage only
            // takes over from 120, where both give 6.
            final BigDecimal price = new BigDecimal(s.toString());

            activity.tvPriceDirections.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(activity.tvPriceDirections, View.VISIBLE);
            activity.tvPriceDirections.setTextColor(activity.getResources().getColor(R.color.bt_green1));
            // The ternary picks the larger of 5% and 6 as the fee. Because subtract keeps
            // BigDecimal scale, a percentage fee prints with two decimals, e.g. 190.00.
            activity.tvPriceDirections.setText("到账" + price.subtract(Double.parseDouble(s.toString()) * 0.05 >= 6 ? price.multiply(D005) : D6) + "个平台币，服务费5%(最低6个平台币)");
        } else {
            // Prices below 6 turn the hint red and show the minimum-price warning instead of a
            // credited amount.
            activity.tvPriceDirections.setTextColor(activity.getResources().getColor(R.color.red3));
            activity.tvPriceDirections.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(activity.tvPriceDirections, View.VISIBLE);
            activity.tvPriceDirections.setText("定价不能低于6个平台币");
        }
        // The submit button state is refreshed on every path.
        activity.refreshSubmitButton();
    }
}
