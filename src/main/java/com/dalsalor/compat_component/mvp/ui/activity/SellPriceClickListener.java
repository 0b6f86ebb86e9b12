/*
 * Validates the new price typed for SellRecordDetailActivity and, when the price passes, closes
 * modifyPricePopup and sends a price change for the sale through the presenter's model. A price is
 * rejected with a toast when the first field check fails, when it does not parse as a double, or
 * when it is below 6; in each of those cases the popup stays open. The request carries the
 * activity's saleId and the parsed amount, and the presenter's detail and error consumers handle
 * the result.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.dalsalor.compat_component.mvp.presenter.SellRecordErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.SellRecordDetailConsumer;
import com.dalsalor.compat_component.mvp.presenter.SellRecordDetailPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.sdk.SdkHelper;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SellPriceClickListener implements View.OnClickListener {
    public final SellRecordDetailActivity activity;
    public final EditText priceInput;

    public SellPriceClickListener(SellRecordDetailActivity sellRecordDetailActivity, EditText editText) {
        this.activity = sellRecordDetailActivity;
        this.priceInput = editText;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        EditText editText = this.priceInput;
        boolean isEmpty = android.support.v4.media.c_2.y(editText);
        SellRecordDetailActivity sellRecordDetailActivity = this.activity;
        if (isEmpty) {
            SdkHelper.showToast(0, "请输入金额!", sellRecordDetailActivity);
            return;
        }
        try {
            // This trial parse rejects text such as "abc" or "6.5.1" with the same prompt as the
            // first check, before any numeric comparison is made.
            Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            SdkHelper.showToast(0, "请输入金额!", sellRecordDetailActivity);
            return;
        }
        // The minimum is inclusive: 6 and 6.0 pass, while 5.99 is rejected with the message about
        // the 6 platform coin minimum.
        if (Double.parseDouble(editText.getText().toString()) < 6.0d) {
            SdkHelper.showToast(0, "定价不能低于6个平台币", sellRecordDetailActivity);
            return;
        }
        // The popup is dismissed before the request starts, so it closes however the request ends.
        sellRecordDetailActivity.modifyPricePopup.dismiss();
        SellRecordDetailPresenter sellRecordDetailPresenter = sellRecordDetailActivity.mPresenter;
        int saleId = sellRecordDetailActivity.saleId;
        double parseDouble = Double.parseDouble(editText.getText().toString());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", saleId);
        hashMap.put("saleMoney", parseDouble);
        android.support.v4.media.a_2.o(2, 0, sellRecordDetailPresenter.model.modifyPrice(sellRecordDetailPresenter.buildPostBody(hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new SellRecordDetailConsumer(sellRecordDetailPresenter), new SellRecordErrorConsumer(sellRecordDetailPresenter));
    }
}
