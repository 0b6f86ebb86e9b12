// Stand-in for Meituan Walle com.meituan.android.walle.ChannelWriter: merges a channel and extra
// info into the JSON entry of the APK Signing Block (the v2 signature entries are kept; the
// central directory offset is moved by the change in the block's size).
package com.meituan.android.walle;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ChannelWriter {
    private ChannelWriter() {
    }

    public static void put(File apkFile, String channel) throws IOException {
        put(apkFile, channel, null);
    }

    public static void put(File apkFile, String channel, Map<String, String> extraInfo) throws IOException {
        Map<String, String> data = new HashMap<>();
        Map<String, String> old = ChannelReader.getMap(apkFile);
        if (old != null) {
            data.putAll(old);
        }
        if (extraInfo != null) {
            for (Map.Entry<String, String> e : extraInfo.entrySet()) {
                if (!ChannelReader.CHANNEL_KEY.equals(e.getKey()) && e.getValue() != null) {
                    data.put(e.getKey(), e.getValue());
                }
            }
        }
        if (channel != null && !channel.isEmpty()) {
            data.put(ChannelReader.CHANNEL_KEY, channel);
        }
        byte[] value = new JSONObject(data).toString().getBytes(StandardCharsets.UTF_8);
        try (RandomAccessFile raf = new RandomAccessFile(apkFile, "rw")) {
            SigningBlock block = SigningBlock.read(raf);
            if (block == null) {
                throw new IOException("no APK Signing Block in " + apkFile);
            }
            block.pairs.put(SigningBlock.WALLE_ID, value);
            block.write(raf);
        }
    }
}
