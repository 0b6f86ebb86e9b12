/*
 * Bridges compression results to the picture selector's key-value callback. Success passes the
 * source and the compressed path, errors pass the source and null, and a null listener ignores
 * every event.
 */
package com.dalsalor.compat_component.utils.picture_selector

import top.zibin.luban.OnNewCompressListener

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

class CompressCallbackAdapter(
    private val listener: OnKeyValueResultCallbackListener?
) : OnNewCompressListener {

    override fun onStart() = Unit

    override fun onSuccess(source: String?, compressFile: File?) =
        listener?.onCallback(source, compressFile?.absolutePath) ?: Unit

    override fun onError(source: String?, e: Throwable?) = listener?.onCallback(source, null) ?: Unit

}
