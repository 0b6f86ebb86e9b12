/*
 * Sends rebate applications with two requests. commitRebate sends the account, welfare id and
 * optional details through queryRebateAccount, and submitRebate posts a prepared map through
 * submitWelfare. Both run on the RxJava IO scheduler, report on the Android main thread and
 * register their subscription with addDisposable.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.CommitRebateView;
import app.mvp.contract.CommitRebateContract;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommitRebatePresenter extends BasePresenter<CommitRebateContract, CommitRebateView> {

    public CommitRebatePresenter(CommitRebateContract model, CommitRebateView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void commitRebate(String account, String desc, int welfareId, String Openservertime, String roleName, String serverName) {
        // desc and Openservertime are optional, and an empty value leaves its key out rather than
        // sending an empty entry.
        HashMap<String, Object> param = android.support.v4.media.b_2.s("account", account);
        param.put("welfareId", welfareId);
        if (!StringUtil.isEmpty(desc)) {
            param.put("joinActivity", desc);
        }
        if (!StringUtil.isEmpty(Openservertime)) {
            // The milliseconds from TimeUtils.string2Millis3 are divided by 1000 and sent as text,
            // so 1700000000000 becomes "1700000000".
            param.put("openserverTime", "" + TimeUtils.string2Millis3(Openservertime) / 1000);
        }
        putRoleAndServer(roleName, serverName, param);
        addCommonParams(param);
        addDisposable(android.support.v4.media.a_2.o(2, 0, mModel.queryRebateAccount(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new CheckApplyInfoResultConsumer(this), new com.dalsalor.compat_component.app.utils.ActionClickListener(1, this)));
    }

    /**
     * The two ids are written only when both names are non-empty, so a map never gets one without
     * the other. roleName is stored under roleId and serverName under serverId.
     */
    public static void putRoleAndServer(String roleName, String serverName, HashMap<String, Object> param) {
        if (StringUtil.isNotEmpty(roleName) && StringUtil.isNotEmpty(serverName)) {
            param.put("roleId", roleName);
            param.put("serverId", serverName);
        }
    }

    public final void submitRebate(final Map<String, Object> params, boolean ignoreNaming) {
        // The caller's map is changed in place: ignoreNaming is stored as 1 or 0, and this same
        // map is later handed to showCrownedDialog.
        params.put("ignoreNaming", ignoreNaming ? 1 : 0);
        // The application is posted once: a failed attempt is not resent, as the server may
        // already have stored it.
        addDisposable(android.support.v4.media.a_2.o(0, 0, mModel.submitWelfare(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<CommitRebateResult>() {
                    @Override
                    public void accept(CommitRebateResult result) throws Exception {
                        // Code 0 reports the submission, 1001 only hides the loading state, 1050
                        // hands the params back for the crowned dialog, and any other code shows
                        // the server's message.
                        if (result.getCode() == 0) {
                            mRootView.showRebateSubmitted(result);
                        } else if (result.getCode() == 1001) {
                            mRootView.hideLoading();
                        } else if (result.getCode() == 1050) {
                            mRootView.showCrownedDialog(params);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                        // Runs after every branch above, and the error handler makes the same
                        // call, so the view receives it once per submission whatever the outcome.
                        mRootView.showSubmitSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mRootView.showError(throwable.getMessage());
                        mRootView.showSubmitSuccess();
                    }
                }));
    }

}
