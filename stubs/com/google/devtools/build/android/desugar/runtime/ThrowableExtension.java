// Stand-in for the desugar runtime's ThrowableExtension (the helper a Java 7 desugaring put in place of
// Throwable.printStackTrace()): here it simply prints the stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
