/*
 * Stores a text marker in an APK's zip comment area and reads it back. getSpread reads the running
 * app's own package comment through ZipCommentEditor. readApk and writeApk work on raw bytes
 * instead: writeApk appends the message and then its two-byte length. readApk walks back from the
 * end of the file using that trailing length. Both byte helpers use little-endian order, which is
 * what lets a written marker be read back.
 */
package com.dalsalor.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import zipcomment.ZipCommentEditor;

/**
 * Reads and writes a string stored in the zip comment of an APK.
 */
public class MCPTool {
    /**
     * Returns null when context is null, rather than throwing.
     */
    public static String getPackagePath(Context context) {
        String packagePath = null;
        if (context != null) {
            packagePath = context.getPackageCodePath();
        }
        return packagePath;

    }

    public static String getSpread(Context context) {
        String packageCodePath = getPackagePath(context);

        String comment = null;
        try {
            // A ZipException turns into an empty string, so callers can tell a failed read from a
            // successful one only by the empty result.
            comment = new ZipCommentEditor(packageCodePath).readComment();
        } catch (ZipException e) {
            e.printStackTrace();
            comment = "";
        }
        return comment;
    }

    /**
     * Stand-alone entry point that writes the fixed comment "123" into an APK at a fixed local
     * path.
     */
    public static void main(String[] args) throws Exception {
        String path = "C:/Users/Administrator/Desktop/MCPTool/buff_测试_05201536.apk";
        ZipCommentEditor editor = new ZipCommentEditor(path);

        editor.writeComment("123");
    }

    public static String readApk(File apk) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(apk, "r");
            // 从后向前读，先读注释长度
            long fileLength = raf.length();
            // 获取注释长度(最后2个字节)
            byte[] size = new byte[2];
            // Example: a file ending in bytes 03 00 gives commentLength 3, so the three bytes just
            // before those two are read and decoded.
            long simpLenPos = fileLength - size.length;
            raf.seek(simpLenPos);
            raf.readFully(size);
            short commentLength = stream2Short(size, 0);
            // 直接根据注释长度读取注释内容
            byte[] comment = new byte[commentLength];
            long commendPos = simpLenPos - commentLength;
            raf.seek(commendPos);
            raf.readFully(comment);

            return new String(comment, "utf-8"); // 读取的信息
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {
            }
        }
        // Reached only after opening or reading throws an IOException; errors while closing are
        // ignored.
        return null;
    }

    // short转换为两个字节的byte数据
    private static byte[] short2Stream(short s) {

        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(s);
        // array() returns the whole backing array regardless of position, so the result is the two
        // written bytes; for 5 it is 05 00.
        bb.flip();
        return bb.array();
    }

    // 由于short是两个字节，所以只要传入两个字节，分别为short的高低位
    private static short stream2Short(byte[] b, int index) {

        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.put(b[index]);
        bb.put(b[index + 1]);
        // Reads at absolute index 0, so b[index] is the low byte and b[index + 1] the high byte;
        // bytes 05 00 give 5.
        return bb.getShort(0);
    }

    public static void writeApk(File apk, String message) {
        ZipFile zipFile = null;
        RandomAccessFile raf = null;
        ByteArrayOutputStream baos = null;
        try {
            // zipfile可以实例化
            zipFile = new ZipFile(apk);

            // 文件注释
            if (zipFile.getComment() != null) {
                // A non-null comment stops the write and leaves the file untouched.
                return;
            }
            byte[] fileMsg = message.getBytes();
            baos = new ByteArrayOutputStream();
            //正文
            baos.write(fileMsg);

            // 注释长度(固定小端)
            baos.write(short2Stream((short) fileMsg.length));

            // The write then overwrites the zip's own two-byte comment length with the size of
            // content, and appends content. Example: "abc" gives content 61 62 63 03 00, so the
            // file ends in 05 00 61 62 63 03 00. readApk later reads 03 00 and then "abc".
            byte[] content = baos.toByteArray();

            // 准备写到源apk里面去
            raf = new RandomAccessFile(apk, "rw");
            // 把指针移到注释处
            raf.seek(apk.length() - 2);
            // 写入注释长度
            raf.write(short2Stream((short) content.length));
            // 写入注释内容
            raf.write(content);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 释放文件资源
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
                if (baos != null) {
                    baos.close();
                }
                if (raf != null) {
                    raf.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
