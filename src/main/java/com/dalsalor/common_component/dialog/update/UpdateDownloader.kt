/*
 * Downloads an update file and publishes its progress as a percentage in progress. The value
 * starts at 0, moves from 0 to 100 as bytes are written, and is set to -1 when the request or the
 * write fails. Callers reach the downloader through the one shared instance and call download from
 * a coroutine; cancellation is passed up rather than reported as a failure.
 */
package com.dalsalor.common_component.dialog.update

import android.os.SystemClock
import api.ApiServiceHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody
import retrofit2.Response

class UpdateDownloader {

    @JvmField
    val progress = MutableStateFlow(0)

    @JvmField
    var downloadJob: Job? = null

    companion object {
        @JvmField
        val instance = Holder.holder
    }

    /**
     * Holds the single object that instance exposes; it is created when Holder is first used.
     */
    object Holder {
        @JvmField
        val holder = UpdateDownloader()
    }

    suspend fun download(url: String, file: File) {
        val response: Response<ResponseBody>? = try {
            ApiServiceHolder.api.downloadFile(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val body = response?.body()
        // A missing response, any status other than 200, or a null body counts as failure: the
        // body is closed and -1 is published.
        if (response?.code() != 200 || body == null) { //下载失败
            try {
                body?.close()
            } catch (e: IOException) {
            }
            emitProgress(-1)
            return
        }
        val fis = body.byteStream()
        val total = body.contentLength()
        // Progress is checked only when more than 500 ms have passed since the last check, and it
        // is published only if the percentage changed.
        var postCount = SystemClock.elapsedRealtime() //500ms上报一次进度，防止频繁刷新ui
        val buf = ByteArray(4096)
        var lastProgress = 0
        var sum = 0
        var len: Int
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            while (fis.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
                sum += len
                val now = SystemClock.elapsedRealtime()
                if (total > 0 && now - postCount > 500) {
                    // For example, 2048 of 8192 bytes gives 25.
                    val newProgress = (sum * 100f / total).toInt()
                    if (lastProgress != newProgress) {
                        lastProgress = newProgress
                        emitProgress(newProgress)
                    }
                    postCount = now
                }
            }
            // report the final progress once the stream is exhausted
            val newProgress = if (total > 0) (sum * 100f / total).toInt() else 100
            // When the length is unknown (contentLength not above 0), no percentages are published
            // during the loop and the download ends at 100.
            if (lastProgress != newProgress) {
                emitProgress(newProgress)
            }
            fos.flush()
        } catch (e: IOException) {
            // lastProgress is never -1 here, so any IOException while reading or writing publishes
            // -1; both streams are still closed in finally.
            if (-1 != lastProgress) {
                emitProgress(-1)
            }
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }
            try {
                fis.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Sets the StateFlow value directly, so collectors only see the latest value.
     */
    fun emitProgress(lastProgress: Int) {
        progress.value = lastProgress
    }
}
