/*
 * Saves and restores a device identity record as JSON, and also holds a set of general helper
 * methods. saveInfo turns the five DeviceIdInfo fields into one JSON string and writes it to both
 * a preference entry and a config entry. loadInfo reads back only the config entry, and parseInfo
 * turns that text into a DeviceIdInfo. clearStoredInfo overwrites both entries. The same object
 * also acts as a Dagger Factory, holds process-wide mutable settings, and offers precondition
 * checks, message formatting, dp-to-pixel conversion, Bundle comparison on paging keys, date-time
 * pattern building and a browser chooser launch.
 */
package device.identity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import app.common.CommonUtils
import app.errors.ConfigFiles
import app.storage2.ConfigStore
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.mvp.ui.activity.WebFishActivity
import dagger.internal.Factory
import deviceinfo.DeviceIdInfo
import di.ProvidedInstance
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

object Preconditions : Factory<Any> {

    /**
     * Each call builds a new ProvidedInstance, so nothing is cached between calls.
     */
    override fun get(): Any {
        return ProvidedInstance()
    }

    @Synchronized
    fun clear() {
    }

    fun loadInfo(): DeviceIdInfo? {
        synchronized(Preconditions::class.java) {
            // Only the config entry is read here, never the preference copy that saveInfo also
            // writes; a blank value returns null without parsing.
            val info: String? = ConfigStore.readConfig(
                "wxcasxx_v4",
                "key_wxcasxx_v4"
            )
            if (!CommonUtils.isBlank(info)) {
                return info.parseInfo()
            }
        }
        return null
    }


    /**
     * Missing keys become empty strings through optString; malformed JSON throws inside the try,
     * is logged, and gives null.
     */
    fun String?.parseInfo(): DeviceIdInfo? {
        try {
            if (!CommonUtils.isBlank(this)) {
                val jSONObject = JSONObject(this)
                return DeviceIdInfo(
                    jSONObject.optString("apdid"),
                    jSONObject.optString("deviceInfoHash"),
                    jSONObject.optString("timestamp"),
                    jSONObject.optString("tid"),
                    jSONObject.optString("utdid")
                )
            }
        } catch (e: Exception) {
            ConfigFiles.logException(e)
        }
        return null
    }

    @Synchronized
    fun clearStoredInfo(context: Context) {
        // Both copies are overwritten, matching the two writes in saveInfo.
        ConfigStore.writePref(
            context,
            "vkeyid_profiles_v4",
            "key_deviceid_v4",
            ""
        )
        ConfigStore.writeConfig(
            "wxcasxx_v4",
            "key_wxcasxx_v4",
            ""
        )
    }

    @Synchronized
    fun saveInfo(context: Context, info: DeviceIdInfo?) {
        try {
            // A null info throws here inside the try, so the error is only logged and neither
            // store is written.
            info!!.let {
                val json = JSONObject()
                // The String? casts pick put's Object overload; org.json removes the key when the
                // value is null, so a null field is left out of the JSON and reads back as an
                // empty string.
                json.put("apdid", it.apdid as String?)
                json.put("deviceInfoHash", it.deviceInfoHash as String?)
                json.put("timestamp", it.timestamp as String?)
                json.put("tid", it.tid as String?)
                json.put("utdid", it.utdid as String?)
                val deviceInfoStr = json.toString()
                // The same JSON text goes to both stores.
                ConfigStore.writePref(
                    context,
                    "vkeyid_profiles_v4",
                    "key_deviceid_v4",
                    deviceInfoStr
                )
                ConfigStore.writeConfig(
                    "wxcasxx_v4",
                    "key_wxcasxx_v4",
                    deviceInfoStr
                )
            }
        } catch (e: Exception) {
            ConfigFiles.logException(e)
        }
    }

    /**
     * These settings live on the singleton, so every caller in the process shares and can
     * overwrite the same values; versionName starts at 1.0.0 and errorCode at -1.
     */
    var deviceInfoHash: String = ""
    var trusted = false
    var timestamp: String = ""
    var tid: String = ""
    var utdid: String = ""
    var appKey: String = ""
    var channel: String = ""
    var packageName: String = ""
    var versionName: String = "1.0.0"
    var appName: String = ""
    var osVersion: String = ""
    var deviceModel: String = ""
    var brand: String = ""
    var manufacturer: String = ""
    var locale: String = ""
    var region: String = ""
    var networkType: String = ""
    var carrier: String = ""
    var screenSize: String = ""
    var userAgent: String = ""
    var sdkVersion: String = ""
    var rsaPublicKey: String =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"
    var cacheEnabled: Boolean = false
    var debugEnabled: Boolean = false
    var initialized: Boolean = false
    var errorCode: Int = -1


    /**
     * saveInfo and loadInfo neither read nor fill these fields; identity values pass through them
     * only as DeviceIdInfo.
     */
    var apdid: String = ""
    var sessionTid: String = ""
    var sessionUtdid: String = ""


