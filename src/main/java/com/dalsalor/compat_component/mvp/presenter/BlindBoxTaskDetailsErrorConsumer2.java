/*
 * The error counterpart of the blind-box result consumer. Instead of passing the throwable on, it
 * builds a stand-alone BaseDataModel with code -1 and a fixed network-error message. It sends that
 * model through the same view method a normal response uses, so the view gets failures as ordinary
 * non-success results. Mode 0 targets the user-info display and any other mode the pay-result
 * display, and nothing is sent while the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxUserInfo;
import io.reactivex.functions.Consumer;

public final class BlindBoxTaskDetailsErrorConsumer2 implements Consumer {
    // 0: user info request, otherwise pay request
    public final int mode;
    public final BlindBoxTaskDetailsPresenter presenter;

    public BlindBoxTaskDetailsErrorConsumer2(BlindBoxTaskDetailsPresenter blindBoxTaskDetailsPresenter, int mode) {
        this.mode = mode;
        this.presenter = blindBoxTaskDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable userInfoError = (Throwable) obj;
                if (this.presenter.view != null) {
                    BaseDataModel<BlindBoxUserInfo> userInfoModel = new BaseDataModel<>();
                    // Code -1 marks this locally built failure, and the throwable's own content is
                    // never read.
                    userInfoModel.setCode(-1);
                    userInfoModel.setMessage("网络异常");
                    this.presenter.view.showBlindBoxUserInfo(userInfoModel);
                }
                return;
            default:
                Throwable payError = (Throwable) obj;
                if (this.presenter.view != null) {
                    BaseDataModel<BlindBoxPayMoneyEntity> payModel = new BaseDataModel<>();
                    payModel.setCode(-1);
                    payModel.setMessage("网络异常");
                    this.presenter.view.showBlindBoxPayResult(payModel);
                }
                return;
        }
    }
}
