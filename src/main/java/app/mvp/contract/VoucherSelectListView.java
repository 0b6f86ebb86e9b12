/*
 * Screen callbacks for choosing a voucher: the coupon list, a string result, or an error message.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.jess.arms.mvp.IView;

public interface VoucherSelectListView extends IView {

    void showCoupons(SelectCouponResult result);

    void showString(BaseStringResult resultEntity);

    void showError(String message);

    /** The name some callers use for {@link #showCoupons}. */
    default void showVoucherResult(SelectCouponResult result) {
        // showVoucherResult forwards to showCoupons, so both names render the same coupon list
        // through one implementation.
        showCoupons(result);
    }
}
