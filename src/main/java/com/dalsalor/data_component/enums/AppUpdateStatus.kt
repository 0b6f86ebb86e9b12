package com.dalsalor.data_component.enums

/**
 * 应用更新的进度：reported to the server as status.
 */
enum class AppUpdateStatus(val status: Int) {
    DOWNLOAD_START(1),
    DOWNLOAD_COMPLETE(2),
    DOWNLOAD_FAILED(3),
    INSTALL_START(4);
}
