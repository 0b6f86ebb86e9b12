package app.util;

import android.content.ComponentName;

import b0.ColorUtils;

import com.google.android.gms.gcm.OneoffTask;
import com.google.gson.internal.ObjectConstructor;

import hb.ValueFactory;
import p9.JobSchedulerCallback;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import app.common.CommonUtils;
import dagger.internal.Factory;

/**
 * Static file logger. Every write is synchronized on the class, so records from different threads
 * never interleave.
 */
public final class FileLogger implements ObjectConstructor, Factory, JobSchedulerCallback {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logTag = "";
    public static final float[][] INTERMEDIATE_MATRIX = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] INTERMEDIATE_MATRIX_INVERSE = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] XYZ_TO_SRGB = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final FileLogger INSTANCE = new FileLogger();

    public static synchronized void logInfo(String message) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(message);
        writeLog(arrayList);
    }

    /**
     * Until fileName and tag are both non-blank, writeLog drops every record.
     */
    public static synchronized void setLogConfig(String dir, String fileName, String tag) {
        logDir = dir;
        logFileName = fileName;
        logTag = tag;
    }

    /**
     * The whole stack trace becomes one entry, so the record spans several lines before its
     * closing newline.
     */
    public static synchronized void logException(Throwable throwable) {
        ArrayList arrayList = new ArrayList();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        arrayList.add(stringWriter.toString());
        writeLog(arrayList);
    }

    /**
     * A record is the tag, then ", " plus each entry, then a newline. Tag "T" with ["a", "b"]
     * writes "T, a, b". Entries must be Strings.
     */
    public static synchronized void writeLog(ArrayList logs) {
        if (!CommonUtils.isBlank(logFileName) && !CommonUtils.isBlank(logTag)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(logTag);
            Iterator it = logs.iterator();
            while (it.hasNext()) {
                stringBuffer.append(", " + ((String) it.next()));
            }
            stringBuffer.append("\n");
            try {
                // The directory is made first because createNewFile fails when the parent is
                // missing.
                File file = new File(logDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File logFile = new File(logDir, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // Append while the file stays within 51200 bytes, otherwise start it over
                Writer fileWriter = logFile.length() + ((long) stringBuffer.length()) > 51200 ? new FileWriter(logFile) : new FileWriter(logFile, true);
                fileWriter.write(stringBuffer.toString());
                fileWriter.flush();
                fileWriter.close();
            } catch (Exception e) {
                // Logging failures are ignored
            }
        }
    }

    /**
     * Lightness runs 0 to 100: under 1 returns 0xFF000000 (opaque black), over 99 returns -1
     * (opaque white). For 50, y = 66/116 ≈ 0.569 and y³ ≈ 0.184.
     */
    public static int labToArgb(float lightness) {
        if (lightness < 1.0f) {
            return -16777216;
        }
        if (lightness > 99.0f) {
            return -1;
        }
        float yValue = (lightness + 16) / 116;
        float xValue = (lightness > 8 ? yValue * yValue * yValue : lightness / 903.2963f) * WHITE_POINT_D65[1];
        // Below the cube cutoff the linear form (116y − 16) / 903.2963 is used, which equals
        // lightness / 903.2963.
        boolean isLab = yValue * yValue * yValue > 0.008856452f;
        return ColorUtils.xyzToArgb((isLab ? yValue * yValue * yValue : ((116 * yValue) - 16) / 903.2963f) * WHITE_POINT_D65[0], xValue, (isLab ? yValue * yValue * yValue : ((116 * yValue) - 16) / 903.2963f) * WHITE_POINT_D65[2]);
    }

    /**
     * Treats the int as one 0..255 channel and maps it to 0..100: 255 gives 100, and 10 gives
     * about 0.30.
     */
    public static float argbToLuminance(int argbColor) {
        float normalizedColor = argbColor / 255.0f;
        return (normalizedColor <= 0.04045f ? normalizedColor / 12.92f : (float) Math.pow((normalizedColor + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * (66/116)³ × 100 ≈ 18.42.
     */
    public static float midGrayLuminance() {
        return (float) Math.pow((50 + 16) / 116.0d, 3.0d) * 100.0f;
    }

    @Override // p9.JobSchedulerCallback
    public boolean schedule(OneoffTask oneoffTask) {
        return false;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return new TreeSet();
    }

    @Override // p9.JobSchedulerCallback
    public boolean cancel(ComponentName componentName, String tag) {
        return false;
    }

    @Override // Factory
    public Object get() {
        return new ValueFactory();
    }
}
