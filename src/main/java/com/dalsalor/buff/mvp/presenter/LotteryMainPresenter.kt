/*
 * Drives the lottery main screen. loadBoxes fetches the activity's box list and keeps at most one
 * popular box and one treasure box. For each kept box it starts a separate request for that box's
 * barrage entries, tagged with its BoxType. Only when at least one box was kept does it show the
 * boxes and then call loadUserInfo, so the prop counts are requested after the box list. The
 * per-box and user-info requests run independently, so their results may reach the view in any
 * order.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.app.contract.LotteryMainContract
import com.dalsalor.buff.app.contract.LotteryMainView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.BoxUserInfoResult
import com.dalsalor.buff.mvp.model.entity.BoxBarrageResult
import com.dalsalor.buff.mvp.model.entity.LotteryBoxResult
import com.dalsalor.buff.mvp.model.eumu.BoxType

import java.util.ArrayList
import java.util.HashMap

/**
 * 抽奖主页
 */
class LotteryMainPresenter(model: LotteryMainContract, rootView: LotteryMainView) : BasePresenter<LotteryMainContract, LotteryMainView>(model, rootView){

    /**
     * 获取用户信息
     */
    fun loadUserInfo(activityId: String){
        val paramsMap = HashMap<String, Any>()
        paramsMap["actId"] = activityId
        model?.getUserInfo(setGetParams(paramsMap), object : BaseDataModelObserver<BaseDataModel<BoxUserInfoResult>>(rootView?.lifecycleProvider){
            override fun onSuccess(model: BaseDataModel<BoxUserInfoResult>) {
                // Only the two prop counts reach the view, lowerPropNum first and highPropNum
                // second.
                rootView?.showPropNum(model.data.lowerPropNum, model.data.highPropNum)
            }

            override fun onError(code: Int, message: String) {
                // Error code 1 means a login is needed: the view gets onNeedLogin and then the
                // message. Any other code only shows the message.
                if (code == 1){
                    rootView?.onNeedLogin()
                }
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * 获取盲盒列表
     */
    fun loadBoxes(activityId: String){
        val paramsMap = HashMap<String, Any>()
        paramsMap["actId"] = activityId
        model?.getBoxes(setGetParams(paramsMap), object : BaseDataModelObserver<BaseDataModel<List<LotteryBoxResult>>>(rootView?.lifecycleProvider){
            override fun onSuccess(model: BaseDataModel<List<LotteryBoxResult>>) {
                val boxes = ArrayList<LotteryBoxResult>()
                // If several boxes carry the same flag, only the first is kept. The popular box is
                // always added to the list before the treasure box.
                val popularBox = model.data.firstOrNull { it.isPopularBox }
                val treasureBox = model.data.firstOrNull { it.isTreasureBox }
                if (popularBox != null){
                    boxes.add(popularBox)
                    // The barrage request starts before the empty check and before showBoxes, so a
                    // showBox result can reach the view before showBoxes does.
                    loadBox(activityId, popularBox.id, BoxType.POPULAR)
                }

                if (treasureBox != null){
                    boxes.add(treasureBox)
                    loadBox(activityId, treasureBox.id, BoxType.TREASURE)
                }

                // An empty list, or one with no flagged box, shows an error and stops: no
                // showBoxes and no user-info request.
                if (boxes.isEmpty()){
                    rootView?.showMessage("数据异常")
                    return
                }

                rootView?.showBoxes(boxes)
                loadUserInfo(activityId)
            }

            override fun onError(code: Int, message: String) {
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * The type is captured by the callback, so showBox knows which box the barrage list belongs
     * to. boxId is an Int here, taken from the box result.
     */
    private fun loadBox(activityId: String, boxId: Int, type: BoxType){
        val paramsMap = HashMap<String, Any>()
        paramsMap["actId"] = activityId
        paramsMap["boxId"] = boxId
        model?.getBox(setGetParams(paramsMap), object : BaseDataModelObserver<BaseDataModel<List<BoxBarrageResult>>>(rootView?.lifecycleProvider){
            override fun onSuccess(model: BaseDataModel<List<BoxBarrageResult>>) {
                rootView?.showBox(type, model.data)
            }

            override fun onError(code: Int, message: String) {
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * 开盒
     */
    fun openBox(boxId: String, activityId: String){
        val paramsMap = HashMap<String, Any>()
        paramsMap["boxId"] = boxId
        paramsMap["actId"] = activityId
        val requestBody = setPostParams(paramsMap)
        // The response body is ignored; onOpenBoxSuccess gets back the same boxId and activityId,
        // so the view knows which box was opened.
        model?.openBox(requestBody, object : BaseDataModelObserver<BaseDataModel<Any>>(rootView?.lifecycleProvider){
            override fun onSuccess(model: BaseDataModel<Any>) {
                rootView?.onOpenBoxSuccess(boxId, activityId)
            }

            override fun onError(code: Int, message: String) {
                rootView?.showMessage(message)
            }
        })
    }
}
