package com.dalsalor.buff.app.widget.textview;

import android.view.View;

/** Hears a tap on a link of a text: the view and the link's url. */
public interface OnLinkClickListener {
    void onLinkClick(View widget, String url);
}
