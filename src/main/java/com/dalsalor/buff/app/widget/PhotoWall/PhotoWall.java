/*
 * Builds a grid of pictures from a list of address strings. setImages clears the wall and fills
 * horizontal rows of square, centre-cropped cells, or full-width pictures when there is one
 * column. Each picture is loaded with Glide, and a tap opens the preview with the whole list and
 * the tapped index. Calling setImages again replaces everything shown.
 */
package com.dalsalor.buff.app.widget.PhotoWall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.common.utils.UtilsUri;

import java.util.List;

/**
 * The pictures of a forum post or floor, in rows of a given number of columns; a tap shows them
 * full screen from the one tapped.
 */
public class PhotoWall extends LinearLayout {

    public PhotoWall(Context context) {
        this(context, null);
    }

    public PhotoWall(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * columns must be at least 1, because both the index and the width are divided by it; an empty
     * list leaves the wall empty.
     */
    public void setImages(final List<String> images, int columns) {
        removeAllViews();
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < images.size(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ImageView image = new ImageView(getContext());
            LayoutParams params;
            if (columns == 1) {
                image.setAdjustViewBounds(true);
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            } else {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // This uses the screen's width, not the view's, minus a gap beside every cell. At
                // 1080 px and density 3 (gap 12) with 3 columns, the side is (1080 - 48) / 3 = 344
                // px.
                int side = (getResources().getDisplayMetrics().widthPixels - gap * (columns + 1)) / columns;
                params = new LayoutParams(side, side);
            }
            params.setMargins(0, gap, gap, 0);
            row.addView(image, params);
            Glide.with(getContext()).load(UtilsUri.getUriOrNull(images.get(i))).into(image);
            final int index = i;
            image.setOnClickListener(v -> BbsNavigator.openImagePreview(getContext(), images, index));
        }
    }
}
