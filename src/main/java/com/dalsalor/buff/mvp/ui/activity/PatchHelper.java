package com.dalsalor.buff.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

/**
 * The anti-abuse code (patcha) of the forum's post and reply editors: the server's picture of the
 * code is shown above the field the user types it into, and is loaded again on a tap on the
 * picture or when the server asks for it (code 106).
 */
public class PatchHelper {
    private final RelativeLayout rlyPatcha;
    private final ImageView ivPatch;
    private final EditText tvPatch;
    private final Runnable loadPatcha;

    public PatchHelper(PublishIssueActivity activity) {
        this(activity.getRlyPatcha(), activity.getIvPatch(), activity.getTvPatch(), () -> activity.getPresenter().loadPatcha());
    }

    public PatchHelper(ReplyIssueActivity activity) {
        this(activity.getRlyPatcha(), activity.getIvPatch(), activity.getTvPatch(), () -> activity.getPresenter().loadPatcha());
    }

    private PatchHelper(RelativeLayout rlyPatcha, ImageView ivPatch, EditText tvPatch, Runnable loadPatcha) {
        this.rlyPatcha = rlyPatcha;
        this.ivPatch = ivPatch;
        this.tvPatch = tvPatch;
        this.loadPatcha = loadPatcha;
    }

    /** Asks the server for a new code; it comes back through showPatch. */
    public void refreshPatch() {
        loadPatcha.run();
    }

    /** Shows the code's picture at url and empties the field for the new code. */
    public void showPatch(String url) {
        rlyPatcha.setVisibility(View.VISIBLE);
        tvPatch.setText("");
        Glide.with(ivPatch.getContext()).load(url).into(ivPatch);
    }
}
