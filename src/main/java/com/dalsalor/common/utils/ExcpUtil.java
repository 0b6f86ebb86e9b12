package com.dalsalor.common.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExcpUtil {

    private ExcpUtil() {
    }

    /** The throwable's stack trace as text, for failure reports. */
    public static String buildErrorMessage(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
