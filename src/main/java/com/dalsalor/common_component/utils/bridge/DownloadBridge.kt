package com.dalsalor.common_component.utils.bridge

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Download task changes: the download broadcast receiver emits each changed task, and the lists
 * and pages that show downloads collect them.
 */
object DownloadBridge {

    // 下载任务变化事件的内部源
    val consultCallback by lazy { MutableSharedFlow<DownloadTaskEntity>(extraBufferCapacity = 64) }

    // 下载任务变化事件的对外流
    val downloadFlow: SharedFlow<DownloadTaskEntity> by lazy { consultCallback }

    /** Calls callback with each changed task while owner lives (from Java pages). */
    @JvmStatic
    fun observeDownloadUpdate(owner: LifecycleOwner, callback: (DownloadTaskEntity) -> Unit) {
        owner.lifecycleScope.launch {
            downloadFlow.collectLatest { callback(it) }
        }
    }
}
