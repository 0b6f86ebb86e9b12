/*
 * Shows a bottom dialog with the height of its content. It plays a Lottie animation loaded from a
 * URL, sets the title, and shows a content line only when text is given.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.compat_component.R
import com.growingio.android.sdk.autoburry.VdsAgent

class LingXiHelperDialog(
    mContext: Context,
    private val title: String,
    private val content: String,
    private val lottieJsonUrlL: String
) : BaseBottomDialog(mContext) {


    override fun getWindowHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutId() = R.layout.dialog_recharge_ling_xi_helper

    override fun bindViews() {
        findViewById<LottieAnimationView>(R.id.lottie_tip).setAnimationFromUrl(lottieJsonUrlL)
        findViewById<TextView>(R.id.tv_title).text = title
        // When StringUtil.isNotEmpty rejects content, the content view keeps the visibility from
        // the layout. Otherwise the view is made VISIBLE, reported to VdsAgent, and filled with
        // the text.
        content.takeIf { StringUtil.isNotEmpty(it) }?.let {
            findViewById<TextView>(R.id.tv_content).run {
                visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(this, View.VISIBLE)
                text = it
            }
        }
    }
}
