package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.compat_component.mvp.model.entity.CheckBankResult;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Each callback gets one result type. showBindBankResult receives a nested DataListBean, not the
 * full BindBankBean.
 */
public interface BindBankView3 extends IView {
    void showBindBankResult(BindBankBean.DataListBean dataListBean);

    void showLatestBind(AppLatestBindResult appLatestBindResult);

    void showCheckBank(CheckBankResult checkBankResult);

    void showBankAgreements(BankAgreementsResult bankAgreementsResult);

    void showBankError(String errorInfo);

    /**
     * Receives the extracted list, not the BankListBean wrapper.
     */
    void showBankListA(List<BankListBean.DataListBean> dataList);

    void hideBankLoading();
}
