/*
 * Handles a coupon claim result for NewCouponActPresenter, carrying the page number and text
 * captured when the request was made so the view can tie the result back to them.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.NewCouponActView;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import io.reactivex.functions.Consumer;

public final class CouponClaimSubscriber implements Consumer<GetCouponReturnResult> {
    public final NewCouponActPresenter presenter;
    /**
     * Page and text are fixed at construction and passed unchanged to showGetCouponResult, so each
     * request needs its own instance.
     */
    public final int page;
    public final String text;

    public CouponClaimSubscriber(NewCouponActPresenter presenter, int page, String text) {
        this.presenter = presenter;
        this.page = page;
        this.text = text;
    }

    @Override
    public final void accept(GetCouponReturnResult getCouponReturnResult) throws Exception {
        int code = getCouponReturnResult.getCode();
        // The view is read once into a local, so every branch below uses the same reference.
        NewCouponActView view = presenter.view;
        if (code == 0){
            view.showGetCouponResult(getCouponReturnResult,page, text);
        }else if (getCouponReturnResult.getCode() == 1001){
            view.showCouponLoading();
        }else {
            view.showCouponError(getCouponReturnResult.getMessage());
        }
    }
}
