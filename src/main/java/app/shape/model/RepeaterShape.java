/*
 * Model of a repeater that holds only its animated copy count; toContent() wraps it in a
 * RepeaterContent for the given layer.
 */
package app.shape.model;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RepeaterContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public final class RepeaterShape implements ContentModel {
    /**
     * copies is an animated float, so the count can change while the animation runs.
     */
    public final AnimatableFloatValue copies;

    public RepeaterShape(String name, AnimatableFloatValue copies) {
        this.copies = copies;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        // Only the drawable, the layer and this model are passed on.
        return new RepeaterContent(lottieDrawable, baseLayer, this);
    }
}
