// Stand-in for a ByteDance AppLog setting value (obfuscated; kept under the name the app's code uses): the app
// puts d_2.a into InitConfig.e; the stand-in AppLog reads nothing from it.
package n8;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
