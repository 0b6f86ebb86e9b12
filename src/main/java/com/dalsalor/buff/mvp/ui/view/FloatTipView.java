/*
 * A plain View with only a context constructor, adding nothing.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.view.View;

public class FloatTipView extends View {
    public FloatTipView(Context context) {
        super(context);
    }
}
