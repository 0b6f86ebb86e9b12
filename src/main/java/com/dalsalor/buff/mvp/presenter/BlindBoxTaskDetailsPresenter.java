package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.module.contract.BlindBoxTaskDetailsContract;
import com.dalsalor.buff.module.contract.BlindBoxTaskDetailsView;
import com.dalsalor.buff.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BlindBoxDayEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxUserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Every callback checks rootView first, because onDestroy sets it to null and a response can
 * arrive after that.
 */
public class BlindBoxTaskDetailsPresenter extends BasePresenter<BlindBoxTaskDetailsContract, BlindBoxTaskDetailsView> {

    public BlindBoxTaskDetailsPresenter(BlindBoxTaskDetailsContract model, BlindBoxTaskDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * 加载盲盒任务详情数据
     */
    public void loadTaskDetails(String actId) {
        Map<String, Object> params = new HashMap<>();
        params.put("actId", actId);
        model.getTaskDetails(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(detailsEntityBaseDataModel -> {
                    if (rootView == null) {
                        return;
                    }

                    BlindBoxTaskDetailsEntity data = detailsEntityBaseDataModel.getData();
                    // Copies the parent's day task prop icon onto every day entry. This is skipped
                    // when data or the day list is null.
                    if (data != null && data.getDayList() != null){
                        List<BlindBoxDayEntity> dayList = data.getDayList();
                        for (int i = 0; i < dayList.size(); i++) {
                            dayList.get(i).setDayTaskPropIcon(data.getDayTaskPropIcon());
                        }

                    }

                    // The whole response is passed on even when data is null or the code is
                    // non-zero. The view decides what to show.
                    rootView.showTaskDetails(detailsEntityBaseDataModel);
                }, throwable -> {
                    if (rootView == null) {
                        return;
                    }
                    // A failure is turned into a response with code -1 and a network error
                    // message, so the same view method handles both success and failure.
                    BaseDataModel<BlindBoxTaskDetailsEntity> dataModel = new BaseDataModel<>();
                    dataModel.setCode(-1);
                    dataModel.setMessage("网络异常");
                    rootView.showTaskDetails(dataModel);
                });
    }

    /**
     * 接收任务奖励
     */
    public void receiveTaskReward(String taskId) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        // With two retries, a failed receive request can be sent up to three times.
        model.receiveTask(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(taskReceiveEntity -> {
                    if (rootView == null) {
                        return;
                    }
                    rootView.showTaskReceive(taskReceiveEntity);

                }, throwable -> {
                    if (rootView == null) {
                        return;
                    }
                    // Same failure mapping as loadTaskDetails: code -1 with the network error
                    // message.
                    BaseDataModel<BlindBoxTaskReceiveEntity> dataModel = new BaseDataModel<>();
                    dataModel.setCode(-1);
                    dataModel.setMessage("网络异常");
                    rootView.showTaskReceive(dataModel);
                });
    }

    /**
     * 加载用户数据
     */
    public void loadUserInfo(String actId) {
        Map<String, Object> params = new HashMap<>();
        params.put("actId", actId);
        model.getUserInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(dataModel -> {
                    if (rootView == null) {
                        return;
                    }
                    rootView.showUserInfo(dataModel);

                }, throwable -> {
                    if (rootView == null) {
                        return;
                    }
                    // Same failure mapping: code -1 passed to showUserInfo.
                    BaseDataModel<BlindBoxUserInfo> taskReceiveEntity = new BaseDataModel<>();
                    taskReceiveEntity.setCode(-1);
                    taskReceiveEntity.setMessage("网络异常");
                    rootView.showUserInfo(taskReceiveEntity);

                });
    }

    /**
     * 获取盲盒支付金额
     */
    public void loadBlindBoxPayMoney(String actId) {
        Map<String, Object> params = new HashMap<>();
        params.put("actId", actId);
        model.getPayMoney(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(dataModel -> {
                    if (rootView == null) {
                        return;
                    }
                    rootView.showPayMoney(dataModel);

                }, throwable -> {
                    if (rootView == null) {
                        return;
                    }
                    // Same failure mapping: code -1 passed to showPayMoney.
                    BaseDataModel<BlindBoxPayMoneyEntity> dataModel = new BaseDataModel<>();
                    dataModel.setCode(-1);
                    dataModel.setMessage("网络异常");
                    rootView.showPayMoney(dataModel);

                });
    }
}
