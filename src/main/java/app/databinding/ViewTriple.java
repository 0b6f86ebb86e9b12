/*
 * Holder whose three final fields, a ViewGroup and two views, are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTriple {

    public final ViewGroup container;

    public final View firstView;

    public final View secondView;

    public ViewTriple(ViewGroup container, View firstView, View secondView) {
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
