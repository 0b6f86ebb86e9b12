package app.sdk

import com.dalsalor.v2_scheme.V2SignChecker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Reads the channel information that the packaging step writes into the APK Signing Block: a JSON
 * object (the channel under "channel", other entries beside it) stored under its own block ID.
 */
object ChannelReader {

    /** The signing-block ID under which the channel JSON is stored. */
    private const val CHANNEL_BLOCK_ID = 0x71777777

    /** The channel entries of the package, or null when it carries none. */
    @JvmStatic
    fun readChannelMap(file: File): MutableMap<String, Any?>? {
        val value = V2SignChecker.signingBlockPairs(file)?.get(CHANNEL_BLOCK_ID) ?: return null
        return try {
            Gson().fromJson<MutableMap<String, Any?>>(
                String(value, Charsets.UTF_8),
                object : TypeToken<LinkedHashMap<String, Any?>>() {}.type
            )
        } catch (e: RuntimeException) {
            null
        }
    }

    @JvmStatic
    fun read(file: File): MutableMap<String, Any?>? = readChannelMap(file)
}
