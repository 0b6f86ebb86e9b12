package kotlin.reflect;

/**
 * One of the app's own small classes, renamed by the shrinker and placed in this package. Only the
 * member that the callers use is here.
 */
public final class p_2 {
    private p_2() {
    }

    /**
     * The login token as the web page's bridge receives it: unchanged, as the app's other login
     * bridge (LoginInfoEvent) sends it.
     */
    public static String f(String token) {
        return token;
    }
}
