package com.dalsalor.v2_scheme;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads an APK's signing block (the block of id-value pairs that APK signature scheme v2 puts
 * just before the zip central directory) and tells whether it holds a v2 signature.
 */
public final class V2SignChecker {
    /** The id of the APK signature scheme v2 entry. */
    public static final int V2_SIGNATURE_ID = 0x7109871a;
    private static final String MAGIC = "APK Sig Block 42";

    private V2SignChecker() {
    }

    /** Whether the APK's signing block has a v2 signature. */
    public static boolean hasV2Signature(File apk) throws IOException {
        Map<Integer, ByteBuffer> pairs = readSigningBlock(apk);
        return pairs != null && pairs.containsKey(V2_SIGNATURE_ID);
    }

    public static boolean isV2Signature(File apk) throws IOException {
        return hasV2Signature(apk);
    }

    public static boolean isV2Signed(File apk) throws IOException {
        return hasV2Signature(apk);
    }

    /** The id-value pairs of the APK's signing block, or null when it has none. */
    public static Map<Integer, ByteBuffer> readSigningBlock(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirectory = centralDirectoryOffset(file);
            if (centralDirectory < 32) {
                return null;
            }
            byte[] footer = new byte[24];
            file.seek(centralDirectory - 24);
            file.readFully(footer);
            ByteBuffer tail = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            long blockSize = tail.getLong(0);
            if (!MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))
                    || blockSize < 24 || blockSize > centralDirectory - 8) {
                return null;
            }
            byte[] block = new byte[(int) (blockSize - 24)];
            file.seek(centralDirectory - blockSize);
            file.readFully(block);
            ByteBuffer pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
            Map<Integer, ByteBuffer> result = new LinkedHashMap<>();
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                result.put(id, ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN));
            }
            return result;
        }
    }

    /** The central directory's offset from the end-of-central-directory record, or -1. */
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The record is 22 bytes plus a comment of at most 65535 bytes.
        int scan = (int) Math.min(length, 22 + 65535);
        byte[] end = new byte[scan];
        file.seek(length - scan);
        file.readFully(end);
        ByteBuffer buffer = ByteBuffer.wrap(end).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = scan - 22; i >= 0; i--) {
            if (buffer.getInt(i) == 0x06054b50) {
                return buffer.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }
}
