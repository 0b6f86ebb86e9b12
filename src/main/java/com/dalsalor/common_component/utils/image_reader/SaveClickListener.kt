/*
 * Saves the image shown in ImageReaderActivity when its save text is clicked and storage
 * permission is granted. The save runs in the view model's scope, so it is cancelled along with
 * the view model.
 */
package com.dalsalor.common_component.utils.image_reader

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.image_reader.helper.ImageReaderHelper
import com.dalsalor.common_component.utils.permission.Permission
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import kotlinx.coroutines.launch

class SaveClickListener(
        view: TextView,
        private val activity: ImageReaderActivity
) :
        View.OnClickListener {

    private val view: View = view

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val nowTime = System.currentTimeMillis()
        // Ignore repeated clicks within 400 ms
        if (nowTime - this@SaveClickListener.view.clickTime > 400 || this@SaveClickListener.view is Checkable) {
            this@SaveClickListener.view.clickTime = nowTime
            view as TextView
            activity.run {
                Permission.requestStoragePermission(this) {
                    // The current index is read when permission is granted, not at click time. If
                    // it is out of range, the first image is used instead.
                    val qq = images.getOrNull(currentItem) ?: images.getOrNull(ImageReaderActivity.DEFAULT_INDEX) ?: ""
                    viewModel.viewModelScope.launch {
                        ToastUtils.showToastInApp("开始下载图片")
                        ImageReaderHelper.saveImage(qq)
                        // Shown only once saveImage returns; if saveImage throws, this toast is
                        // skipped.
                        ToastUtils.showToastInApp("保存成功")
                    }
                }
            }
        }
    }
}
