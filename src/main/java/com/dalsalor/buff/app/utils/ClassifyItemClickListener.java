package com.dalsalor.buff.app.utils;

import android.view.View;

/** A click on a tag or keyword row of the older version's classify and search lists, with its position. */
public interface ClassifyItemClickListener {

    void onItemClick(View view, int position);
}
