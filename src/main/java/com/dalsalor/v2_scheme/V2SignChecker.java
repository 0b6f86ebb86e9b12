package com.dalsalor.v2_scheme;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Tells whether an APK carries a v2 signature: an APK Signing Block just before its central
 * directory that holds the v2 scheme's entry.
 */
public final class V2SignChecker {
    private static final long V2_SIGNATURE_ID = 0x7109871aL;

    private V2SignChecker() {
    }

    public static boolean isV2Signature(File apk) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(raf);
            if (cdOffset < 32) {
                return false;
            }
            byte[] tail = new byte[24];
            raf.seek(cdOffset - 24);
            raf.readFully(tail);
            ByteBuffer b = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
            long size = b.getLong(0);
            if (!"APK Sig Block 42".equals(new String(tail, 8, 16, "US-ASCII")) || size < 24 || size > cdOffset) {
                return false;
            }
            // the pairs lie between the leading size field and the trailing size and magic
            long start = cdOffset - size - 8;
            byte[] pairs = new byte[(int) (size - 24)];
            raf.seek(start + 8);
            raf.readFully(pairs);
            ByteBuffer p = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (p.remaining() >= 12) {
                long len = p.getLong();
                int id = p.getInt();
                if ((id & 0xffffffffL) == V2_SIGNATURE_ID) {
                    return true;
                }
                p.position(p.position() + (int) len - 4);
            }
            return false;
        }
    }

    /** The central directory's offset from the end-of-central-directory record, or -1. */
    static long centralDirectoryOffset(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        long min = Math.max(0, length - 22 - 0xffff);
        for (long pos = length - 22; pos >= min; pos--) {
            raf.seek(pos);
            if (Integer.reverseBytes(raf.readInt()) == 0x06054b50) {
                raf.seek(pos + 16);
                return Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
            }
        }
        return -1;
    }
}
