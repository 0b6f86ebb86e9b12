/*
 * Reads and writes a text comment in an APK, choosing where it is stored by signature scheme. If
 * V2SignChecker reports a V2 signature, the text is Base64-encoded under SIGNATURE_INFO_KEY in the
 * Walle channel data. Otherwise it is the ZIP archive comment, handled through zip4j. An
 * IOException from the check counts as not V2. Failures are only printed: reads then return an
 * empty string and writes return false.
 */
package com.dalsalor.common.utils

import android.util.Base64
import com.meituan.android.walle.ChannelInfo
import com.meituan.android.walle.ChannelReader
import com.meituan.android.walle.ChannelWriter
import com.dalsalor.v2_scheme.V2SignChecker
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.ZipFile
import java.io.File
import java.io.IOException

object SdkCommentHelper {

    private const val SIGNATURE_INFO_KEY = "ajkj_buff"

    /**
     * 读APK Comment
     * @param apkPath apk绝对路径
     * @return Comment信息
     */
    @JvmStatic
    fun readComment(apkPath: String): String {
        return if (try {
                V2SignChecker.isV2Signature(File(apkPath))
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }) {
            getCommentV2Sign(apkPath)
        } else {
            getCommentV1Sign(apkPath)
        }
    }

    /**
     * 写APK Comment
     * @param apkPath apk绝对路径
     * @param comment Comment信息
     * @return true/false
     */
    @JvmStatic
    fun writeComment(apkPath: String, comment: String): Boolean {
        return if (try {
                V2SignChecker.isV2Signature(File(apkPath))
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }) {
            writeCommentV2Sign(apkPath, comment)
        } else {
            writeCommentV1Sign(apkPath, comment)
        }
    }


    /**
     * Returns an empty string when the archive has no comment or zip4j throws ZipException. Other
     * exceptions propagate to the caller.
     */
    private fun getCommentV1Sign(apkPath: String): String {
        var comment = ""
        try {
            comment = ZipFile(apkPath).getComment() ?: ""
        } catch (e: ZipException) {
            e.printStackTrace()
        }
        return comment
    }

    private fun writeCommentV1Sign(apkPath: String, comment: String): Boolean {
        var result = false
        try {
            // Only ZipException is caught here, so result becomes true whenever setComment returns
            // normally.
            ZipFile(apkPath).setComment(comment)
            result = true
        } catch (e: ZipException) {
            e.printStackTrace()
        }
        return result
    }

    private fun getCommentV2Sign(apkPath: String): String {
        var comment = ""
        try {
            // If there is no channel data or no SIGNATURE_INFO_KEY entry, comment stays empty. Any
            // exception, including invalid Base64, is caught below.
            ChannelReader.getMap(File(apkPath))
                ?.let { channelMap ->
                    val channel = channelMap["channel"]
                    // The channel entry is removed from the map before it becomes ChannelInfo's
                    // extra info, so only the remaining keys are searched for SIGNATURE_INFO_KEY.
                    channelMap.remove("channel")
                    ChannelInfo(channel, channelMap)
                }
                ?.extraInfo?.get(SIGNATURE_INFO_KEY)?.let { signatureInfo ->
                    comment = String(Base64.decode(signatureInfo, Base64.NO_WRAP))
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return comment
    }

    private fun writeCommentV2Sign(
        apkPath: String,
        comment: String
    ): Boolean {
        var result = false
        try {
            val params: MutableMap<String, String?> = HashMap()
            // The comment is turned into UTF-8 bytes and then into Base64 without line breaks,
            // matching the decode in getCommentV2Sign. For example, "ab" becomes bytes 0x61 0x62,
            // which are stored as "YWI=".
            params[SIGNATURE_INFO_KEY] =
                String(Base64.encode(comment.toByteArray(), Base64.NO_WRAP))
            // A null channel is passed, with only the encoded comment as extra info.
            ChannelWriter.put(File(apkPath), null, params)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result;
    }

}
