/*
 * As the withdrawal amount is typed, shows the amount left after tax together with the tax
 * percentage, both taken from the user data's tax rate. It acts only when the activity's income
 * text is non-empty. It reads the amount from the money field itself, not from the callback
 * arguments. Empty or unparseable input hides the result view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class DrawingsMoneyTextWatcher implements TextWatcher {

    public final DrawingsActivity activity;

    public DrawingsMoneyTextWatcher(DrawingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!StringUtil.isEmpty(activity.incomeText)) {
            String content = activity.mMoneyEt.getText().toString();
            if (!StringUtil.isEmpty(content)) {
                double money;
                try {
                    money = Double.parseDouble(content);
                } catch (NumberFormatException e) {
                    // Each visibility change is followed by a VdsAgent call with the same view and
                    // value.
                    activity.tvDrawingsFinalMoney.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(activity.tvDrawingsFinalMoney, View.GONE);
                    return;
                }
                activity.tvDrawingsFinalMoney.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(activity.tvDrawingsFinalMoney, View.VISIBLE);
                // Example: an amount of 100 with a tax rate of 0.2 gives 100 × 0.8 = 80 and the
                // label 税费20%; the percentage is cast to int, so a rate of 0.155 shows 15%.
                activity.tvDrawingsFinalMoney.setText(activity.getString(R.string.string_drawings_final_money_1, money * (1.0F - AppParamsUtils.getUserData().getTaxrate()), "税费" + (int) (AppParamsUtils.getUserData().getTaxrate() * 100.0F) + "%"));
            } else {
                activity.tvDrawingsFinalMoney.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(activity.tvDrawingsFinalMoney, View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
