package com.dalsalor.v2_scheme

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the APK Signing Block (the block before the ZIP central directory that APK Signature Scheme
 * v2 adds): whether a package is v2-signed, and the ID-value pairs the block holds (the channel
 * information is one of them).
 */
object V2SignChecker {

    /** The ID of the APK Signature Scheme v2 block. */
    private const val V2_SIGNATURE_ID = 0x7109871a

    private const val EOCD_SIGNATURE = 0x06054b50
    private const val MAGIC = "APK Sig Block 42"

    @JvmStatic
    @Throws(IOException::class)
    fun isV2Signature(file: File): Boolean = signingBlockPairs(file)?.containsKey(V2_SIGNATURE_ID) == true

    @JvmStatic
    @Throws(IOException::class)
    fun hasV2Signature(file: File): Boolean = isV2Signature(file)

    @JvmStatic
    @Throws(IOException::class)
    fun isV2Signed(file: File): Boolean = isV2Signature(file)

    /** The ID-value pairs of the package's signing block, or null when it has none. */
    @JvmStatic
    @Throws(IOException::class)
    fun signingBlockPairs(file: File): Map<Int, ByteArray>? {
        if (!file.isFile) return null
        RandomAccessFile(file, "r").use { raf ->
            val length = raf.length()
            if (length < 22) return null
            // The end-of-central-directory record sits in the last 64 KiB + 22 bytes (comment included).
            val tailSize = minOf(length, 65535L + 22).toInt()
            val tail = ByteArray(tailSize)
            raf.seek(length - tailSize)
            raf.readFully(tail)
            val buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
            var eocd = -1
            for (i in tailSize - 22 downTo 0) {
                if (buffer.getInt(i) == EOCD_SIGNATURE) {
                    eocd = i
                    break
                }
            }
            if (eocd < 0) return null
            val centralDirectory = buffer.getInt(eocd + 16).toLong() and 0xffffffffL
            if (centralDirectory < 32) return null
            val footer = ByteArray(24)
            raf.seek(centralDirectory - 24)
            raf.readFully(footer)
            val footerBuffer = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN)
            if (String(footer, 8, 16, Charsets.US_ASCII) != MAGIC) return null
            val blockSize = footerBuffer.getLong(0)
            val start = centralDirectory - blockSize - 8
            if (blockSize < 24 || start < 0) return null
            val pairsBytes = ByteArray((blockSize - 24).toInt())
            raf.seek(start + 8)
            raf.readFully(pairsBytes)
            val pairs = ByteBuffer.wrap(pairsBytes).order(ByteOrder.LITTLE_ENDIAN)
            val result = LinkedHashMap<Int, ByteArray>()
            while (pairs.remaining() >= 12) {
                val pairLength = pairs.long
                if (pairLength < 4 || pairLength - 4 > pairs.remaining() - 4) break
                val id = pairs.int
                val value = ByteArray((pairLength - 4).toInt())
                pairs.get(value)
                result[id] = value
            }
            return result
        }
    }
}
