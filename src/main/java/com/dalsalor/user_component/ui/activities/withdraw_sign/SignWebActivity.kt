/*
 * Hosts a signing web page in a WebView and sends the user to the sign-status route with a failed
 * status whenever the view model's countdown flow emits true. Launch data is read lazily from the
 * "jump_params" intent extra, which supplies the page URL and the commit time that anchors the
 * countdown. The chrome client connects page requests to native features: camera permission for
 * video capture, and a gallery picker for file inputs. For a file input, onShowFileChooser stores
 * the page's callback and the picker result comes back through onActivityResult. That callback is
 * then answered with a file URI or an empty array and the stored field is cleared.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.utils.picture_selector.GlideEngine
import com.dalsalor.common.utils.picture_selector.PictureUtils
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.permission.BuffPermissionGroup
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.data_component.bean.WithdrawSignJumpParams
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.SignResultStatus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import app.jsbridge.WebJsBridge
import user.binding.WebViewBaseBinding
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 签约WebActivity
 */
class SignWebActivity : BaseActivity<SignWebViewModel, WebViewBaseBinding>() {

    companion object{
        const val defaultIndex = 0
    }

    /**
     * Pending file-input callback from the page, kept between onShowFileChooser and
     * onActivityResult; null while no chooser is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 页面跳转传参
     */
    private val jumpParams: WithdrawSignJumpParams by lazy {
        // From API 33 the typed getParcelableExtra overload is used, and older versions use the
        // deprecated untyped one; a missing extra falls back to WithdrawSignJumpParams.create(),
        // so jumpParams is never null.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableExtra("jump_params",
                WithdrawSignJumpParams::class.java)
        }else {
            intent.getParcelableExtra("jump_params")
        } ?: WithdrawSignJumpParams.create()
    }


    override fun getLayoutId2(): Int = R.layout.activity_sign_web


    override fun initViews(savedInstanceState: Bundle?) {
        dataBinding.imageView.setOnClickListener(BackClickListener(dataBinding.imageView, this))

        val countDownFlow = viewModel.countDownEventsFlow

        // repeatOnLifecycle stops collecting when the activity drops below STARTED and resumes
        // when it returns; collectLatest cancels an unfinished handler when a newer value arrives,
        // and false values do nothing.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                countDownFlow.collectLatest {
                    if (it) {
                        val status = SignResultStatus.SIGN_IN_FAILED.status
                        ARouter.getInstance().build("/earnings/sign_status")
                            .withParcelable("jump_params", jumpParams)
                            .withInt("key_withdraw_sign_status", status)
                            .navigation(this@SignWebActivity)
                    }
                }
            }
        }

        // Remote debugging of page content is turned on only when the app carries the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        val webViewClient: WebViewClient = SignWebViewClient(this)
        dataBinding.webView.webViewClient = webViewClient
        val client: WebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(p0: WebView?, p1: Int) {
                super.onProgressChanged(p0, p1)
            }


            // Only requests listing the video capture resource are handled here; after the camera
            // permission prompt, the request is granted every resource it asked for, or denied on
            // cancel.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) {
                    return
                }
                if (request.resources?.find {
                        it == "android.webkit.resource.VIDEO_CAPTURE"
                    } != null) {
                    var permission = BuffPermissionGroup.CAMERA
                    Permission.requestPermissions(
                        this@SignWebActivity,
                        arrayOf(permission),
                        onGranted = {
                            request.grant(request.resources)
                        },
                        onCancel = {
                            request.deny()
                        }
                    )
                }
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                this@SignWebActivity.filePathCallback = filePathCallback
                var selectMimeType = SelectMimeType.ofImage()
                if (null != fileChooserParams && !fileChooserParams.acceptTypes.isNullOrEmpty()) {
                    val acceptTypes = fileChooserParams.acceptTypes
                    if (acceptTypes[0] == "video/*") {
                        selectMimeType = SelectMimeType.ofVideo()
                    }
                }
                // If storage permission is cancelled, the callback is answered empty at once; if
                // it is granted, the picker is opened with CHOOSE_REQUEST, which onActivityResult
                // matches to route the chosen file back.
                Permission.requestStoragePermissionWithCancel(this@SignWebActivity, onGranted = {
                    PictureUtils.buildCropDefaultOptions()
                    PictureSelector.create(this@SignWebActivity)
                        .openGallery(selectMimeType)
                        .setImageEngine(
                            GlideEngine.createGlideEngine()
                        )
                        .setMaxSelectNum(1)
                        .isDisplayCamera(true)
                        .setCompressEngine(PictureUtils.createCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }) {
                    resetFilePathCallback()
                }
                return true
            }

        }
        dataBinding.webView.webChromeClient = client

        // JavaScript and DOM storage are needed for the page scripts and the bridge below; wide
        // viewport with overview mode scales the page to the screen width.
        val webSettings: WebSettings = dataBinding.webView.settings
        webSettings.saveFormData = true
        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        webSettings.domStorageEnabled = true // 打开本地缓存提供JS调用,至关重要

        webSettings.allowFileAccess = true

        // Compatibility mode lets an HTTPS page load some HTTP subresources under the platform
        // WebView's rules.
        webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        webSettings.setPluginState(WebSettings.PluginState.ON) //可使浏览器支持插件

        //设置地理位置
        webSettings.setGeolocationEnabled(true)

        //设置缓存
        webSettings.setAppCacheEnabled(true)

        //设置多窗口
        webSettings.setSupportMultipleWindows(true)

        //设置js可直接打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        //缓存容量
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8.toLong())

        // The bridge is registered as "jsClient" before loadUrl, so the first page load already
        // sees it; with a null signUrl nothing is loaded.
        dataBinding.webView.addJavascriptInterface(WebJsBridge(dataBinding.webView), "jsClient")

        jumpParams.signUrl?.let {
            dataBinding.webView.loadUrl(it)
        }


        //倒计时时间 以提交时间为基准，计算倒计时时间
        val countDownMillis = (jumpParams.commitTime ?: System.currentTimeMillis()) + viewModel.countDownMillis - System.currentTimeMillis()
        // Remaining time is the commit time plus the view model's duration minus now; with
        // commitTime 10000, a duration of 60000 and now 40000 it is 30000 ms. Without a commitTime
        // it equals the full duration, and a commit time long past yields zero or a negative
        // value.
        viewModel.startCountDown(timeDown = countDownMillis)
    }

    override fun getViewModelClass(): KClass<SignWebViewModel> = SignWebViewModel::class

    /**
     * Answers a pending chooser with an empty array and clears the field; nothing happens when no
     * callback is stored.
     */
    private fun resetFilePathCallback(){
        filePathCallback?.let {
            it.onReceiveValue(emptyArray())
            filePathCallback = null
        }
    }

    /**
     * Only CHOOSE_REQUEST is handled. For images the compressed path wins when non-empty,
     * otherwise realPath; other media use realPath; an empty result falls back to media.path. An
     * image with compressPath "" and realPath "/a.jpg" yields "/a.jpg". An empty selection, an
     * empty final path or a non-OK result answers the page with an empty array.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("SignWebActivity","onActivityResult resultCode ：$resultCode")
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // 结果回调
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isEmpty()) {
                    resetFilePathCallback()
                    return
                }
                val media = selectList[0]
                val path: String? = if (PictureMimeType.isHasImage(media.mimeType)) {
                    if (StringUtil.isEmpty(media.compressPath)) {
                        media.realPath
                    } else {
                        media.compressPath
                    }
                } else {
                    media.realPath
                }
                val _path = if (path.isNullOrEmpty()) media.path else path
                if (_path.isNullOrEmpty()) {
                    resetFilePathCallback()
                    return
                }
                val pathUri = Uri.fromFile(File(_path))
                if (filePathCallback != null) {
                    val uris = arrayOf(pathUri)
                    filePathCallback?.onReceiveValue(uris)
                }
                // Cleared after delivery so a later file input starts with its own callback.
                filePathCallback = null
            } else {
                resetFilePathCallback()
            }
        }
    }

    /**
     * Debounces the back button: the activity closes only if more than 800 ms have passed since
     * the click time last recorded on the view, or if the view is Checkable. With a recorded time
     * of 1000, a click at 1500 is ignored and one at 1900 closes the activity; the time is
     * recorded only on accepted clicks.
     */
    internal class BackClickListener(private val target: ImageView, private val activity: SignWebActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - target.clickTime > 800 || target is Checkable) {
                target.clickTime = now
                target.finish()
            }
        }

        /**
         * The private extension makes target.finish() close the enclosing activity rather than act
         * on the view.
         */
        private fun ImageView.finish(){
            activity.finish()
        }
    }

}
