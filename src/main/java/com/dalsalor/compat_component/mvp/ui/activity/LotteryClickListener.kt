/*
 * Handles clicks on the lottery screen: action 0 opens the selected box by posting boxId and actId
 * through the presenter's model, then sends a tracking event for popular or treasure boxes, and
 * any other action just closes the activity. The request and tracking steps are independent, so
 * tracking still fires when the presenter or model is null.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.view.View
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.buff.mvp.model.eumu.BoxType
import com.dalsalor.compat_component.mvp.presenter.LotteryBoxObserver
import com.growingio.android.sdk.autoburry.VdsAgent
import org.json.JSONObject
import app.sdk.EventTracker

class LotteryClickListener(
    private val activity: LotteryMainActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                VdsAgent.lambdaOnClick(view)
                // Clicks within 1000 ms of the previous one are ignored, which prevents duplicate
                // open requests.
                if (TimeUtils.isFastDoubleClick(1000)) return
                // Inside run the activity is the receiver, so selectedType is the activity's
                // field; with no box of that type the click does nothing, not even tracking.
                val targetBox = activity.boxes.find { 
                    activity.run { it.resolveBoxType() == selectedType } 
                } ?: return

                val actView = activity
                val presenter = actView.presenter
                if (presenter != null) {
                    val boxId = targetBox.id.toString()
                    val actId = actView.actId
                    val map = HashMap<String, Any>()
                    map["boxId"] = boxId
                    map["actId"] = actId
                    val model = presenter.mModel
                    if (model != null) {
                        // The response goes to LotteryBoxObserver, which gets the same boxId and
                        // actId plus the root view's lifecycle, or null when there is no root
                        // view.
                        val body = presenter.buildPostBody(map)
                        model.submitLotteryMainRequest(
                            body,
                            LotteryBoxObserver(presenter, boxId, actId, presenter.mRootView?.getViewLifecycle())
                        )
                    }
                }

                // Popular boxes are tracked with bilndboxtype 1 and treasure boxes with 2; other
                // types send no event.
                when (actView.selectedType) {
                    BoxType.POPULAR -> {
                        val ext = JSONObject()
                        try {
                            TrackingParamsFiller.fillCommonParams(actView, ext)
                            ext.put("bilndboxtype", 1)
                            EventTracker.track(
                                "bilndbox_openbox_click",
                                "\u76f2\u76d2-\u7acb\u5373\u5f00\u7bb1\u70b9\u51fb\u6b21\u6570",
                                ext
                            )
                        } catch (e: java.lang.Exception) {
                            // A failure while filling or sending tracking data is only printed, so
                            // it never breaks the click.
                            e.printStackTrace()
                        }
                    }
                    BoxType.TREASURE -> {
                        val ext = JSONObject()
                        try {
                            TrackingParamsFiller.fillCommonParams(actView, ext)
                            ext.put("bilndboxtype", 2)
                            EventTracker.track(
                                "bilndbox_openbox_click",
                                "\u76f2\u76d2-\u7acb\u5373\u5f00\u7bb1\u70b9\u51fb\u6b21\u6570",
                                ext
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else -> {
                    }
                }
            }
            else -> {
                VdsAgent.lambdaOnClick(view)
                activity.finish()
            }
        }
    }
}
