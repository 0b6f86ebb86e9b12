/*
 * Checks whether an APK file carries a v2 signature and, once that check has passed, reads a
 * Base64-encoded JSON record from the channel map that ChannelReader returns for the file and
 * parses it into a ChannelBuffAppBean. The verified flag and the parsed bean live on the one
 * instance from getInstance, so checkV2Signature must run before readBuffAppInfo. The first bean
 * parsed is returned by every later read, whatever path that read passes. getApkPath supplies the
 * running app's own APK path as input.
 */
package com.dalsalor.common_component.utils.v2

import android.util.Base64
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.data_component.bean.ChannelBuffAppBean
import com.dalsalor.v2_scheme.V2SignChecker
import com.meituan.android.walle.ChannelReader
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets

class V2SignUtils {

    private val logTag = "----V2SignUtils----"
    /**
     * Set only by checkV2Signature; while it is false, readBuffAppInfo returns null at once.
     */
    private var signVerified = false
    /**
     * Cache of the first bean parsed; it is never cleared, so later reads return it without
     * opening any file.
     */
    private var buffAppInfo: ChannelBuffAppBean? = null
    private val buffInfoKey = "ajkj_buff_app"

    /**
     * 验证包体是否是v2签名
     */
    fun checkV2Signature(filePath: String): Boolean {
        // Reset first, so a missing file or a thrown error yields false rather than the previous
        // file's result.
        signVerified = false
        val file = File(filePath)
        if (file.exists()) {
            try {
                signVerified = V2SignChecker.isV2Signature(file)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                LogUtils.e(logTag, "判断包体是否V2签名出现错误")
                e.printStackTrace()
            }
        }
        return signVerified
    }

    /**
     * 读取V2签名区域的信息
     */
    fun readBuffAppInfo(filePath: String): ChannelBuffAppBean? {
        if (signVerified.not()) return null

        buffAppInfo?.let {
            return it
        }

        try {
            val file = File(filePath)
            if (file.exists()) {
                // A file with no readable channel map gives null here.
                val signInfo = ChannelReader.getMap(file) ?: return null
                val channelNo = signInfo.remove("channel") as? String
                val info = signInfo to channelNo
                if (info.first != null) {
                    val infoStr =
                        Base64.decode(info.first!![buffInfoKey] as String, Base64.NO_WRAP)
                    val infoJson = String(infoStr, StandardCharsets.UTF_8)
                    // Reaching here means the cache was null, so an empty decoded string leaves it
                    // null and null is returned.
                    if (StringUtil.isNotEmpty(infoJson)) {
                        buffAppInfo = GsonUtils.fromJson(infoJson, ChannelBuffAppBean::class.java)
                    }
                    return buffAppInfo
                }
            } else {
                LogUtils.e(logTag, "getInfoInSignArea包体不存在")
            }
        } catch (e: Exception) {
            LogUtils.e(logTag, "获取V2签名区的信息错误")
            e.printStackTrace()
        }
        return null
    }

    fun getApkPath(): String {
        try {
            return AppParamsUtils.getApplication().applicationInfo.sourceDir
        } catch (e: Exception) {
            LogUtils.e(logTag, "获取自身包体位置失败")
            e.printStackTrace()
        }
        // On failure the empty path names no existing file, so the check gives false and the read
        // gives null.
        return ""
    }


    companion object {

        /**
         * Synchronized lazy creation gives every caller on any thread the same instance, with the
         * same flag and cache.
         */
        private val lazyInstance: Lazy<V2SignUtils> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { V2SignUtils() }

        @JvmStatic
        fun getInstance() = lazyInstance.value
    }

}
