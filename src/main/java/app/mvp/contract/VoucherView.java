package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.jess.arms.mvp.IView;

public interface VoucherView extends IView {

    /**
     * Only one list method; there is no separate callback for further pages.
     */
    void showVoucherHistory(VoucherHisListResult voucherHisListResult);

    void hideProgress();

    void showToast(String msg);

}
