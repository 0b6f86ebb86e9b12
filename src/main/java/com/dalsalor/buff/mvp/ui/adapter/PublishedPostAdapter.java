package com.dalsalor.buff.mvp.ui.adapter;

import androidx.fragment.app.Fragment;

import com.dalsalor.buff.mvp.ui.activity.PublishedPostActivity;

/**
 * The posts a forum user has published, on the in-review page or the approved one; each row as on
 * a forum user's page (BbsPostAdapter).
 */
public class PublishedPostAdapter extends BbsPostAdapter {

    public PublishedPostAdapter(int layoutResId, PublishedPostActivity activity, Fragment fragment) {
        super(activity, layoutResId);
    }
}
