/*
 * Immutable model with two animated floats, position and size, an animated scale, trim, and a
 * hidden flag; toContent() turns it into a RoundedCornersContent for the given layer.
 */
package app.shape.model;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RoundedCornersContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;

public final class RoundedCornersShape implements ContentModel {
    public final String name;
    public final AnimatableFloatValue position;
    public final AnimatableFloatValue size;
    public final AnimatableScaleValue trim;
    public final boolean hidden;

    public RoundedCornersShape(String name, AnimatableFloatValue position, AnimatableFloatValue size, AnimatableScaleValue trim, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        // Each value is stored as given, with no null checks.
        this.trim = trim;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        // Only the drawable, the layer and this model are passed on; the composition is dropped.
        return new RoundedCornersContent(lottieDrawable, baseLayer, this);
    }
}
