package app.storage

import com.tencent.mmkv.MMKV

/**
 * MMKV 单例管理器。
 */
object MmkvStore {
    /**
     * 可直接使用的共享 MMKV 实例。
     */
    val store: MMKV = MMKV.defaultMMKV()
}
