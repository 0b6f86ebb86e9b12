/*
 * Immutable model of an animated rectangle with a position, a size and a corner radius;
 * toContent() wraps it in a RectangleContent for the given layer.
 */
package app.shape.model;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public final class RectangleShape implements ContentModel {
    public final String name;
    public final AnimatableFloatValue cornerRadius;
    public final AnimatablePointValue<PointF, PointF> position;
    public final AnimatablePointValue<PointF, PointF> size;
    public final boolean reversed;

    public RectangleShape(String name, AnimatablePointValue position, AnimatableValue size, AnimatableFloatValue cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        // The cast checks only that size is an AnimatablePointValue, throwing ClassCastException
        // otherwise; its type parameters are unchecked.
        this.size = (AnimatablePointValue<PointF, PointF>) size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        // The composition argument is not passed on.
        return new RectangleContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Only position and size appear in the string; name, cornerRadius and reversed are left
        // out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
