package com.dalsalor.data_component.bean

import com.dalsalor.data_component.entity.DownloadTaskEntity

/**
 * 持有一个bean及其对应的下载任务实体
 */
data class DownloadEntityOwner<out T>(
    val bean: T,
    val entity: DownloadTaskEntity = DownloadTaskEntity()
)
