/*
 * Contract for parsed shape models: each turns itself into a Lottie Content drawn for a given
 * drawable, composition and layer.
 */
package app.shape.model;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;

public interface ContentModel {
    Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer);
}
