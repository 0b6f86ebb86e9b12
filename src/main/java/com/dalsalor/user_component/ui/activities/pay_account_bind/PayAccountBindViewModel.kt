/*
 * Requests a binding URL for the given pay account type, encodes it as a QR code with low error
 * correction, and publishes the bitmap through a state flow for the screen to observe. The loading
 * indicator covers only the network call. Request failures and encoding failures both show an
 * in-app toast and leave the previously published bitmap unchanged.
 */
package com.dalsalor.user_component.ui.activities.pay_account_bind

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.common_component.utils.QrCodeUtils
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.enums.PayAccountType
import io.nayuki.qrcodegen.QrCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

//获取二维码链接
class PayAccountBindViewModel : BaseViewModel() {


    /**
     * Stays null until the first successful encode, so observers must treat null as no code yet.
     */
    val qrCodeBitmap = MutableStateFlow<Bitmap?>(null)


    /**
     * 获取二维码
     */
    fun getQrCode(type: PayAccountType) {
        viewModelScope.launch {
            showLoading()
            val payAccountBindAddressBean = UserRepository.instance.getPayAccountBindUrl(type)
            // Hidden before the failure check so the loading view is dismissed on both the error
            // and success paths.
            hideLoading()


            // A null payload counts as failure, which keeps the later non-null assertion on data
            // from throwing.
            val failed = payAccountBindAddressBean.isFail || payAccountBindAddressBean.data == null
            if (failed) {
                ToastUtils.showToastInApp(payAccountBindAddressBean.message)
                return@launch
            }

            // QrCode.encodeText throws when the text cannot fit any QR version; the catch turns
            // that into a toast.
            try {
                val urlEncodeBitmap = QrCodeUtils.createQrBitmap(
                    QrCode.encodeText(
                        payAccountBindAddressBean.data!!.url,
                        QrCode.Ecc.LOW
                    )
                )

                qrCodeBitmap.value = urlEncodeBitmap

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToastInApp("数据异常，生成二维码失败")
            }
        }
    }

}
