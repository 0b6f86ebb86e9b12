/*
 * Wraps a single circular, centre-cropped image that fills the frame, so callers load pictures
 * through the getter rather than into the frame itself.
 */
package com.dalsalor.compat_component.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalsalor.common.widget.RoundImageView;

/** The user's avatar: a round image filling the view. */
public class IdentityImageView extends FrameLayout {

    private final RoundImageView bigCircleImageView;

    public IdentityImageView(Context context) {
        // Views made in code take the attribute constructor with no attributes.
        this(context, null);
    }

    public IdentityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bigCircleImageView = new RoundImageView(context);
        bigCircleImageView.setType(RoundImageView.TYPE_CIRCLE);
        bigCircleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT both ways makes the circle follow the frame's size.
        addView(bigCircleImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The round avatar image, for loading the picture into. */
    public ImageView getBigCircleImageView() {
        return bigCircleImageView;
    }
}
