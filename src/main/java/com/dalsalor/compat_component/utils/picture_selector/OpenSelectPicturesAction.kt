/*
 * Opens the image gallery when invoked, so it can be passed wherever a () -> Unit is expected. The
 * constructor fixes every selection option in advance. invoke builds a PictureSelector request,
 * adds a compression engine and a square crop engine only when asked, and launches the request.
 */
package com.dalsalor.compat_component.utils.picture_selector

import android.content.Context

import com.dalsalor.compat_component.app.utils.CallbackDispatcher
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.yalantis.ucrop.UCrop

class OpenSelectPicturesAction(
    private val singleSelect: Boolean,
    private val context: Context,
    private val maxSize: Int,
    private val isDisplayCamera: Boolean,
    private val requestCode: Int,
    private val compress: Boolean,
    private val crop: Boolean
) : () -> Unit {

    override fun invoke() {
        val mode = if (singleSelect) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE
        val selectBuilder = PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setMaxSelectNum(maxSize)
            .setSelectionMode(mode)
            .isDisplayCamera(isDisplayCamera)
        if (compress) selectBuilder.setCompressEngine(CallbackDispatcher(5))
        // The UCrop options lock cropping to a 1:1 aspect ratio, so every cropped image comes out
        // square.
        if (crop) selectBuilder.setCropEngine(
            CallbackRouter(22, UCrop.Options().apply {
                withAspectRatio(1F, 1F)
            })
        )
        // Launches the selector with the configuration built so far, so both engines must be set
        // before this call. Results return under requestCode.
        selectBuilder.forResult(requestCode)
    }

}
