/*
 * Stores one string, the downloaded update info, in the default MMKV instance under a fixed key.
 */
package app.storage

import com.tencent.mmkv.MMKV

/**
 * 更新信息存储
 */
object UpdateInfoStore {
    /**
     * 可直接使用的共享 MMKV 实例。
     */
    val store: MMKV = MMKV.defaultMMKV()

    /**
     * 保存信息
     */
    fun saveDownloadedUpdateInfo(info: String) {
        store.putString("key_downloaded_update_info", info).apply()
    }
}
