/*
 * Shows a recharge dialog with the amount in yuan and the param string from the pay result. A copy
 * button puts that string on the clipboard and shows a toast through the owning
 * RechargeBalanceActivity. Back press and outside touches cannot cancel it, so the close icon is
 * this class's own exit. That icon calls onClickClose before dismissing.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity
import com.dalsalor.buff.utils.clipboard.ClipboardUtils

/**
 * The activity type is needed for showToastMessage, not just as a Context.
 */
class DialogPlatformBalanceRechargeInfo(
    private val activity: RechargeBalanceActivity,
    private val data: OrderPayResult.DataBean,
    private val amount: Int,
    private val onClickClose: () -> Unit
) : Dialog(activity, R.style.Dialog) {

    @BindView(R.id.recharge_amount_tv)
    lateinit var rechargeAmountTv: TextView

    @BindView(R.id.link_tv)
    lateinit var linkTv: TextView

    @BindView(R.id.copy_tv)
    lateinit var copyTv: TextView

    @BindView(R.id.iv_close)
    lateinit var closeIv: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_platform_balance_recharge_info)

        ButterKnife.bind(this)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setupWindow()
        bindData()
        setClickListeners()
    }

    private fun setClickListeners() {
        closeIv.setOnClickListener {
            onClickClose()
            dismiss()
        }

        copyTv.setOnClickListener {
            // The same param string shown in linkTv is copied, so the two always match.
            val link = data.param
            ClipboardUtils.copyText(link)
            activity.showToastMessage("复制成功")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        rechargeAmountTv.text = "${amount}元"
        linkTv.text = data.param
    }

    private fun setupWindow() {
        window?.let {

            val params = it.attributes

            it.setGravity(Gravity.CENTER)

            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            it.attributes = params
        }
    }

}
