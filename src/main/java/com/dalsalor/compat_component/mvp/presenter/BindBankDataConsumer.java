/*
 * Routes a server reply to presenter.c: with id 0 the reply is a BankAgreementsResult, and with
 * any other id it is a BankListBean. In both branches a code of 0 passes the data on, and any
 * other code passes the reply's message to showBankError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class BindBankDataConsumer implements Consumer {

    public final int id;
    public final BindBankActPresenter presenter;

    public BindBankDataConsumer(BindBankActPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The id fixes the expected reply type, so an id that does not match the emitted object
        // makes the cast throw ClassCastException.
        switch (id) {
            case 0:
                BankAgreementsResult agreements = (BankAgreementsResult) obj;
                if (agreements.getCode() == 0) {
                    presenter.c.showBankAgreements(agreements);
                } else {
                    presenter.c.showBankError(agreements.getMessage());
                }
                break;

            default:
                BankListBean banks = ((BankListBean) obj);
                if (banks.getCode() == 0) {
                    List<BankListBean.DataListBean> dataListBeans = banks.getDataList();
                    presenter.c.showBankList(dataListBeans);
                } else {
                    presenter.c.showBankError(banks.getMessage());
                }
                break;
        }
    }


}
