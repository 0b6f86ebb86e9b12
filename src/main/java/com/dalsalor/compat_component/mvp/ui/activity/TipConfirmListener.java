/*
 * Empty final class implementing CompatMarkerInterface; the trade details tip popup passes one to
 * its dismiss listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.utils.CompatMarkerInterface;

public final class TipConfirmListener implements CompatMarkerInterface {
}
