package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of Withdraw: its model and view interfaces.
 */
public interface WithdrawContract {
    /**
     * Model contract of WithdrawPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface Model extends IModel {
        Observable<WithdrawResult> withdrawBank(RequestBody requestBody);
        Observable<KTXR> ktx(Map<String, Object> params);
        Observable<BindBankListBean> getBindBankCardList(Map<String, Object> params);
    }

    /**
     * View contract of WithdrawPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface View extends IView {
        void showFee(String fee);
        void showBalanceData(KTXR ktxr);
        void setButtonEnabled(boolean isEnabled);
        void setBankList(BindBankListBean bankList);
        void onWithdrawSuccess(WithdrawResult result);
    }
}
