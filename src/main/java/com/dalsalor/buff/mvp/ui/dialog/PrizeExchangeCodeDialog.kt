/*
 * Shows a centered, full-width dialog with a prize code and a note picked by prize type, and
 * copies the code to the clipboard on request. The constructor values are read only in onCreate,
 * which binds views, sizes the window, fills the texts and attaches the close and copy listeners.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.common_component.utils.ToastUtils

class PrizeExchangeCodeDialog(context: Context, val code: String, private val type: Int) : Dialog(context, 2131886619) {

    @BindView(R.id.copy_FrameLayout)
    lateinit var copyLayout: FrameLayout
    @BindView(R.id.dialog_close_ImageView)
    lateinit var dialogCloseIv: ImageView
    @BindView(R.id.describe_TextView)
    lateinit var describeTv: TextView
    @BindView(R.id.exchangeCode_TextView)
    lateinit var exchangeCodeTv: TextView


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131493040)
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout. Reading a lateinit field before this throws.
        ButterKnife.bind(this)
        adjustWindow()
        exchangeCodeTv.text = "奖品码：$code"
        describeTv.text = getDescribeText(type)
        dialogCloseIv.setOnClickListener {
            dismiss()
        }
        copyLayout.setOnClickListener {
            // The clip holds the raw code without the on-screen label, so pasting yields only the
            // code. A toast then confirms the copy.
            val data = ClipData.newPlainText("Label", code)
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(data)
            ToastUtils.show(context, "奖品码已复制")
        }
    }

    private fun adjustWindow() {
        window?.run {
            val layoutParams = attributes
            setGravity(Gravity.CENTER)
            // The width fills the screen and the height wraps the layout. Assigning attributes
            // back makes the window apply the change.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
    }

    /**
     * Only types 4 and 5 have a note. Any other type leaves the description empty.
     */
    private fun getDescribeText(type: Int): String {
        return when (type) {
            4 -> "注：正版周边需要凭奖品码，找客服进行兑换，奖品码请不要随意泄露他人，以防冒领。"
            5 -> "注：免抽卡需要凭奖品码，找客服进行兑换，奖品码请不要随意泄露他人，以防冒领。"
            else -> ""
        }
    }
}
