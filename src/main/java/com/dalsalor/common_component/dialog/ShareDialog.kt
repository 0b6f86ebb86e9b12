/*
 * Lets the user share a link to WeChat friends, WeChat Moments, QQ or QZone from a full-screen
 * bottom sheet. Callers fill a ShareDialog.Builder and call show. With an explicit url the sheet
 * opens at once; otherwise the link is first fetched through CommonRepository.getShareInfo in a
 * coroutine. showShareDialog then gives the sheet a listener that turns the chosen platform class
 * into ShareParams, and sets a ShareHelper callback that dismisses the sheet on success and
 * reports each result through sendShareStatus.
 */
package com.dalsalor.common_component.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.ShareOptionsBinding
import app.share.ShareHelper
import cn.sharesdk.framework.Platform
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.network.repository.CommonRepository
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.enums.ShareType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 分享对话框
 */
class ShareDialog(
    context: Context,
    val platformSelectedListener: ((KClass<out Platform>) -> Unit)?
) : BottomSheetDialog(context) {
    /**
     * Inflated on first use, which is the setContentView call in onCreate, with the dialog's own
     * context.
     */
    private val dataBinding by lazy {
        ShareOptionsBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(dataBinding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val qzoneButton = dataBinding.qzoneButton
        qzoneButton.setOnClickListener(QZoneShareClickListener(qzoneButton, this))
        val wechatButton = dataBinding.wechatButton
        wechatButton.setOnClickListener(WechatShareClickListener(wechatButton, this))
        val momentsButton = dataBinding.momentsButton
        momentsButton.setOnClickListener(WechatMomentsClickListener(momentsButton, this))
        val qqButton = dataBinding.qqButton
        qqButton.setOnClickListener(QQShareClickListener(qqButton, this))

    }

    class Builder {
        @JvmField var sourceId = 0
        @JvmField var targetId = 0
        @JvmField var moduleId = 0
        @JvmField var moduleType = 0
        /**
         * Starts empty and is overwritten by the share callback, so a later show on the same
         * builder sends the last reported platform to getShareInfo.
         */
        private var platformName = ""
        @JvmField var title = ""
        @JvmField var content = ""
        @JvmField var image = ""
        /** A picture sent with the share as image data, beside image (UserActivity's launcher icon). */
        @JvmField var thumb: Bitmap? = null
        /**
         * A non-empty url makes show skip the network lookup and share this url directly.
         */
        private var url = ""
        private var type = ""
        private var tag = ""

        private var contextRef: WeakReference<Context>? = null

        fun setContent(content: String) = apply {
            this.content = content
        }

        fun setImage(image: String) = apply {
            this.image = image
        }

        fun setType(type: String) = apply {
            this.type = type
        }

        fun setTitle(title: String) = apply {
            this.title = title
        }

        fun setUrl(url: String) = apply {
            this.url = url
        }

        fun setModuleId(moduleId: Int) = apply {
            this.moduleId = moduleId
        }

        /**
         * The coroutine runs in the context's lifecycleScope when the context is a LifecycleOwner,
         * so it is cancelled with that owner, and in SupervisorScope.IO otherwise.
         */
        fun show(context: Context) {
            if (url.isNotEmpty()) {
                showShareDialog(context, url)
                return
            }
            // After the fetch the sheet is opened through this weak reference, so nothing opens if
            // the context has been collected by then.
            contextRef = WeakReference(context)

            val lifecycleOwner: LifecycleOwner? = context as? LifecycleOwner
            val coroutineScope = lifecycleOwner?.lifecycleScope ?: SupervisorScope.IO

            coroutineScope.launch {
                val model = CommonRepository.getShareInfo(
                    type, sourceId,
                    targetId,
                    moduleId,
                    moduleType,
                    tag,
                    platformName
                )
                // A null model gives a network-error toast, code 1001 sends a logged-out user to
                // login, any other failure toasts the server message, and a success with null or
                // empty data toasts that the link is missing; each of these yields null.
                val shareUrl = if (model == null) {
                    ToastUtils.showToastInApp("网络异常！")
                    null
                } else if (model.code == 1001) {
                    DisplayLoginUtil.navigateToLoginIfLoggedOut(context)
                    null
                } else if (!model.isSuccess) {
                    ToastUtils.showToastInApp(model.message)
                    null
                } else {
                    if (model.data.isNullOrEmpty()) {
                        ToastUtils.showToastInApp("分享连接不存在！")
                        null
                    } else {
                        model.data
                    }
                }
                if (shareUrl != null) {
                    // Content is filled from the response title only when the caller left it
                    // empty, so caller text wins.
                    if (content.isEmpty()) {
                        content = model?.title ?: ""
                    }
                    contextRef?.get()?.let {
                        showShareDialog(it, shareUrl)
                    }
                }
            }
        }

        private fun showShareDialog(context: Context, shareUrl: String) {
            val shareHelper = ShareHelper(type, title, content, shareUrl, image)

            // Wechat, WechatMoments and QQ map to their ShareHelper platforms; every other class,
            // QZone included, falls through to qzone.
            val platformSelectedListener: (KClass<out Platform>) -> Unit = { platformClass ->

                val wechat = shareHelper.wechat
                val wechatMoments = shareHelper.wechatMoments
                val qq = shareHelper.qq
                val qZone = shareHelper.qzone

                val platform = when(platformClass) {
                    Wechat::class -> wechat
                    WechatMoments::class -> wechatMoments
                    QQ::class -> qq
                    else -> qZone
                }

                val sp = Platform.ShareParams().apply {
                    this.setUrl(shareUrl)
                    // Only the WELFARE and BUY_ACC types swap title and content, and only on
                    // WeChat and Moments.
                    val isBuyAccOrWelfare = shareHelper.type == ShareType.WELFARE.value || shareHelper.type == ShareType.BUY_ACC.value
                    val isQq = platform == qq

                    // Example: BUY_ACC to WeChat with isYyb false gives title = content and text =
                    // title, while QQ keeps them in order. With isYyb true, QQ, QZone and WeChat
                    // use the url as both title and text, but Moments checks the type first, so a
                    // WELFARE share there still swaps.
                    when (platform) {
                        qq, qZone -> {
                            if (BuffFlavorChecker.isYyb()) {
                                setTitle(shareUrl)
                                setText(shareUrl)
                            } else {
                                setTitle(shareHelper.title)
                                setText(shareHelper.content)
                            }
                        }
                        wechat -> {
                            if (BuffFlavorChecker.isYyb()) {
                                setTitle(shareUrl)
                                setText(shareUrl)
                            } else if (isBuyAccOrWelfare) {
                                setTitle(shareHelper.content)
                                setText(shareHelper.title)
                            } else {
                                setTitle(shareHelper.title)
                                setText(shareHelper.content)
                            }
                        }
                        wechatMoments -> {
                            if (isBuyAccOrWelfare) {
                                setTitle(shareHelper.content)
                                setText(shareHelper.title)
                            } else {
                                if (BuffFlavorChecker.isYyb()) {
                                    setTitle(shareUrl)
                                    setText(shareUrl)
                                } else {
                                    setTitle(shareHelper.title)
                                    setText(shareHelper.content)
                                }
                            }
                        }
                    }
                    // When isYyb is true only Moments still gets images. An http or https image is
                    // passed as a URL and anything else as a local file path; thumb is added as
                    // raw image data when set.
                    if (!BuffFlavorChecker.isYyb() || platform == wechatMoments) {
                        shareHelper.image.let { img ->
                            if (img.startsWith("http://") || img.startsWith("https://")) {
                                setImageUrl(img)
                            } else {
                                setImagePath(img)
                            }
                        }
                        thumb?.let { setImageData(it) }
                    }

                    // site is the url when isYyb is true. Otherwise it is the app name for QQ and
                    // QZone, and it stays unset for the WeChat targets.
                    if (BuffFlavorChecker.isYyb()) {
                        site = shareUrl
                    } else if (isQq || platform == qZone) {
                        site = getStringResource(R.string.app_name)
                    }

                    if (platform == wechat || platform == wechatMoments) {
                        shareType = Platform.SHARE_WEBPAGE
                    }
                    if (BuffFlavorChecker.isYyb() || isQq || platform == qZone) {
                        siteUrl = shareUrl
                        titleUrl = shareUrl
                    }
                }
                platform.share(sp)
            }
            val shareDialog = ShareDialog(context, platformSelectedListener)
            shareDialog.show()
            // VdsAgent.showDialog reports the dialog to the GrowingIO SDK after show returns.
            VdsAgent.showDialog(shareDialog)
            // A failed share leaves the sheet open so another platform can be tried. Either way
            // the platform name is mapped, stored in the builder and sent with the success flag to
            // sendShareStatus on the IO dispatcher.
            shareHelper.callback = { r: Platform?, isSuccess: Boolean ->
                if (isSuccess) {
                    shareDialog.dismiss()
                }
                platformName = when (r?.name) {
                    Wechat.NAME -> "weChatFriend"
                    WechatMoments.NAME -> "weChatMoments"
                    QQ.NAME -> "QQFriend"
                    else -> r?.name ?: ""
                }

                SupervisorScope.IO.launch(Dispatchers.IO) {
                    CommonRepository.sendShareStatus(
                        isSuccess,
                        type,
                        sourceId,
                        targetId,
                        moduleId,
                        moduleType,
                        tag,
                        platformName
                    )
                }
            }
        }
    }
}
