/*
 * A one-argument callback whose type selects what is done with its argument on a host activity.
 * Type 0 applies a chosen pay type on the recharge-balance screen. Type 1 starts polling an
 * order's state by order id. Any other value forwards a download task's progress to the download
 * screen. Each case casts both the host and the argument to the types it expects and returns null.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;

import com.dalsalor.compat_component.mvp.model.QueryOrderFunction;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeQrCodeObserver;
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceSelectBank;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.download.ActionDispatchCallback;
import app.mvp.contract.RechargeBalanceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.jess.arms.mvp.IView;
import kotlin.jvm.functions.Function1;

public final class BuffBaseFunction1 implements Function1 {

    public final int type;
    public final BuffBaseActivity activity;

    public BuffBaseFunction1(BuffBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        BuffBaseActivity buffBaseActivity = this.activity;

        switch (type) {
            case 0:
                PlatformBalancePayTypeBean platformBalancePayTypeBean = (PlatformBalancePayTypeBean) obj;
                RechargeBalanceActivity rechargeBalanceActivity = (RechargeBalanceActivity) buffBaseActivity;
                // Builds a new list rather than editing payTypes in place. Each entry keeps its
                // type, bank and selected type, and is flagged selected only when its type equals
                // the chosen one. With types [QR_CODE, BANK_ONLINE] and BANK_ONLINE chosen, the
                // flags become [false, true].
                ArrayList<PlatformBalancePayTypeBean> payTypeList = new ArrayList<>();
                for (PlatformBalancePayTypeBean next : rechargeBalanceActivity.payTypes) {
                    payTypeList.add(new PlatformBalancePayTypeBean(next.getType(),
                            next.getType() == platformBalancePayTypeBean.getType(),
                            next.getSelectedBank(), next.getSelectedType()));
                }
                rechargeBalanceActivity.setPayTypes(payTypeList);
                if (platformBalancePayTypeBean.getType() == RechargeBalancePayType.QR_CODE) {
                    // Any dialog still held in bankDialog is dismissed before a new one replaces
                    // it, so the field only ever refers to the newest dialog.
                    Dialog dialog = rechargeBalanceActivity.bankDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    RechargeBalanceActivity$7 rechargeBalanceActivity$7 = new RechargeBalanceActivity$7(rechargeBalanceActivity);
                    // The picked bank is passed on through ActionDispatchCallback with code 2 and
                    // the activity. The lambda returns Unit, as a Kotlin function must.
                    DialogPlatformBalanceSelectBank dialogPlatformBalanceSelectBank = new DialogPlatformBalanceSelectBank(rechargeBalanceActivity, "选择支付方式", rechargeBalanceActivity$7, bank -> { new ActionDispatchCallback(2, rechargeBalanceActivity).invoke(bank); return kotlin.Unit.INSTANCE; });
                    rechargeBalanceActivity.bankDialog = dialogPlatformBalanceSelectBank;
                    dialogPlatformBalanceSelectBank.show();
                    // VdsAgent is told about the dialog only after show() has run.
                    VdsAgent.showDialog(dialogPlatformBalanceSelectBank);
                } else if (platformBalancePayTypeBean.getType() == RechargeBalancePayType.BANK_ONLINE) {
                    // Choosing online bank asks the presenter to load the bank list, passing true.
                    // Other pay types only update the selection flags.
                    RechargeBalancePresenter rechargeBalancePresenter = rechargeBalanceActivity.e;
                    if (rechargeBalancePresenter != null) {
                        rechargeBalancePresenter.loadBankList(true);
                    }
                }
                return null;
            case 1:
                String str = (String) obj;
                RechargeBalanceActivity rechargeBalanceActivity2 = (RechargeBalanceActivity) buffBaseActivity;
                RechargeBalancePresenter rechargeBalancePresenter2 = rechargeBalanceActivity2.e;
                if (rechargeBalancePresenter2 != null) {
                    // Any previous extraDisposable is disposed before a new poll is set up.
                    Disposable disposable = rechargeBalancePresenter2.extraDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Polling starts only when the presenter's b field is set; otherwise the order
                    // id is ignored.
                    if (rechargeBalancePresenter2.b != null) {
                        HashMap hashMap = android.support.v4.media.b_2.s("orderId", str);
                        // The chain waits 3 seconds before its first query. Each query from
                        // QueryOrderFunction runs on the io scheduler, and results are delivered
                        // on the main thread. The observer receives the view's page lifecycle, or
                        // null when the presenter has no view.
                        IView view;
                        // poll the order state every 3 seconds
                        Observable.interval(3L, 3L, TimeUnit.SECONDS)
                                .flatMap(new QueryOrderFunction(rechargeBalancePresenter2, hashMap, 1))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((io.reactivex.Observer) new RechargeQrCodeObserver(rechargeBalancePresenter2,
                                        (view = rechargeBalancePresenter2.c) == null ? null
                                                : ((RechargeBalanceView) view).getPageLifecycle()));
                    }
                }
                return null;
            default:
                ADownloadActivity aDownloadActivity = (ADownloadActivity) buffBaseActivity;
                DownloadTaskEntity taskEntity = (DownloadTaskEntity) obj;
                // Progress is forwarded only while canDrawProgress allows it; otherwise the task
                // update is dropped.
                if (aDownloadActivity.canDrawProgress()) {
                    aDownloadActivity.notifyProgress(taskEntity.getPlatformId(), taskEntity.getPfGameId(), taskEntity.getOffset(), taskEntity.getTotal(), taskEntity.getStatus());
                }
                return null;
        }
    }
}
