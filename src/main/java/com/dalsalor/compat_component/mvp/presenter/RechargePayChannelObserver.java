/*
 * Turns a pay-channel reply into the list of known pay types for presenter.c. onError takes a code
 * and a message, and onSuccess takes the model; both return at once when presenter.c is null.
 * onSuccess hides loading on code 1001, and shows the message when the model reports failure or
 * has no data. Otherwise it maps each channel's type to a RechargeBalancePayType.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RechargeView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.PayChannelData;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.mvp.IView;

public final class RechargePayChannelObserver extends BaseDataModelObserver<BaseDataModel<List<PayChannelData>>> {
    public RechargePayChannelObserver(RechargePresenter rechargepresenter) {
        super();
        presenter = rechargepresenter;
    }

    @Override
    public final void onError(int code, String message) {
        IView view = presenter.c;
        if(view == null)
        {
            return;
        } else
        {
            ((RechargeView)view).showPayChannelError(message);
            return;
        }
    }

    @Override
    public final void onSuccess(BaseDataModel<List<PayChannelData>> basedatamodel) {
        if(presenter.c == null)
            return;
        if(basedatamodel.getCode() == 1001)
        {
            presenter.c.hideLoading();
            return;
        }
        List<PayChannelData> list = basedatamodel.getData();
        // A model that has not failed but whose data is null is still shown as an error, using the
        // model's message.
        if(basedatamodel.isFail() || list == null)
        {
            presenter.c.showPayChannelError(basedatamodel.getMessage());
            return;
        } else
        {
            // only the channels the app knows are offered; others are skipped
            ArrayList<RechargeBalancePayType> payTypes = new ArrayList<>();
            // Each channel is checked against ALI_PAY, WECHAT_PAY and UNION_PAY in that order and
            // yields at most one entry; list order is kept, and a repeated type is added again.
            // For example, types matching WECHAT_PAY, then an unknown value, then ALI_PAY give
            // [WECHAT_PAY, ALI_PAY].
            for(PayChannelData paychanneldata : list)
            {
                RechargeBalancePayType rechargebalancepaytype = RechargeBalancePayType.ALI_PAY;
                if(paychanneldata.getType() == rechargebalancepaytype.getTypeValue())
                {
                    payTypes.add(rechargebalancepaytype);
                    continue;
                }
                rechargebalancepaytype = RechargeBalancePayType.WECHAT_PAY;
                if(paychanneldata.getType() == rechargebalancepaytype.getTypeValue())
                {
                    payTypes.add(rechargebalancepaytype);
                    continue;
                }
                rechargebalancepaytype = RechargeBalancePayType.UNION_PAY;
                if(paychanneldata.getType() == rechargebalancepaytype.getTypeValue())
                    payTypes.add(rechargebalancepaytype);
            }

            presenter.c.showPayTypes(payTypes);
            return;
        }
    }

    public final RechargePresenter presenter;
}
