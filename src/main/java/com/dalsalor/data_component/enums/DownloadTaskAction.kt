package com.dalsalor.data_component.enums

/**
 * 下载任务的变化：sent as its int code in the download broadcast.
 */
enum class DownloadTaskAction(val action: Int) {
    DOWNLOADING(1),
    PAUSE(2),
    COMPLETE(3),
    REMOVE(4),
    PREPARE_ERROR(5),
    INSTALL_COMPLETE(6),
    SPLIT_COMPLETE(7),
    SPLIT_ERROR(8);

    companion object {
        /** The action with this code, or null for an unknown code (such as a missing extra, 0). */
        @JvmStatic
        fun formAction(action: Int): DownloadTaskAction? = values().firstOrNull { it.action == action }
    }
}
