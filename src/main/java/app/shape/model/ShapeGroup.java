/*
 * Immutable model of a named group of child shape models; toContent() builds a ContentGroup from
 * this model, the layer and the composition.
 */
package app.shape.model;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;

public final class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
        this.name = name;
        // The list is stored by reference, not copied, so any later change the caller makes to it
        // shows in the group.
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(
            LottieDrawable lottieDrawable,
            LottieComposition composition, BaseLayer baseLayer) {
        return new ContentGroup(lottieDrawable, baseLayer, this, composition);
    }

    @Override
    public final String toString() {
        // Each child is printed through its own toString(), by way of Arrays.toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.items.toArray()) + '}';
    }
}
