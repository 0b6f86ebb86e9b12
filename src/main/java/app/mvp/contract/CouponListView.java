package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.jess.arms.mvp.IView;

public interface CouponListView extends IView {
    /**
     * position and event travel with the result, so the caller can find the row it affects.
     */
    void showGetCouponResult(GetCouponReturnResult getCouponReturnResult, int position, String event);

    void showCouponError(String errorInfo);

    void showCouponList(CouponListResult result);

    void showCouponLoading();
}
