package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.jess.arms.mvp.IView;

/**
 * Has one data callback and one error callback that takes a message string.
 */
public interface LimitTimeDiscountView extends IView {

    /**
     * 显示数据
     */
    void showLimitTimeDiscount(LimitTimeDiscountResult dataResult);

    void showLimitTimeError(String error);

    /** The name some callers use for {@link #showLimitTimeDiscount}. */
    default void onLimitTimeDiscountLoaded(LimitTimeDiscountResult dataResult) {
        showLimitTimeDiscount(dataResult);
    }

    /** The name some callers use for {@link #showLimitTimeError}. */
    default void showError(String error) {
        showLimitTimeError(error);
    }
}
