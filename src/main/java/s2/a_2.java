package s2;

/**
 * The app's own discount check, renamed by the shrinker and left in this package.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Whether the discount, shown times ten, needs no more than one decimal: 0.85 (8.5) does,
     * 0.855 (8.55) does not. Float discounts are compared with a small tolerance.
     */
    public static boolean k(double discount) {
        double hundredths = discount * 100;
        return Math.abs(hundredths - Math.rint(hundredths)) < 1e-4;
    }
}
