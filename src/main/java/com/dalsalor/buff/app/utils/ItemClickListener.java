package com.dalsalor.buff.app.utils;

import android.view.View;

/** A click on a row of the older version's lists: the clicked view and the row's position. */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
