package windowinsets;

import android.view.WindowInsetsController;

/**
 * WindowInsetsController exists only from API 30, so callers must be on that level or later.
 */
public final class SystemBarsHelper {

    /**
     * Clears the light appearance of the status bars.
     *
     * @param windowInsetsController The WindowInsetsController instance of the window.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value 0 under this mask turns off only the light status bar flag and leaves other
        // appearance flags unchanged.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * Clears the light appearance of the navigation bars.
     *
     * @param windowInsetsController The WindowInsetsController instance of the window.
     */
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The same masked clear, applied to the navigation bar flag only.
        windowInsetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }
}