    /**
     * Compares only the media-browse PAGE and PAGE_SIZE ints, reading -1 for a missing key, so
     * other extras are ignored; for example, {PAGE=2, PAGE_SIZE=10} against {PAGE=2} compares 10
     * with -1 and returns false, and a key stored as -1 counts the same as a missing one.
     */
    fun areBundlesEquivalent(lhs: Bundle?, rhs: Bundle?): Boolean {
        if (lhs === rhs) {
            return true
        }
        if (lhs == null) {
            return rhs?.run {
                // One Bundle is null and the other one is empty
                (getInt("android.media.browse.extra.PAGE", -1) == -1
                        && getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)
            }
                ?: true // Both Bundles are null
        }
        if (rhs == null) {
            return lhs?.run {
                // One Bundle is null and the other one is empty
                (getInt("android.media.browse.extra.PAGE", -1) == -1
                        && getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)
            } ?: true // Both Bundles are null
        }
        return lhs.getInt("android.media.browse.extra.PAGE", -1) ==
                rhs.getInt("android.media.browse.extra.PAGE", -1) &&
                lhs.getInt("android.media.browse.extra.PAGE_SIZE", -1) ==
                rhs.getInt("android.media.browse.extra.PAGE_SIZE", -1)
    }


    /**
     * formatMessage runs only when value is null, so the message is built only on the failing
     * path.
     */
    fun checkNotNull(value: Any?, message: String, vararg messageArgs: Any?) {
        if (value == null) {
            throw NullPointerException(formatMessage(message, *messageArgs))
        }
    }

    fun checkNotNullMessage(value: Any?, errorMessage: String) {
        if (value == null) {
            throw NullPointerException(errorMessage)
        }
    }

    fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive; any other value throws IllegalArgumentException, and the
        // message includes the range.
        require(radix in IntRange(2, 36)) { "radix ${radix} was not in valid range ${IntRange(2, 36)}" }
    }

    fun dpToPx(dp: Int): Int {
        // Uses the application's display metrics; applyDimension multiplies by density and toInt
        // truncates, so 3 dp at density 2.75 gives 8.25 and returns 8.
        val metrics = BuffApplication.instance.getResources().displayMetrics
        val pixel = android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics
        )
        return pixel.toInt()
    }

    /**
     * Unlike the Int overload, this reads the system display metrics and adds 0.5 before
     * truncating, which rounds non-negative values to the nearest int: 1.5 dp at density 3 gives
     * 4.5 + 0.5, which returns 5.
     */
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()

    /**
     * Without ignoreCase only exact equality counts; with it, the last check also matches
     * characters whose uppercase forms differ but lowercase back to the same character.
     */
    fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean) = a == b || (ignoreCase && (a.uppercaseChar() == b.uppercaseChar() || a.uppercaseChar().lowercaseChar() == b.uppercaseChar().lowercaseChar()))

    /**
     * Fills each %s in order with the next argument; leftover arguments are added in brackets and
     * unfilled %s stay as written, so ("a %s b", 1, 2) gives "a 1 b [2]".
     */
    fun formatMessage(template: String, vararg args: Any?): String {
        // The starting capacity allows 16 characters per argument to cut down on resizing.
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            // Moves past the two characters of %s so the next search starts after the placeholder.
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Builds a fixed US-English pattern from DateFormat style constants rather than from locale
     * data; MEDIUM with SHORT gives "MMM d, yyyy h:mm a", and any other style value throws
     * IllegalArgumentException.
     */
    fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat = java.text.SimpleDateFormat(
        StringBuilder().apply {
            append(
                when (dateStyle) {
                    DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                    DateFormat.LONG -> "MMMM d, yyyy"
                    DateFormat.MEDIUM -> "MMM d, yyyy"
                    DateFormat.SHORT -> "M/d/yy"
                    else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
                }

            ).append(" ")
            append(
                when (timeStyle) {
                    // FULL and LONG share one time pattern, the only one that includes the zone.
                    DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                    DateFormat.MEDIUM -> "h:mm:ss a"
                    DateFormat.SHORT -> "h:mm a"
                    else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
                }
            )
        }.toString(), Locale.US
    )
    //It should be noted that Character.isWhitespace checks all standard whitespace characters except the non-breaking space characters

    fun isSpaceChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

    fun WebFishActivity.openInBrowser(url: String) {
        val openLinkIntent = Intent()
        openLinkIntent.action = Intent.ACTION_VIEW
        openLinkIntent.data = Uri.parse(url)
        // Wrapping the intent in a chooser makes the system show the app picker, with the given
        // title, instead of opening a default handler directly.
        val chooser = Intent.createChooser(openLinkIntent, "请选择浏览器")
        startActivity(chooser)
    }
}
