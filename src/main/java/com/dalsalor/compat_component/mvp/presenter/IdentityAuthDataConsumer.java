/*
 * Handles one of two replies chosen by the id set at construction: id 0 expects a
 * GetVerifyCodeResult, and any other id expects a BindBankListBean. Code 0 shows the data on
 * presenter.c, and other codes show the reply's message through showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import io.reactivex.functions.Consumer;

public final class IdentityAuthDataConsumer implements Consumer {
    public final int id;
    public final IdentityAuthActivityPresenter presenter;

    public IdentityAuthDataConsumer(IdentityAuthActivityPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0:
                GetVerifyCodeResult verifycoderesult = (GetVerifyCodeResult) obj;
                if (verifycoderesult.getCode() == 0)
                    presenter.c.showVerifyCode(verifycoderesult);
                else
                    presenter.c.showError(verifycoderesult.getMessage());
                break;

            default:
                BindBankListBean bindBankListBean = (BindBankListBean) obj;
                if (bindBankListBean.getCode() == 0) {
                    // A successful reply without a bound card detail is treated as an error and
                    // shows a fixed message instead of the list.
                    if (bindBankListBean.getBindCardDetailVo() == null) {
                        presenter.c.showError("无绑定银行卡信息");
                    } else
                        presenter.c.showBoundBankList(bindBankListBean.getBindCardDetailVo());
                    // This break skips the message branch below, which runs only for a non-zero
                    // code.
                    break;
                }
                presenter.c.showError(bindBankListBean.getMessage());
                break;
        }
    }


}
