/*
 * Screen contract for bank-card binding. The presenter delivers a card check, the agreements, a
 * bind result, a bank list and the latest bind through these callbacks, and reports failures
 * through showBankError and hideBankLoading.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.compat_component.mvp.model.entity.CheckBankResult;
import com.jess.arms.mvp.IView;
import java.util.List;

public interface BindBankActView extends IView {

    void showCheckBank(CheckBankResult bankResult);

    void showBankError(String msg);

    void hideBankLoading();

    void showBankAgreements(BankAgreementsResult bankAgreementsResult);

    void showBindBankResult(BindBankBean.DataListBean dataListBean);

    void showBankListA(List<BankListBean.DataListBean> dataList);

    void showLatestBind(AppLatestBindResult bindResult);

    /** The name some callers use for {@link #showBankListA}. */
    default void showBankList(List<BankListBean.DataListBean> dataList) {
        // showBankList only forwards to showBankListA, so an implementation needs to override just
        // showBankListA to handle both names.
        showBankListA(dataList);
    }
}
