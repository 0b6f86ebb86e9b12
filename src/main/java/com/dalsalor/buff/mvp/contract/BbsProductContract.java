package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.ProductListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of BbsProduct: its model and view interfaces.
 */
public interface BbsProductContract {
    /**
     * Model contract of BbsProductPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface BbsProductModel extends IModel {
        Observable<ProductListResult> getProductList2(Map<String, Object> map);

        default Observable<ProductListResult> getProductList(Map<String, Object> map) {
            return getProductList2(map);
        }
    }

    /**
     * View contract of BbsProductPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface BbsProductView extends IView {
        void showProductList(ProductListResult result);
        void showToast(String message);

        default void showProducts(ProductListResult result) {
            showProductList(result);
        }

        default void showError(String message) {
            showToast(message);
        }
    }
}
