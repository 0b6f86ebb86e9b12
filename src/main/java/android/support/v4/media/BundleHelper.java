package android.support.v4.media;

import android.os.Bundle;
import android.widget.PopupWindow;

/**
 * Code that the shrinker outlined from the app's own classes and placed in this package, under a
 * readable name.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** Closes the popup and returns a new bundle for the next screen. */
    public static Bundle createBundle(PopupWindow popup) {
        popup.dismiss();
        return new Bundle();
    }
}
