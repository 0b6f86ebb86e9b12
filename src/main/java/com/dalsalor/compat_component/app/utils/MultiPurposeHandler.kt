/*
 * Dispatches customer-service, payment-quota, image-gallery, list-selection, confirm-dialog and
 * palette callbacks through one object. kind chooses the branch, and target and payload are cast
 * to what that branch needs. In accept, kind 0 handles a consultation detail and any other kind a
 * pay-channel quota. onItemClick uses kinds 1 to 3 and a default branch, while onConfirm and
 * onGenerated ignore kind. The gallery branches all open the same router path with the image list
 * and a bounded starting index.
 */
package com.dalsalor.compat_component.app.utils

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult
import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult
import com.dalsalor.compat_component.mvp.ui.activity.ArbitrationDetailActivityActivity
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity
import com.dalsalor.compat_component.mvp.ui.activity.SellRecordDetailActivity
import com.dalsalor.compat_component.mvp.ui.adapter.FanAccountAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog
import imaging.BitmapColorExtractor
import app.sdk.SdkHelper
import app.popup2.PayMethodPopup
import io.reactivex.functions.Consumer
import com.alibaba.android.arouter.launcher.ARouter
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

/**
 * Shared callback object; [kind] selects which screen's callback this instance serves.
 */
class MultiPurposeHandler(
    val target: Any,
    val kind: Int,
    val payload: Any,
) : Consumer<Any?>,
    BaseQuickAdapter.OnItemClickListener,
    ConfirmDialog.ConfirmListener,
    Palette.PaletteAsyncListener {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as Activity
                val gameItem = payload as ServiceListResult
                @Suppress("UNCHECKED_CAST")
                val result = t as ConsultationDetailResult?
                if (result != null) {
                    val data = result.data
                    if (data != null) {
                        val customInfo = ConsultInfoBuilder.buildConsultationJson(result)
                        ConsultInfoBuilder.openCustomerServiceWeb(
                            activity,
                            gameItem.workConsultationUrk,
                            gameItem.workOrderToken,
                            data.isVip,
                            customInfo,
                        )
                    }
                } else {
                    SdkHelper.showToast(0, "获取信息为空，打开7鱼客服失败", activity)
                }
            }

            else -> {
                val popup = target as PayMethodPopup
                val view = payload as View
                // The quota result may be null and is not examined here. It is wrapped with the
                // popup and view in a task posted to the view's message queue, so the task runs
                // later on the UI thread.
                val result = t as RechargePayChannelQuotaResult?
                view.post(ConsultDetailFetchTask(popup, view, result, 1))
            }
        }
    }

    /**
     * Kinds 1, 2 and the default branch open the image reader at the tapped image, and kind 3
     * hands the selection to CommitRebateActivity. The adapter and view arguments are not read.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (kind) {
            1 -> {
                val dialog = target as ArbitrationDetailActivityActivity
                val result = payload as ArbitrationDetailResult
                // A null image list makes the tap do nothing.
                val images = result.data.appuserImage
                if (images != null) {
                    ARouter.getInstance()
                    val postcard: Postcard = ARouter.getInstance().build("/component/image_reader")
                    // The images are copied into an ArrayList because withStringArrayList takes
                    // one. position is passed to clampInt with the last index, so 5 images give a
                    // bound of 4.
                    postcard
                        .withStringArrayList(
                            "images",
                            arrayListOf(*images.toTypedArray()),
                        )
                        .withInt("currentItem", clampInt(position, images.size - 1))
                        .navigation(dialog)
                }
            }

            2 -> {
                val dialog = target as BuyAccountActivity
                val result = payload as TransactionDetailsResult
                // Same gallery flow as kind 1, but the images come from the trade-sale record's
                // accountimg.
                val images = result.activityTradeSaleVo.accountimg
                if (images != null) {
                    ARouter.getInstance()
                    val postcard: Postcard = ARouter.getInstance().build("/component/image_reader")
                    postcard
                        .withStringArrayList(
                            "images",
                            arrayListOf(*images.toTypedArray()),
                        )
                        .withInt("currentItem", clampInt(position, images.size - 1))
                        .navigation(dialog)
                }
            }

            3 -> {
                val dialog = target as CommitRebateActivity
                val adapter = payload as FanAccountAdapter
                CommitRebateActivity.onFanAccountSelected(dialog, adapter, position)
            }

            else -> {
                val detailActivity = target as SellRecordDetailActivity
                val result = payload as SellRecordDetailResult
                // Same gallery flow, taking accountimg from the sell-record detail and navigating
                // from the detail activity.
                val images = result.activityTradeSaleVo.accountimg
                if (images != null) {
                    ARouter.getInstance()
                    val postcard: Postcard = ARouter.getInstance().build("/component/image_reader")
                    postcard
                        .withStringArrayList(
                            "images",
                            arrayListOf(*images.toTypedArray()),
                        )
                        .withInt("currentItem", clampInt(position, images.size - 1))
                        .navigation(detailActivity)
                }
            }
        }
    }

    /**
     * Confirming creates an order from the payload map only when e is non-null; otherwise the
     * confirm has no effect.
     */
    override fun onConfirm() {
        val activity = target as RechargeActivity
        @Suppress("UNCHECKED_CAST")
        val params = payload as Map<String, Any>
        val t = activity.e
        if (t != null){
           t.createOrder(params)
        }
    }

    /**
     * Cancel has no side effect.
     */
    override fun onCancel() {
    }

    /**
     * The callback is invoked exactly once per call with the same bitmap. It gets the default
     * color when the palette is null or has no muted swatch.
     */
    override fun onGenerated(palette: Palette?) {
        val extractor = target as BitmapColorExtractor
        val bitmap = payload as Bitmap
        // Both the default color and the callback are read from the extractor when the palette
        // result arrives.
        val defaultColor = extractor.defaultColor
        val callback = extractor.onColorReady
        if (palette != null) {
            // A palette without that swatch gives null, which falls through to defaultColor.
            val swatch = palette.getSwatchForTarget(Target.MUTED)
            val color = if (swatch != null) {
                swatch.rgb
            } else {
                defaultColor
            }
            callback(bitmap, color)
        } else {
            callback(bitmap, defaultColor)
        }
    }
}
