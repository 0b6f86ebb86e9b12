/*
 * Groups unrelated static helpers with two CardView methods. The instance methods recompute a
 * card's background insets and then its shadow padding. updateRadius writes padding and inset
 * flags into the RoundRectDrawable only when they differ, then always calls updatePadding, which
 * derives horizontal and vertical padding from that drawable. The companion holds one shared
 * logRecord slot: addEvent and addError fill it, and commitLog formats it, sends it on a new
 * thread and clears it. The remaining helpers are standalone string, hashing, compression,
 * DOS-time, analytics, Rx-reporting and Paging functions, exposed to Java through @JvmStatic.
 */
package app.common

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import androidx.cardview.widget.CardView
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.work.BackgroundTasks
import app.rx.RxUtils
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.growingio.android.sdk.collection.AbstractGrowingIO
import io.reactivex.exceptions.ProtocolViolationException
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Calendar
import java.util.zip.GZIPOutputStream
import kotlin.math.ceil
import org.json.JSONException
import org.json.JSONObject
import p.CardViewDelegate
import p.RoundRectDrawable
import p.RoundRectDrawableWithShadow

class CommonUtils() {

    /**
     * Accepts a type argument but delegates straight to the no-arg constructor, so both
     * constructors produce the same kind of instance.
     */
    constructor(type: Int) : this()

    /**
     * 更新背景的内边距参数，参数有变化时重绘，并刷新阴影内边距
     */
    fun updateRadius(delegate: CardViewDelegate, padding: Float) {
        // Both methods expect the card's RoundRectDrawable background; any other drawable fails
        // this cast with ClassCastException.
        val cardViewDelegate = delegate
        val roundRectDrawable = cardViewDelegate.cardBackground as RoundRectDrawable
        val useCompatPadding = cardViewDelegate.cardView.useCompatPadding
        val preventCornerOverlap = cardViewDelegate.cardView.preventCornerOverlap
        // 参数有变化时才重新计算
        if (padding != roundRectDrawable.padding
            || roundRectDrawable.insetForPadding != useCompatPadding
            || roundRectDrawable.insetForRadius != preventCornerOverlap) {
            // Fields are written before updateBounds(null) and invalidateSelf so the redraw sees the
            // new values. An unchanged drawable is left alone.
            roundRectDrawable.padding = padding
            roundRectDrawable.insetForPadding = useCompatPadding
            roundRectDrawable.insetForRadius = preventCornerOverlap
            roundRectDrawable.updateBounds(null)
            roundRectDrawable.invalidateSelf()
        }
        // Runs even when nothing changed, so the shadow padding always matches the card's current
        // useCompatPadding and preventCornerOverlap.
        updatePadding(cardViewDelegate)
    }

