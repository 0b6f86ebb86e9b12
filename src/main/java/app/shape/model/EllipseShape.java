/*
 * Immutable model of an animated ellipse with a position and a size; toContent() wraps it in an
 * EllipseContent that draws it on the given layer.
 */
package app.shape.model;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public final class EllipseShape implements ContentModel {
    public final String name;
    public final AnimatablePointValue<PointF, PointF> position;
    public final AnimatableValue size;
    /**
     * reversed and hidden are stored as given; this class does not read them itself.
     */
    public final boolean reversed;
    public final boolean hidden;

    public EllipseShape(String name, AnimatablePointValue<PointF, PointF> position, AnimatableValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        // The composition argument is not passed on to EllipseContent.
        return new EllipseContent(lottieDrawable, baseLayer, this);
    }
}
