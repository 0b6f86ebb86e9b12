/*
 * Declares the callbacks of the recharge screen, one for each result it is handed: rebate and
 * price data, user checks, order creation and payment, coupons, follow state, uploads and errors.
 * Unlike the other view contracts here it has no default methods, so an implementer must write
 * every one of its thirty methods.
 */
package com.dalsalor.buff.arch.contract;

import android.content.Context;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;
import java.util.Map;

/**
 * View contract of RechargePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface RechargeView extends IView {
    void onLoginExpired();
    void showRebateAccount(GetRebateAccountResult arg0);
    void showPriceList(PriceListResult arg0);
    void showUserCheckStatus(CheckUserResult arg0);
    /**
     * Takes no argument, unlike showCreateOrderResult, so a refusal arrives without any result
     * data.
     */
    void onCreateOrderRefused();
    void showCreateOrderResult(CreateOrderResult arg0);
    void showPayChannel(BaseIntResult arg0);
    void showCheckUserMessage(String arg0);
    void showCheckUserResult(CheckUserResult arg0);
    void showRechargeMsg(RechargeMsgResult arg0);
    /**
     * This method, showRechargeLimit and showBalancePayCode take Object, so the contract fixes no
     * type for their payload.
     */
    void showRechargeRecord(Object arg0);
    void showOrderInfo(OrderInfoResult arg0);
    void showCheckGetAccount(CheckGetAccountResult arg0);
    void showAttentionStatus(BaseIntResult arg0);
    void showRebate(GetRebateResult arg0);
    void onVerifiedName(BaseResult arg0);
    /**
     * showTip and showError both take only a string, but the contract keeps them as separate
     * methods for the screen to handle.
     */
    void showTip(String arg0);
    /**
     * The only method here that returns a value, giving callers a Context from the screen.
     */
    Context provideContext();
    void showError(String arg0);
    void showRechargeLimit(Object arg0, Map<String, Object> arg1);
    void showOrderPayResult(OrderPayResult arg0);
    void showBindStatus(GetBindStatusResult arg0);
    void showLateDown(GetLateDownResult arg0);
    void showRechargeInit(RechargeInitResult arg0, int arg1);
    void showCoupon(SelectCouponResult arg0);
    void onAttentionGame(BaseResult arg0);
    void onCancelAttention(BaseResult arg0);
    void showTencentOrderAccount(BaseIntResult arg0, int arg1);
    void showUploadResult(UploadResult arg0);
    void showBalancePayCode(Object arg0);
}
