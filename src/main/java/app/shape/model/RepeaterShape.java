package app.shape.model;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatableFloatValue;
import animatable.AnimatablePointValue;
import content.Content;
import content.RepeaterContent;

/**
 * Keeps only the copies value. The name passed to the constructor is not stored.
 */
public final class RepeaterShape implements ContentModel {
    public final AnimatablePointValue<Float, Float> copies;

    public RepeaterShape(String name, AnimatableFloatValue copies) {
        this.copies = copies;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        return new RepeaterContent(lottieDrawable, baseLayer, this);
    }
}
