package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

public interface OrderStatusView extends IView {

    /**
     * Three methods take the same BaseResult; only the method called tells them apart.
     */
    void showOrderResult(BaseResult baseResult);

    void showConfirmResult(BaseResult baseResult);

    void showCancelResult(BaseResult baseResult);

    void showToast(String msg);

    void hideProgress();

}
