package app.guide

import com.tencent.mmkv.MMKV

/**
 * Records which guides the user has gone through, by key, in the shared MMKV store.
 */
object GuideRecords {
    private const val PREFIX = "key_guide_shown_"

    fun record(key: String) {
        MMKV.defaultMMKV().putBoolean(PREFIX + key, true).apply()
    }
}
