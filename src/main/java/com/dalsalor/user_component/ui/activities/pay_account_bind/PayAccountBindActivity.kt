/*
 * Shows a QR code for binding a WeChat or Alipay account, with a hint image and a text that
 * highlights the account type's name. The route extra fills type. initViews injects type, builds
 * the static views from it, starts collecting the view model's bitmap, and then requests the code.
 */
package com.dalsalor.user_component.ui.activities.pay_account_bind

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.data_component.enums.PayAccountType
import com.dalsalor.user_component.R
import user.binding.QrBaseBinding
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.reflect.KClass

@Route(path = "/user/pay_account_bind")
class PayAccountBindActivity :
    BaseActivity<PayAccountBindViewModel, QrBaseBinding>() {

    /**
     * ARouter writes this field directly. It stays WECHAT unless injection supplies a value.
     */
    @JvmField
    @Autowired
    var type: PayAccountType = PayAccountType.WECHAT

    override fun getLayoutId2(): Int {
        return R.layout.activity_pay_account_bind
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before type is read below, or every branch sees the WECHAT default.
        ARouter.getInstance().inject(this)
        setTitle("支付账号绑定")
        // Every type other than WECHAT gets the Alipay image.
        if (type == PayAccountType.WECHAT) {
            dataBinding.tipsImage.setImageResource(R.drawable.ic_bind_pay_account_wechat)
        } else {
            dataBinding.tipsImage.setImageResource(R.drawable.ic_bind_pay_account_alipay)
        }
        dataBinding.qrCodeTipsText.text = SpannableStringBuilder("请使用${"【${type.typeName}】"}扫一扫二维码绑定").apply {
            val colorSpan = ForegroundColorSpan(getColorResource(R.color.color_ff6d6d))
            // The search always finds the bracketed name because that same string was just
            // inserted. With the three-character prefix it starts at index 3, so a one-character
            // name gives a span from 3 to 6.
            indexOf("【${type.typeName}】", 0).let {
                setSpan(colorSpan, it, it + "【${type.typeName}】".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Collects only while STARTED and restarts after each stop, and each emitted bitmap
        // replaces the shown image.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.qrCodeBitmap.collect {
                    dataBinding.qrCodeImage.setImageBitmap(it)
                }
            }
        }
        // The result appears only through the qrCodeBitmap collection launched above.
        viewModel.getQrCode(type)
    }

    override fun getViewModelClass(): KClass<PayAccountBindViewModel> {
        return PayAccountBindViewModel::class
    }
}
