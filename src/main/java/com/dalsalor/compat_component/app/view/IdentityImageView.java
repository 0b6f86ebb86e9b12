package com.dalsalor.compat_component.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalsalor.common.widget.RoundImageView;

/** The user's avatar: a round image filling the view, with room for an identity badge over its corner. */
public class IdentityImageView extends FrameLayout {

    private final RoundImageView bigCircleImageView;
    private final ImageView smallImageView;

    public IdentityImageView(Context context) {
        this(context, null);
    }

    public IdentityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bigCircleImageView = new RoundImageView(context);
        bigCircleImageView.setType(RoundImageView.TYPE_CIRCLE);
        bigCircleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(bigCircleImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        smallImageView = new ImageView(context);
        LayoutParams badge = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        addView(smallImageView, badge);
    }

    /** The round avatar image, for loading the picture into. */
    public ImageView getBigCircleImageView() {
        return bigCircleImageView;
    }

    /** The badge over the avatar's corner. */
    public ImageView getSmallImageView() {
        return smallImageView;
    }
}
