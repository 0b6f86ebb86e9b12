/*
 * Immutable model of a named, indexed path whose shape is held in an AnimatableIntegerValue;
 * toContent() wraps it in a ShapeContent for the given layer.
 */
package app.shape.model;

import android.support.v4.media.c_2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

public final class ShapePath implements ContentModel {
    public final String name;
    public final int index;
    public final AnimatableIntegerValue shapePath;
    public final boolean hidden;

    /**
     * Values are stored without checks; index may be any int.
     */
    public ShapePath(String name, int index, AnimatableIntegerValue shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        return new ShapeContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // The string shows only name and index; shapePath and hidden are left out.
        StringBuilder stringBuilder = new StringBuilder("ShapePath{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", index=");
        return c_2.l(stringBuilder, this.index, '}');
    }
}
