/*
 * Reads an older device identity record and offers helpers for hex encoding, view lookup, file
 * reading and SQLite column listing. As an ObjectConstructor it returns a new TreeMap on each
 * call. The companion's loaders read the v3 preference and config entries and pass the text to
 * parseDeviceInfo, which builds a DeviceIdInfo from only apdid, deviceInfoHash and timestamp.
 * loadDeviceInfo prefers the preference and falls back to the config; loadDeviceInfoOrNull uses
 * only the preference, and loadCachedInfo only the config.
 */
package device.identity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.sqlite.db.SupportSQLiteDatabase
import deviceinfo.DeviceIdInfo
import app.common.CommonUtils
import app.errors.ConfigFiles
import app.logging.LoggerBase
import app.storage2.ConfigStore
import com.google.gson.internal.ObjectConstructor
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Collections
import java.util.TreeMap
import org.json.JSONObject

class ViewFinder : ObjectConstructor<Any> {
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    companion object {
        /**
         * Lowercase hex digits indexed by a 4-bit value from 0 to 15.
         */
        val HEX_DIGITS: CharArray = "0123456789abcdef".toCharArray()

        @Synchronized
        fun clear() {
        }

        @Synchronized
        fun loadDeviceInfo(context: Context): DeviceIdInfo? {
            // These v3 keys are separate from the v4 keys that Preconditions reads and writes.
            val cachePref: String? = ConfigStore.readPref(
                context,
                "vkeyid_profiles_v3",
                "deviceid"
            )
            // fall back to the stored config when the preference is blank
            val str: String? = if (CommonUtils.isBlank(cachePref)) {
                ConfigStore.readConfig(
                    "wxcasxx_v3",
                    "wxcasxx"
                )
            } else {
                cachePref
            }
            return str.parseDeviceInfo()
        }

        @Synchronized
        fun loadDeviceInfoOrNull(context: Context): DeviceIdInfo? {
            val cachePref: String? = ConfigStore.readPref(
                context,
                "vkeyid_profiles_v3",
                "deviceid"
            )
            // Unlike loadDeviceInfo, a blank preference returns null here without trying the
            // config.
            if (CommonUtils.isBlank(cachePref)) {
                return null
            }
            return cachePref.parseDeviceInfo()
        }

        fun loadCachedInfo(): DeviceIdInfo? {
            synchronized(ViewFinder::class.java) {
                val cached: String? = ConfigStore.readConfig(
                    "wxcasxx_v3",
                    "wxcasxx"
                )
                if (!CommonUtils.isBlank(cached)) {
                    return cached.parseDeviceInfo()
                }
            }
            return null
        }

        /**
         * Reads only three keys; missing ones become empty strings, and malformed JSON is logged
         * and gives null.
         */
        fun String?.parseDeviceInfo(): DeviceIdInfo? {
            try {
                if (!CommonUtils.isBlank(this)) {
                    val jSONObject = JSONObject(this)
                    return DeviceIdInfo(
                        jSONObject.optString("apdid"),
                        jSONObject.optString("deviceInfoHash"),
                        jSONObject.optString("timestamp")
                    )
                }
            } catch (e: Exception) {
                ConfigFiles.logException(e)
            }
            return null
        }

        /**
         * Null input is logged and returns null; an empty array returns an empty string.
         */
        fun toHexString(bytes: ByteArray?): String? {
            if (bytes == null) {
                LoggerBase.getInstance()
                    .infoTags(Collections.singletonList("DigestUtils"), "bytes is null")
                return null
            }
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // toUByte maps the signed byte to 0..255 so the shift gives the high nibble
                // without sign extension: -1 becomes 255 and is written as "ff".
                val valueOf = Integer.valueOf(b.toUByte().toInt())
                sb.append(HEX_DIGITS[valueOf shr 4])
                sb.append(HEX_DIGITS[valueOf and 15])
            }
            return sb.toString()
        }


        /**
         * Searches the subtrees of the direct children in index order, so view itself never
         * matches even when its id is i; a non-ViewGroup returns null.
         */
        fun findViewByIdRecursive(i: Int, view: View?): View? {
            if (view !is ViewGroup) {
                return null
            }
            for (i2 in 0..<view.childCount) {
                val findViewById = view.getChildAt(i2).findViewById<View>(i)
                if (findViewById != null) {
                    return findViewById
                }
            }
            return null
        }

        // Joins the lines of the file without separators; a read error returns what was read so far
        fun readFileText(str: String?, str2: String): String? {
            val sb = StringBuilder()
            var bufferedReader: BufferedReader? = null
            try {
                // A missing file returns null, while an empty file returns an empty string; with a
                // null str, java.io.File treats str2 as the whole path.
                val file = File(str, str2)
                if (!file.exists()) {
                    return null
                }
                bufferedReader = BufferedReader(
                    InputStreamReader(
                        FileInputStream(file),
                        "UTF-8"
                    )
                )
                while (true) {
                    val readLine = bufferedReader.readLine() ?: break
                    sb.append(readLine)
                }
            } catch (e2: IOException) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (ignored: Throwable) {
                    }
                }
                return sb.toString()
            } catch (th2: Throwable) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (ignored: Throwable) {
                    }
                }
                throw th2
            }
            try {
                // On normal completion the reader is closed here, and any close failure is
                // ignored.
                bufferedReader?.close()
            } catch (ignored: Throwable) {
            }
            return sb.toString()
        }

        fun readColumnNames(database: SupportSQLiteDatabase, tableName: String): List<String> {
            val columns = ArrayList<String>()
            database.query("PRAGMA table_info($tableName)").use { cursor ->
                while (cursor.moveToNext()) {
                    val columnIndex = cursor.getColumnIndex("name")
                    // If the result has no name column, any names already gathered are dropped and
                    // an empty list is returned.
                    if (columnIndex == -1) {
                        return emptyList()
                    }
                    val name: String = cursor.getString(columnIndex)
                    columns.add(name)
                }
            }
            return columns
        }

        /**
         * True when the value times 1000 leaves no remainder modulo 10 in float math; 1.25f gives
         * 1250 and true, while 0.125f gives 125 and false.
         */
        val Float.isWholeTenthMillis: Boolean
            get() = (this * 1000) % 10f == 0f
    }
}
