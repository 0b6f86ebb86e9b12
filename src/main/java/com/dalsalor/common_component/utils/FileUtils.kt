/*
 * Copies one file stream into another through their channels and closes both channels however the
 * copy ends.
 */
package com.dalsalor.common_component.utils

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object FileUtils{
    @JvmField
    var copyCount = 0

    @JvmStatic
    fun copyFile(fis: FileInputStream, fos: FileOutputStream) {
        var inChannel: FileChannel?= null//输入文件
        var outChannel: FileChannel?= null
        try {
            inChannel = fis.channel
            outChannel = fos.channel

            var size: Long = inChannel.size()
            var position = 0L
            // transferTo may move fewer bytes than asked, so the loop resumes at position until it
            // reaches size, which is read once at the start.
            while (position < size) {
                val transferred = inChannel.transferTo(position, size - position, outChannel)
                // A zero or negative count stops the loop rather than spinning on a stalled
                // transfer.
                if (transferred <= 0) break
                position += transferred
            }
        }catch (e:IOException) {
            // A failed copy reaches the caller, which can drop the incomplete output.
            e.printStackTrace()
            throw e
        }finally {
            FileUtils.closeQuietly(inChannel)
            FileUtils.closeQuietly(outChannel)
        }
    }

    @JvmStatic
    fun closeQuietly(channel: FileChannel?) {
        // Null is skipped and a failing close is swallowed.
        if (channel!=null) {
            try {
                channel.close()
            }catch (ignored: IOException) {}
        }
    }
}
