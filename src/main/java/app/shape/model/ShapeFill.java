/*
 * Immutable model of an animated solid fill, with a color, an opacity, a path fill type and flags
 * for enabled and hidden. toContent() wraps it in a FillContent for the given layer.
 */
package app.shape.model;

import android.graphics.Path;
import android.support.v4.media.c_2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

public final class ShapeFill implements ContentModel {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableValue color;
    public final AnimatableIntegerValue opacity;
    public final boolean hidden;

    /**
     * Every field is final and set once here, so a ShapeFill never changes after construction.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValue color, AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        // The composition argument is not passed on to FillContent.
        return new FillContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ShapeFill{color=, fillEnabled=");
        return c_2.p(stringBuilder, this.fillEnabled, '}');
    }
}
