/*
 * Reacts to edits of RoleMarketActivity's custom low and high price fields by reading both fields
 * rather than the changed text, so one watcher can serve both inputs.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalsalor.compat_component.R;

/** Watches the custom price range inputs. */
public final class RoleMarketPriceTextWatcher implements TextWatcher {
    public final RoleMarketActivity activity;
    public RoleMarketPriceTextWatcher(RoleMarketActivity activity) { this.activity = activity; }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String minPrice = activity.et_price_custom_low.getText().toString();
        String maxPrice = activity.et_price_custom_hight.getText().toString();
        // If either field has text and priceRangeSwapped is false, resetPriceFilter(false) runs.
        // For example, low "10" with high empty resets the filter, while two empty fields skip it.
        if ((!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice))
                && !activity.priceRangeSwapped) {
            activity.resetPriceFilter(false);
        }
        // The confirm button gets the bt_yellow2 colour only when both fields are non-empty; for
        // example, low "10" with high "50".
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
            activity.tv_ok.setBackgroundColor(activity.getResources().getColor(R.color.bt_yellow2));
        }
    }
    @Override public final void afterTextChanged(Editable s) {}
}