    /**
     * 根据背景参数计算并设置阴影内边距，未启用兼容内边距时置 0
     */
    fun updatePadding(delegate: CardViewDelegate) {
        val cardViewDelegate = delegate
        // Without compat padding the card reserves no shadow space, and the background is never
        // read, so its cast is skipped.
        if (!cardViewDelegate.cardView.useCompatPadding) {
            cardViewDelegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val roundRectDrawable = cardViewDelegate.cardBackground as RoundRectDrawable
        val padding = roundRectDrawable.padding
        val radius = roundRectDrawable.radius
        val cardView = cardViewDelegate.cardView
        // With corner-overlap prevention, (1 - COS_45) * radius is added to the padding so content
        // clears the rounded corner; otherwise the padding alone is used.
        val horizontalPadding = if (cardView.preventCornerOverlap) {
            ((1.0 - RoundRectDrawableWithShadow.COS_45) * radius + padding).toFloat()
        } else {
            padding
        }
        // Cast double to int and up the value.
        val horizontal = ceil(horizontalPadding.toDouble()).toInt()
        // The vertical padding comes from RoundRectDrawableWithShadow and is rounded up like the
        // horizontal one, so 6.2 becomes 7, never 6, and fractional insets are not truncated.
        val vertical = ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(padding, radius, cardView.preventCornerOverlap)).toInt()
        // Left and right share one value, and top and bottom share the other.
        cardViewDelegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * logRecord is a single process-wide slot. addEvent and addError do nothing while it is null,
     * and commitLog consumes and resets it, so events after a commit are dropped until a new
     * record is assigned.
     */
    companion object {
        /** 当前记录中的日志，提交后清空 */
        @JvmField
        var logRecord: LogRecord? = null

        /** 取 map 中 key 对应的值，不存在时返回空串 */
        @JvmStatic
        fun valueOrEmpty(key: String?, map: Map<String?, *>?): String {
            if (map == null) {
                return ""
            }
            // A null or absent value gives ""; a value that is not a String makes the cast throw
            // ClassCastException.
            val value = map[key] as String? ?: return ""
            return value
        }

        /**
         * 从订单信息中取出交易号拼入日志，在新线程中提交，并清空当前日志
         */
        @JvmStatic
        @Synchronized
        fun commitLog(context: Context, orderInfo: String) {
            // @Synchronized locks the companion object, so two commits cannot both take the same
            // record; with no record, nothing is sent.
            val record = logRecord ?: return
            val content: String
            // With no events the content is empty, but a thread is still started and the record is
            // still cleared.
            if (TextUtils.isEmpty(record.events)) {
                content = ""
            } else {
                // orderInfo is split like a query string: pairs on '&', then key and value on '='.
                // Keys match case-insensitively, quotes are stripped, and a later duplicate key
                // overwrites an earlier one. A pair whose value is empty or itself contains '='
                // does not split into exactly two parts and is skipped. Example:
                // partner="P1"&out_trade_no="O1"&sign=a=b gives partner P1, outTradeNo O1 and
                // tradeNo null.
                val pairs = orderInfo.split("&").dropLastWhile { it.isEmpty() }
                var outTradeNo: String? = null
                var tradeNo: String? = null
                var partner: String? = null
                for (pair in pairs) {
                    val keyValue = pair.split("=").dropLastWhile { it.isEmpty() }
                    if (keyValue.size == 2) {
                        if (keyValue[0].equals("partner", ignoreCase = true)) {
                            partner = keyValue[1].replace("\"", "")
                        } else if (keyValue[0].equals("out_trade_no", ignoreCase = true)) {
                            outTradeNo = keyValue[1].replace("\"", "")
                        } else if (keyValue[0].equals("trade_no", ignoreCase = true)) {
                            tradeNo = keyValue[1].replace("\"", "")
                        }
                    }
                }
                val escapedTradeNo = LogRecord.escape(tradeNo)
                val escapedOutTradeNo = LogRecord.escape(outTradeNo)
                // Trade fields fill slots 1, 2 and 4 of a seven-slot comma list, with '-'
                // elsewhere. With the example above this gives
                // escape(null),escape("O1"),-,escape("P1"),-,-,-.
                val tradeInfo = String.format(
                    "%s,%s,-,%s,-,-,-",
                    escapedTradeNo, escapedOutTradeNo, LogRecord.escape(partner)
                )
                // tradeInfo and the record sections are each wrapped in parentheses, in this fixed
                // order, inside one bracketed list of ten.
                content = String.format(
                    "[(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s)]",
                    record.header, tradeInfo, record.appInfo, record.sdkInfo, record.deviceInfo,
                    record.networkInfo, record.userInfo, record.extraInfo, record.events, record.footer
                )
            }
            // Sending runs off the calling thread, and logRecord is cleared right after start
            // without waiting; content already holds everything the send needs.
            Thread(BackgroundTasks(context, 1, content)).start()
            logRecord = null
        }

        /**
         * Adds an event to the current record; with no record the call is dropped.
         */
        @JvmStatic
        fun addEvent(type: String?, name: String?, value: String?) {
            val record = logRecord ?: return
            record.addEvent(type, name, value)
        }

        /**
         * Forwards errors to the current record in the same way, dropping them when none is set.
         */
        @JvmStatic
        fun addError(type: String?, name: String?, e: Throwable?) {
            val record = logRecord ?: return
            record.addError(type, name, e)
        }

        /** null、空串或全为空白字符时返回 true */
        @JvmStatic
        fun isBlank(s: String?): Boolean {
            if (s != null) {
                val length = s.length
                if (length != 0) {
                    for (i in 0 until length) {
                        if (!Character.isWhitespace(s[i])) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        /**
         * Two nulls are equal; otherwise String equality applies, giving the same result as
         * Kotlin's == on nullable strings.
         */
        @JvmStatic
        fun isEqual(first: String?, second: String?): Boolean {
            if (first == null) {
                return second == null
            }
            return first == second
        }

        @JvmStatic
        fun isNotBlank(s: String?): Boolean {
            return !isBlank(s)
        }

        /** 微信验证码登录点击埋点 */
        @JvmStatic
        fun trackWechatCodeLogin(context: Context, isRegisterSuccess: Int, registerMethod: Int) {
            val growingIO = AbstractGrowingIO.getInstance()
            val json = JSONObject()
            TrackingParamsFiller.fillCommonParams(context, json)
            // Common parameters are filled before the two login fields, so the event carries both;
            // a JSONException skips the track call.
            try {
                json.put("Buff_is_register_success", isRegisterSuccess)
                json.put("wechat_login_regist_method", registerMethod)
                growingIO.track("codelogin_wechat_clicks", json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /** 计算 SHA-1 十六进制摘要，空白输入或出错时返回 null */
        @JvmStatic
        fun sha1(s: String?): String? {
            try {
                // Blank input, including whitespace-only input, returns null before any hashing.
                if (isBlank(s)) {
                    return null
                }
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(s!!.toByteArray(charset("UTF-8")))
                val bytes = digest.digest()
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    // Each byte becomes two lowercase hex digits, and a negative byte formats as
                    // its unsigned value, so -1 gives "ff". The 20-byte digest yields 40
                    // characters.
                    builder.append(String.format("%02x", bytes[i]))
                }
                return builder.toString()
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * 以 4 字节小端长度为头拼接 GZIP 压缩数据，再做 URL 安全的 Base64 编码；编码结果未被使用
         */
        @JvmStatic
        fun encodeCompressed(s: String) {
            try {
                // The header holds s.length in UTF-16 chars, not the UTF-8 byte count, in
                // little-endian order: for "中文" it is 02 00 00 00, though 6 bytes are compressed.
                val lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(s.length).array()
                val byteStream = ByteArrayOutputStream(s.length)
                val gzipStream: OutputStream = GZIPOutputStream(byteStream)
                gzipStream.write(s.toByteArray(charset("UTF-8")))
                // The GZIP stream must be closed before toByteArray so that its trailer is
                // written; reading earlier would give truncated data.
                gzipStream.close()
                byteStream.close()
                // The layout is 4 header bytes followed by the whole GZIP output, starting at
                // offset 4.
                val result = ByteArray(byteStream.toByteArray().size + 4)
                System.arraycopy(lengthBytes, 0, result, 0, 4)
                System.arraycopy(byteStream.toByteArray(), 0, result, 4, byteStream.toByteArray().size)
                // URL_SAFE uses '-' and '_' in place of '+' and '/'; without other flags, padding
                // and line wrapping are kept.
                Base64.encodeToString(result, Base64.URL_SAFE)
            } catch (e: Exception) {
                // 出错时忽略
            }
        }

        /**
         * Java-callable wrapper for PagingData.filter; the predicate runs lazily as pages load.
         */
        @JvmStatic
        fun <T : Any> filterPagingData(pagingData: PagingData<T>, predicate: suspend (T) -> Boolean): PagingData<T> {
            return pagingData.filter(predicate)
        }

        /**
         * With FULLY_COMPLETE, the generator is called with a null neighbour for the leading and
         * trailing separators only once both ends of the list are fully loaded; between items,
         * both arguments are non-null.
         */
        @JvmStatic
        fun <T : R, R : Any> insertPagingSeparators(
            pagingData: PagingData<T>,
            generator: suspend (T?, T?) -> R?
        ): PagingData<R> {
            return pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, generator)
        }

        @JvmStatic
        fun hasText(s: String?): Boolean {
            return s != null && s.trim { it <= ' ' }.length > 0
        }

        /** 转换为 ZIP（DOS）格式的时间 */
        @JvmStatic
        fun toZipTime(time: Long): Long {
            // Calendar.getInstance uses the default time zone, so the same instant can give
            // different DOS times on devices with different zones.
            val cal = Calendar.getInstance()
            cal.timeInMillis = time
            val year = cal.get(Calendar.YEAR)
            // Years before 1980 have no DOS encoding, so the returned value sets only month 1 and
            // day 1, with a year offset of 0.
            if (year < 1980) {
                // 1980-01-01 00:00
                return ((1 shl 21) or (1 shl 16)).toLong()
            }
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            val second = cal.get(Calendar.SECOND)
            // Packs year-1980 into bits 25 and up, month into 21-24, day into 16-20, hour into
            // 11-15, minute into 5-10 and halved seconds into 0-4. Example: 2000-06-15 12:30:45
            // gives 20<<25 | 6<<21 | 15<<16 | 12<<11 | 30<<5 | 22 = 684680150, so 45 s is stored
            // as 22, meaning 44 s.
            return ((year - 1980 shl 25) or (month shl 21) or (day shl 16) or (hour shl 11) or (minute shl 5)
                    or (second shr 1)).toLong()
        }

        /** 一键登录 / 注册登录按钮点击埋点 */
        @JvmStatic
        fun trackOneClickLogin(context: Context, isRegisterSuccess: Int, loginMethod: Int, isWechat: Boolean) {
            val growingIO = AbstractGrowingIO.getInstance()
            val json = JSONObject()
            TrackingParamsFiller.fillCommonParams(context, json)
            try {
                json.put("Buff_is_register_success", isRegisterSuccess)
                // Non-WeChat path: only loginMethod 1 or 2 sends an event; any other value sends
                // nothing.
                if (!isWechat) {
                    if (loginMethod == 1) {
                        growingIO.track("one_click_login_button_clicks", json)
                    } else if (loginMethod == 2) {
                        growingIO.track("register_login_page_submit_btn_clicks", json)
                    }
                } else {
                    // WeChat path: the method is added to the payload, a method-specific event is
                    // sent for 1 or 2, and one_click_login_wechat_clicks is sent for every method
                    // with the same JSON.
                    json.put("wechat_login_regist_method", loginMethod)
                    if (loginMethod == 1) {
                        growingIO.track("one_click_login_button_clicks_wechat", json)
                    } else if (loginMethod == 2) {
                        growingIO.track("register_login_page_submit_btn_clicks_wechat", json)
                    }
                    growingIO.track("one_click_login_wechat_clicks", json)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Java-callable wrapper for PagingData.map; transform is applied lazily to each item.
         */
        @JvmStatic
        fun <T : Any, R : Any> mapPagingData(pagingData: PagingData<T>, transform: suspend (T) -> R): PagingData<R> {
            return pagingData.map(transform)
        }

        /** 报告同一实例被重复订阅 */
        @JvmStatic
        fun reportDoubleSubscription(consumer: Class<*>) {
            // The message uses the consumer's fully qualified class name, and the exception goes
            // to RxUtils.reportUndeliverable instead of being thrown to the caller.
            val name = consumer.name
            RxUtils.reportUndeliverable(
                ProtocolViolationException(
                    "It is not allowed to subscribe with a(n) " + name +
                            " multiple times. Please create a fresh instance of " + name +
                            " and subscribe that to the target source instead."
                )
            )
        }

        /** 将 map 以 JSON 对象形式追加到 builder，值为 null 时写 null */
        @JvmStatic
        fun appendJson(builder: StringBuilder, map: HashMap<String, *>) {
            builder.append("{")
            // first suppresses the comma before the first entry, so {a=1, b=null} writes
            // {"a":"1","b":null}; entry order follows HashMap iteration.
            var first = true
            for (key in map.keys) {
                if (!first) {
                    builder.append(",")
                } else {
                    first = false
                }
                // Values must be String or null, or the cast throws ClassCastException; keys and
                // values are copied without JSON escaping.
                val value = map[key] as String?
                builder.append("\"").append(key).append("\":")
                if (value == null) {
                    builder.append("null")
                    continue
                }
                builder.append("\"").append(value).append("\"")
            }
            builder.append("}")
        }
    }
}
