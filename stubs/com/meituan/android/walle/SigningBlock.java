// Part of the Walle stand-in (com.meituan.android.walle): the APK Signing Block of an APK, its ID-value
// pairs in order, and rewriting it in place.
package com.meituan.android.walle;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the signing block from the ZIP end record's central directory offset and reads its pairs
 * in order; write rebuilds the block from pairs at the same start, moves the central directory and
 * end record after it, patches the stored offset and trims the file.
 */
final class SigningBlock {
    static final int WALLE_ID = 0x71777777;
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    final Map<Integer, byte[]> pairs = new LinkedHashMap<>();
    private long start;
    private long cdOffset;
    private long eocdOffset;

    static SigningBlock read(RandomAccessFile raf) throws IOException {
        SigningBlock b = new SigningBlock();
        long length = raf.length();
        long min = Math.max(0, length - 22 - 0xffff);
        b.eocdOffset = -1;
        for (long pos = length - 22; pos >= min; pos--) {
            raf.seek(pos);
            if (Integer.reverseBytes(raf.readInt()) == 0x06054b50) {
                b.eocdOffset = pos;
                break;
            }
        }
        if (b.eocdOffset < 0) {
            return null;
        }
        raf.seek(b.eocdOffset + 16);
        b.cdOffset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
        if (b.cdOffset < 32) {
            return null;
        }
        byte[] tail = new byte[24];
        raf.seek(b.cdOffset - 24);
        raf.readFully(tail);
        long size = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN).getLong(0);
        for (int i = 0; i < 16; i++) {
            if (tail[8 + i] != MAGIC[i]) {
                return null;
            }
        }
        b.start = b.cdOffset - size - 8;
        byte[] body = new byte[(int) (size - 24)];
        raf.seek(b.start + 8);
        raf.readFully(body);
        ByteBuffer p = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        while (p.remaining() >= 12) {
            int len = (int) p.getLong();
            int id = p.getInt();
            byte[] value = new byte[len - 4];
            p.get(value);
            b.pairs.put(id, value);
        }
        return b;
    }

    void write(RandomAccessFile raf) throws IOException {
        int pairsSize = 0;
        for (byte[] v : pairs.values()) {
            pairsSize += 12 + v.length;
        }
        long size = pairsSize + 24;
        ByteBuffer out = ByteBuffer.allocate((int) (size + 8)).order(ByteOrder.LITTLE_ENDIAN);
        out.putLong(size);
        for (Map.Entry<Integer, byte[]> e : pairs.entrySet()) {
            out.putLong(e.getValue().length + 4);
            out.putInt(e.getKey());
            out.put(e.getValue());
        }
        out.putLong(size);
        out.put(MAGIC);
        byte[] rest = new byte[(int) (raf.length() - cdOffset)];
        raf.seek(cdOffset);
        raf.readFully(rest);
        long newCdOffset = start + out.capacity();
        ByteBuffer.wrap(rest).order(ByteOrder.LITTLE_ENDIAN).putInt((int) (eocdOffset - cdOffset) + 16, (int) newCdOffset);
        raf.seek(start);
        raf.write(out.array());
        raf.write(rest);
        raf.setLength(start + out.capacity() + rest.length);
    }
}
