/*
 * Attaches a secondary exception to a primary one. The mechanism is chosen by the Android API
 * level, which is read once through reflection.
 */
package app.error.handler

/**
 * SDK 版本不小于 19 或无法获取版本时，使用 [Throwable.addSuppressed] 把异常附加到 cause 上，否则交给父类处理。
 */
open class SuppressingExceptionHandler : ed.a_2() {

    final override fun a(cause: Throwable, exception: Throwable) {
        // When reflection failed, for example outside Android, sdkInt is null and addSuppressed is
        // still used. Only a known level below 19 goes to the superclass.
        if (SdkIntHolder.sdkInt == null || SdkIntHolder.sdkInt!! >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    /**
     * 通过反射获得 android.os.Build.VERSION.SDK_INT 的值，只保留大于 0 的值
     */
    object SdkIntHolder {
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int)?.takeIf { it > 0 }
        } catch (t: Throwable) {
            null
        }
    }
}
