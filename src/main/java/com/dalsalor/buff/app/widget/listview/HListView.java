package com.dalsalor.buff.app.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A list laid out in one horizontal row (the post editor's reminded users and app screenshots).
 */
public class HListView extends LinearLayout {

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
