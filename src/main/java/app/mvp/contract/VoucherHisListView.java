/*
 * Three callbacks without defaults: the voucher history result, a message and hideProgress.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of VoucherHisListPresenter.
 */
public interface VoucherHisListView extends IView {

    void showToast(String msg);

    void hideProgress();

    void showVoucherHistory(VoucherHisListResult result);
}
