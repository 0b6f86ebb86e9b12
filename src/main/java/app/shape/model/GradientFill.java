/*
 * Immutable model of an animated gradient fill: gradient colors, opacity, start and end points,
 * gradient type and path fill type. toContent() builds a GradientFillContent, which, unlike the
 * ellipse and rectangle contents, also receives the composition.
 */
package app.shape.model;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientFillContent;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;

public final class GradientFill implements ContentModel {
    public final Path.FillType fillType;
    public final AnimatableGradientColorValue color;
    public final AnimatableIntegerValue opacity;
    public final AnimatableValue startPoint;
    public final AnimatableValue endPoint;
    public final String name;
    public final GradientType type;
    public final boolean hidden;

    /**
     * The parameter order differs from the field order: name comes first and hidden last.
     */
    public GradientFill(String name, GradientType type, Path.FillType fillType, AnimatableGradientColorValue color, AnimatableIntegerValue opacity, AnimatableValue startPoint, AnimatableValue endPoint, boolean hidden) {
        this.type = type;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        // Hands over this model itself rather than its separate values.
        return new GradientFillContent(lottieDrawable, composition, baseLayer, this);
    }
}
