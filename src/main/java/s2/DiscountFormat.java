package s2;

/**
 * The app's own discount check, renamed by the shrinker and left in this package.
 */
public final class DiscountFormat {
    private DiscountFormat() {
    }

    /**
     * Whether the discount, shown times ten, needs no more than one decimal: 0.85 (8.5) does,
     * 0.855 (8.55) does not. Float discounts are compared with a small tolerance.
     */
    public static boolean fitsOneDecimal(double discount) {
        double hundredths = discount * 100;
        return Math.abs(hundredths - Math.rint(hundredths)) < 1e-4;
    }
}
