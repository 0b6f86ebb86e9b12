/*
 * An image view that carries the PictureUnit it shows, so the editor can read the picture's data
 * back from the view when it deletes or serializes an image item.
 */
package com.dalsalor.buff.app.widget.richtext;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;

public class RichImageView extends android.support.v7.widget.AppCompatImageView {

    /**
     * Null until setPictureUnit is called; the editor sets it before loading the image.
     */
    private PictureUnit pictureUnit;

    public RichImageView(Context context) {
        this(context, null);
    }

    public RichImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PictureUnit getPictureUnit() {
        return pictureUnit;
    }

    public void setPictureUnit(PictureUnit pictureUnit) {
        this.pictureUnit = pictureUnit;
    }
}
