/*
 * Loads the bank list for recharging and keeps it in memory, so later loads reuse it. loadBankList
 * returns early when the view or model is missing. It serves a non-empty cached bankList straight
 * to the view. Otherwise it requests banks with bankBusiness B2C through model.rechargeBalance.
 * The observer is tied to the view's page lifecycle, dismisses loading on both outcomes, and
 * refills the cache only on a successful response with non-null data.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RechargeBalanceContract;
import app.mvp.contract.RechargeBalanceView;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

/**
 * des:充值
 */
public class RechargeBalancePresenter extends BasePresenter<RechargeBalanceContract, RechargeBalanceView> {

    /**
     * Cache filled by onSuccess; while it holds any bank, loadBankList shows it and sends no
     * request.
     */
    public final ArrayList<PlatformBalanceBankResult> bankList = new ArrayList<>();
    public Disposable bankDisposable = null;
    public Disposable extraDisposable = null;

    public RechargeBalancePresenter(RechargeBalanceContract model, RechargeBalanceView rootView) {
        super(model, rootView);
    }

    /**
     * 加载银行列表，已有缓存时直接使用缓存
     */
    public final void loadBankList(final boolean showLoading) {
        if (view == null || model == null) {
            return;
        }

        // The cached path passes showLoading through unchanged, so the view gets the same flag as
        // after a fresh load.
        if (bankList.size() > 0) {
            view.showBankAccounts(bankList, showLoading);
            return;
        }

        // The loading indicator is shown only when the caller asks for it, but dismissLoading runs
        // in both callbacks regardless.
        if (showLoading) {
            view.showLoading();
        }

        HashMap params = android.support.v4.media.b_2.s("bankBusiness", "B2C");
        BasePresenter.addCommonParams(params);
        model.rechargeBalance(params, new BaseDataModelObserver<BaseDataModel<List<PlatformBalanceBankResult>>>(view.getPageLifecycle()) {
            @Override
            public final void onSuccess(@NotNull BaseDataModel<List<PlatformBalanceBankResult>> model) {
                // The view may be gone by the time the response arrives, so each callback checks
                // it first.
                if (view == null) {
                    return;
                }

                view.dismissLoading();

                // A failed flag and null data are both treated as errors. The cache is left as it
                // was, which was empty when the request started.
                if (!model.isSuccess() || model.getData() == null) {
                    view.showErrorMessage(model.getMessage());
                    return;
                }

                // Clearing before addAll keeps repeated successful loads from duplicating entries.
                bankList.clear();
                bankList.addAll(model.getData());

                // The view receives the response list itself rather than bankList.
                view.showBankAccounts(model.getData(), showLoading);
            }

            @Override
            public final void onError(int code, @NotNull String message) {
                if (view == null) {
                    return;
                }

                // onError shows only the supplied message; the code argument is not used.
                view.dismissLoading();
                view.showErrorMessage(message);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
