/*
 * Copies the quantity typed on the voucher purchase screen into a display view, caps it at a
 * purchase limit, and recomputes the total price. The limit is 9 when the coupon has 9 or more
 * items available, and otherwise the available count. Empty input sets both price views to 0 and
 * skips the total update.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.common.utils.StringUtil;

import app.sdk.SdkHelper;

public final class BuyVoucherNumTextWatcher implements TextWatcher {

    public final BuyVoucherConfirmActivity activity;

    public BuyVoucherNumTextWatcher(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.tv_num.setText(s);

        if (StringUtil.isEmpty(s.toString())) {
            activity.tvPrice.setText("0");
            activity.tvOldPrice.setText("0");
        } else {
            if (activity.couponDetail.getData().getNumber() >= 9) {
                //单个用户单次上限为9
                if (parseNum(s.toString()) > 9) {
                    // Setting the text fires this watcher again with "9", which passes the check,
                    // so the cap does not repeat; the cursor is then moved to the end.
                    activity.et_num.setText("9");
                    activity.et_num.setSelection(activity.et_num.getText().length());
                    SdkHelper.showToast(0, "单个用户单次购买上限为9", activity);
                }
            } else {
                //可抢购商品件数
                if (parseNum(s.toString()) > activity.couponDetail.getData().getNumber()) {
                    // Example: with 5 items available, typing 7 resets the field to 5 and shows a
                    // toast with the available count.
                    activity.et_num.setText(activity.couponDetail.getData().getNumber() + "");
                    activity.et_num.setSelection(activity.et_num.getText().length());
                    SdkHelper.showToast(0, "当前可抢购商品件数为" + activity.couponDetail.getData().getNumber() + "件", activity);
                }
            }
            activity.updateTotalPrice();
        }
    }

    /**
     * Text that is not a number, or is outside the int range, parses to Integer.MAX_VALUE, so it
     * always exceeds the limit and gets capped.
     */
    private static int parseNum(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
