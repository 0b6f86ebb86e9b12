// Stand-in for BannerViewPager's options (obfuscated; kept under the name the app's code uses), reached by
// bannerViewPager.g.a(). m holds the indicator's sizes in pixels: g the gap between sliders, h the slider
// height, i and j the width of a normal and of the current slider; i (an a_2) the indicator's bottom margin.
package hc;

public class b_2 {
    public final IndicatorOptions m = new IndicatorOptions();
    public a_2 i = new a_2(0);

    public static class IndicatorOptions {
        public int g;
        public int h;
        public float i;
        public float j;
    }

    /** A margin in pixels (here the indicator's distance from the bottom). */
    public static class a_2 {
        public final int a;

        public a_2(int margin) {
            this.a = margin;
        }
    }
}
