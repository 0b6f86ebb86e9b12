/*
 * Asks the user about the service agreement and the privacy policy in a dialog that spans the full
 * screen width and sits at the bottom. Two views open WebQueActivity with a title and the matching
 * ProtocolUrls address. Two others report a Boolean through resultCallback and then close the
 * dialog. All four clicks go through the private csl extension, which ignores repeat clicks that
 * come within 800 ms.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import app.links.ProtocolUrls
import app.databinding2.PrivacyDialogBinding

/**
 *
 * 是否同意协议
 */
class ProtocolAskDialog(context: Context, private val resultCallback: (Boolean) -> Unit) :
    BaseBindingDialog<PrivacyDialogBinding>(context) {

    private val context: Context = context

    override fun getLayoutId(): Int {
        return R.layout.dialog_protrocl_ask_agree
    }

    override fun createLayoutParams(): WindowManager.LayoutParams? {
        return super.createLayoutParams()?.apply {
            // The width is the full screen width in pixels from ScreenUtils, not MATCH_PARENT.
            width = ScreenUtils.getScreenSize(context).x
            gravity = Gravity.BOTTOM
        }
    }

    override fun initViews() {
        dataBinding.privacyView.csl {
            context.run{
                val intent = Intent(this, WebQueActivity::class.java)
                intent.putExtra("title", "服务协议")
                intent.putExtra("url", ProtocolUrls.agreementUrl)
                startActivity(intent)
            }
        }
        dataBinding.contentView.csl {
            context.run {
                val intent = Intent(this, WebQueActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", ProtocolUrls.privacyUrl)
                startActivity(intent)
            }
        }
        // serviceView reports false and titleView reports true. The callback runs before dismiss,
        // so it still sees the dialog showing.
        dataBinding.serviceView.csl {
            resultCallback.invoke(false)
            dismiss()
        }
        dataBinding.titleView.csl {
            resultCallback.invoke(true)
            dismiss()
        }

    }

}


/**
 * 防止重复点击：800毫秒内只响应一次，Checkable 控件不受限制
 */
private inline fun View.csl(crossinline listener: Context.() -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            VdsAgent.onClick(this, v)
            val curTime = System.currentTimeMillis()
            // A click counts only when more than 800 ms have passed since the last accepted click,
            // which is stored in the view's clickTime. With clicks at 1000 and 1500 ms, only the
            // first one runs. Checkable views skip the time check but still update clickTime.
            if (curTime - this@csl.clickTime > 800L || this@csl is Checkable) {
                this@csl.clickTime = curTime
                // The listener runs with the clicked view's context as its receiver.
                this@csl.context.listener()
            }
        }
    })
}
