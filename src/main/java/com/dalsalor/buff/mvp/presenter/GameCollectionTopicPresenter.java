/*
 * Presenter for a game collection topic page: it loads the topic, reports share results, books
 * games, and fetches rebate accounts and attention status, each through a matching model call.
 * Every request runs on an RxJava IO thread, results arrive on the main thread, and failures are
 * retried up to two more times with no delay. The methods differ in how much they tell the view:
 * some forward every response, some act only on code 0, and several only log failures or ignore
 * them.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.buff.module.contract.GameCollectionTopicContractModel;
import com.dalsalor.buff.module.contract.GameCollectionTopicView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameCollectionTopicPresenter extends BasePresenter<GameCollectionTopicContractModel, GameCollectionTopicView> {
    public GameCollectionTopicPresenter(GameCollectionTopicContractModel model, GameCollectionTopicView rootView) {
        super(model, rootView);
    }


    /**
     * Reports a share result for a topic; classifygameId and welfareId are fixed at 0, so only
     * subjectId identifies the item. The view hears only about code-0 replies, other codes are
     * dropped silently, and transport errors are only logged under the inherited tag.
     */
    public void notifyShareState3(String success, String type, int subjectId, String inviteCode) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("success", success);
        maps.put("type", type);
        maps.put("inviteCode", inviteCode);
        maps.put("classifygameId", 0);
        maps.put("welfareId", 0);
        maps.put("subjectId", subjectId);
        mModel.notifyShareState(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        LogUtils.e(tag, "通知服务器成功");
                        rootView.onNotifyShareSuccess(t.getData());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtils.e(tag, "通知服务器失败");
                });

    }



    //预约
    public void orderGame2(int classifygameId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("classifygameId", classifygameId);

        mModel.orderGame(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    // Codes 0 and 5 both count as a successful booking and reach
                    // onOrderGameSuccess with the full response.
                    if (t.getCode() == 0 || t.getCode() == 5) {
                        rootView.onOrderGameSuccess(t);
                    } else if (t.getCode() == 1001) {
                        rootView.needLogin();
                    } else {
                        rootView.showErrorMsg(t.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (rootView != null)
                        rootView.showErrorMsg("网络异常");
                });
    }



    /**
     * The id travels as a string under the key subjectid, and appUserId is added only for a
     * logged-in user; the whole response goes to showSubject without a code check.
     */
    public void loadSubject(String subjectId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("subjectid", subjectId);
        if(AppParamsUtils.isLogin()){
            maps.put("appUserId", AppParamsUtils.getAppUserId());
        }
        mModel.getXjhuiSubject(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    rootView.showSubject(t);
                }, throwable -> {
                    if (rootView != null)
                        rootView.showErrorMsg("网络异常");
                });
    }


    /**
     * type is fixed at 1, and the platformId argument is passed back to showRebateAccount with the
     * response, letting the view match the reply to its platform. Non-zero codes and transport
     * errors never reach the view.
     */
    public void loadRebateAccount(int pfgameId, int platformId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pfgameId", pfgameId);
        maps.put("platformId", platformId);
        maps.put("appUserId", AppParamsUtils.getAppUserId());
        maps.put("type", 1);
        mModel.getRebateAccount(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        rootView.showRebateAccount(t, platformId);
                    }
                }, throwable -> {
                    LogUtils.e("getAccount", throwable.getMessage());
                });
    }


    public void loadAttentionStatus(int classifygameId){
        Map<String, Object> maps = new HashMap<>();
        maps.put("classifygameId", classifygameId);
        mModel.getAttentionStatus(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    // Every code except 1001 goes to showAttentionStatus, and the empty error
                    // handler swallows transport failures, so the view is not told.
                    if (t.getCode() == 1001) {
                        rootView.needLogin();
                    } else {
                        rootView.showAttentionStatus(t);
                    }
                }, throwable -> {
                });
    }

}
