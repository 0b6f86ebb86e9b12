/*
 * Holds the drawables and layout numbers behind a Material card: a background shape, a checked
 * layer made of a ripple, a shape and an icon, and the padding around them. setShape pushes one
 * shape model to every shape drawable that exists. The inset methods derive compat padding from
 * the card's maximum elevation plus the largest corner inset. The checked icon fades through an
 * alpha animation whose progress is kept in animationProgress, so a reversed toggle resumes from
 * the current value. updateLayerInsets and the layer update in setCheckedIcon do nothing until
 * createCheckedLayer has built the layer.
 */
package card;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.cardview.widget.CardView;
import com.google.android.material.shape.CutCornerTreatment;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.view.ViewCompat;
import app.sdk.ConfigLoader;

public final class CardViewHelper {
    /**
     * 1 - COS_45_DEGREES is about 0.293. Multiplied by a radius, it gives how far a rounded
     * corner's arc sits inside the square corner.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    /**
     * Used in place of a null checked icon on API 28 and below. On newer versions it is null, so
     * clearing the icon stores null.
     */
    public static final ColorDrawable COMPAT_SHADOW_DRAWABLE =
            Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    /**
     * Margin between the checked icon layer and the card edge, used by updateLayerInsets.
     */
    public int insetBase;
    /**
     * Extent of the icon along each axis, subtracted together with the margin to get the far-side
     * inset.
     */
    public int insetExtra;
    /**
     * Only the END and BOTTOM bits are tested. Any other gravity places the icon at the top start.
     */
    public int gravity;
    public int insetOffset;
    public final MaterialCardView cardView;
    public final Rect contentBounds;
    public final MaterialShapeDrawable backgroundShape;
    public final MaterialShapeDrawable checkedCardShape;
    public final TimeInterpolator checkInterpolator;
    public final int checkedHideDuration;
    public final int checkedShowDuration;
    public Drawable foreground;
    public Drawable checkedIcon;
    public ShapeAppearanceModel shapeAppearance;
    public ValueAnimator checkAnimator;
    public ColorStateList checkedIconTint;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleShape;
    public boolean dirty;
    /**
     * Checked icon visibility from 0 (hidden) to 1 (shown). Each animation frame writes it, and so
     * does a non-animated setChecked.
     */
    public float animationProgress;
    public LayerDrawable layerDrawable;
    /**
     * When true, updateBackground leaves the card's background alone and only rewraps the
     * foreground.
     */
    public boolean backgroundSetExternally;
    public ColorStateList rippleColorStateList;
    public ColorStateList rippleColor;

    public CardViewHelper(MaterialCardView cardView, AttributeSet attributeSet, int defStyleAttr) {
        int defStyleRes = MaterialCardView.o;
        contentBounds = new Rect();
        backgroundSetExternally = false;
        animationProgress = 0.0F;
        this.cardView = cardView;
        backgroundShape = new MaterialShapeDrawable(cardView.getContext(), attributeSet, defStyleAttr, defStyleRes);
        backgroundShape.initWithContext(cardView.getContext());
        backgroundShape.refresh();
        // The builder starts from the background shape's own model, so only the corner size set
        // below can differ.
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = new ShapeAppearanceModel.Builder(backgroundShape.drawableState.shapeModel);
        TypedArray attributes =
                cardView.getContext().obtainStyledAttributes(attributeSet, R.styleable.CardView, defStyleAttr, R.style.CardView);
        // All corners are overridden only when cardCornerRadius is present in the attributes.
        // Otherwise the resolved corners stay as they are.
        if (attributes.hasValue(R.styleable.CardView_cardCornerRadius)) {
            shapeAppearanceModelBuilder.setAllCornerSizes(attributes.getDimension(R.styleable.CardView_cardCornerRadius, 0.0F));
        }
        // Must exist before setShape so that it receives the same model. The ripple shape is still
        // null here and is skipped.
        checkedCardShape = new MaterialShapeDrawable();
        setShape(new ShapeAppearanceModel(shapeAppearanceModelBuilder));
        checkInterpolator =
                MotionUtils.resolveInterpolator(
                        cardView.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        AnimationUtils.LINEAR_INTERPOLATOR);
        // Falls back to 300 ms when the theme defines no duration, and the hide duration below
        // does the same.
        checkedShowDuration =
                MotionUtils.resolveDuration(
                        cardView.getContext(),
                        R.attr.motionDurationShort2,
                        300);
        checkedHideDuration =
                MotionUtils.resolveDuration(
                        cardView.getContext(),
                        R.attr.motionDurationShort1,
                        300);
        attributes.recycle();
    }

    /** Returns how far the given corner shape reaches into the card for the given corner radius. */
    public static float edgeInset(ConfigLoader cornerTreatment, float cornerRadius) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            // For example, radius 10 gives (1 - 0.707) * 10, about 2.93.
            return (float) ((1.0 - COS_45_DEGREES) * cornerRadius);
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            // The midpoint of a cut corner's diagonal lies half the corner size in from each edge,
            // so size 10 gives 5.
            return cornerRadius / 2.0F;
        }
        // Any other treatment, including null, adds no inset.
        return 0.0F;
    }

    /**
     * Gets the max edge inset, the largest inset any of the four corners of the card shape needs.
     */
    public final float getMaxCornerShadowInset() {
        // Each corner pairs the treatment from shapeAppearance with the size from the background
        // shape's model, resolved against its current bounds, so the result changes with those
        // bounds.
        ConfigLoader cornerTreatment = shapeAppearance.topLeftCorner;
        MaterialShapeDrawable shape = backgroundShape;
        return Math.max(
                Math.max(
                        edgeInset(cornerTreatment, shape.getTopLeftCornerSize()),
                        edgeInset(shapeAppearance.topRightCorner, shape.drawableState.shapeModel.topRightCornerSize.getCornerSize(shape.getBoundsAsRectF()))),
                Math.max(
                        edgeInset(shapeAppearance.bottomRightCorner, shape.drawableState.shapeModel.bottomRightCornerSize.getCornerSize(shape.getBoundsAsRectF())),
                        edgeInset(shapeAppearance.bottomLeftCorner, shape.drawableState.shapeModel.bottomLeftCornerSize.getCornerSize(shape.getBoundsAsRectF()))));
    }

    /**
     * Builds the ripple and the layer lazily and only once. Later calls return the cached layer,
     * and the icon inside it is swapped through setCheckedIcon.
     */
    public final LayerDrawable createCheckedLayer() {
        if (rippleDrawable == null) {
            rippleShape = new MaterialShapeDrawable(shapeAppearance);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }
        if (layerDrawable == null) {
            // The ripple sits at the bottom and the icon on top. Index 2 is the icon, which is the
            // layer that gets the id and the insets.
            LayerDrawable layerDrawable =
                    new LayerDrawable(new Drawable[] {rippleDrawable, checkedCardShape, checkedIcon});
            this.layerDrawable = layerDrawable;
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return layerDrawable;
    }

    /**
     * With compat padding on, the vertical inset is 1.5 times the max elevation and the horizontal
     * inset equals it, each plus the corner inset when shouldAddCornerPadding holds, rounded up.
     * Elevation 4 with no corner padding gives 4 horizontal and 6 vertical. Without compat
     * padding, every inset is 0.
     */
    public final CardInsetDrawable wrapWithPadding(Drawable drawable) {
        CardView cardView = this.cardView;
        int horizontalPadding = 0;
        int verticalPadding = 0;
        if (cardView.getUseCompatPadding()) {
            verticalPadding =
                    (int) Math.ceil(cardView.getMaxCardElevation() * 1.5F + (shouldAddCornerPadding() ? getMaxCornerShadowInset() : 0.0F));
            horizontalPadding =
                    (int) Math.ceil(cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerShadowInset() : 0.0F));
        }
        return new CardInsetDrawable(
                drawable,
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding);
    }

    /**
     * Positions the checked icon layer inside the card from the gravity, the margin and the size of
     * the icon, taking compat padding and the layout direction into account.
     */
    public final void updateLayerInsets(int width, int height) {
        if (layerDrawable != null) {
            CardView cardView = this.cardView;
            int horizontalContentInset = 0;
            int verticalContentInset = 0;
            if (cardView.getUseCompatPadding()) {
                // These are twice the wrapWithPadding amounts, since padding is taken off both
                // sides. Elevation 4 gives 8 horizontal and 12 vertical.
                verticalContentInset =
                        (int) Math.ceil((cardView.getMaxCardElevation() * 1.5F + (shouldAddCornerPadding() ? getMaxCornerShadowInset() : 0.0F)) * 2.0F);
                horizontalContentInset =
                        (int) Math.ceil((cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerShadowInset() : 0.0F)) * 2.0F);
            }
            int left;
            // With END set, the left inset is the width left after the margin, the icon extent and
            // the padding. Width 200, margin 16, extent 24 and padding 0 give left 160 and right
            // 16.
            if((gravity & Gravity.END) == Gravity.END){left = width - insetBase - insetExtra - horizontalContentInset;}else{left = insetBase;}
            int top;
            // BOTTOM works the same way vertically, placing the icon margin-distance above the
            // bottom edge.
            if((gravity & Gravity.BOTTOM) == Gravity.BOTTOM){top = height - insetBase - insetExtra - verticalContentInset;}else{top = insetBase;}
            int right;
            if((gravity & Gravity.END) == Gravity.END){right = insetBase;}else{right = width - insetBase - insetExtra - horizontalContentInset;}
            int bottom;
            if((gravity & Gravity.BOTTOM) == Gravity.BOTTOM){bottom = insetBase;}else{bottom = height - insetBase - insetExtra - verticalContentInset;}
            // Right-to-left layout mirrors the horizontal insets.
            if(ViewCompat.e_2.d(cardView) == 1){
                int temp = left;
                left = right;
                right = temp;
            }
            // Index 2 is the checked icon layer.
            layerDrawable.setLayerInset(2, left, top, right, bottom);
        }
    }

    public final void setChecked(boolean checked, boolean animate) {
        Drawable checkedIcon = this.checkedIcon;
        // Nothing happens while no checked icon is set.
        if (checkedIcon != null) {
            float checkedValue = checked ? 1.0F : 0.0F;
            if (animate) {
                // Share of the full duration still needed to reach the target.
                float remaining = checked ? 1.0F - animationProgress : animationProgress;
                // The running animator is cancelled first so that it stops writing
                // animationProgress before the new one starts.
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    checkAnimator = null;
                }
                checkAnimator = ValueAnimator.ofFloat(animationProgress, checkedValue);
                // Type 0 makes the dispatcher set the icon alpha and animationProgress on every
                // frame.
                checkAnimator.addUpdateListener(new AnimationUpdateDispatcher(0, this));
                checkAnimator.setInterpolator(checkInterpolator);
                // Scaling by the remaining share keeps the fade speed even. Hiding from progress
                // 0.4 with a 300 ms hide duration lasts 120 ms.
                checkAnimator.setDuration(
                        (long) ((checked ? checkedShowDuration : checkedHideDuration) * remaining));
                checkAnimator.start();
            } else {
                // Jumps straight to fully opaque or fully transparent.
                checkedIcon.setAlpha((int) (255.0F * checkedValue));
                animationProgress = checkedValue;
            }
        }
    }

    public final void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            // Wrapped and mutated so that the tint applied next changes only this card's copy of
            // the drawable.
            this.checkedIcon = DrawableCompat.wrap(checkedIcon).mutate();
            DrawableCompat.setTintList(this.checkedIcon, checkedIconTint);
            // Matches the new icon's alpha to the card's current checked state, without animation.
            setChecked(cardView.isChecked(), false);
        } else {
            this.checkedIcon = COMPAT_SHADOW_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            // Swaps the icon inside an existing layer by its id. Without a layer, the new icon is
            // picked up when createCheckedLayer builds one.
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * The null checks cover calls made before the checked or ripple shapes exist, as in the
     * constructor.
     */
    public final void setShape(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        MaterialShapeDrawable cardViewShape = backgroundShape;
        cardViewShape.setShapeAppearanceModel(shapeAppearanceModel);
        // The shadow bitmap is enabled only for shapes that are not plain rounded rectangles.
        cardViewShape.shadowBitmapEnabled = !cardViewShape.isRoundRect();
        MaterialShapeDrawable checkedCardShape = this.checkedCardShape;
        if (checkedCardShape != null) {
            checkedCardShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable rippleShape = this.rippleShape;
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean shouldAddCornerPadding() {
        CardView cardView = this.cardView;
        return cardView.getPreventCornerOverlap() && backgroundShape.isRoundRect() && cardView.getUseCompatPadding();
    }

    public final void updateContentPadding() {
        MaterialCardView cardView = this.cardView;
        // The corner inset is added when overlap prevention is on for a shape that is not a
        // rounded rectangle, or when shouldAddCornerPadding holds.
        float maxContentInset =
                (cardView.getPreventCornerOverlap() && !backgroundShape.isRoundRect()
                        || shouldAddCornerPadding()
                        ? getMaxCornerShadowInset()
                        : 0.0F);
        // The rounded-corner inset for the card's radius is taken back off when overlap prevention
        // and compat padding are both on.
        float removedContentInset =
                (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                        ? (float) ((1.0 - COS_45_DEGREES) * cardView.getCardViewRadius())
                        : 0.0F);
        // The result is truncated toward zero and added to all four sides. An inset of 3 with
        // bounds (8, 8, 8, 8) gives (11, 11, 11, 11).
        int horizontalContentInset = (int) (maxContentInset - removedContentInset);
        Rect contentBounds = this.contentBounds;
        int left = (horizontalContentInset + contentBounds.left);
        int top = (horizontalContentInset + contentBounds.top);
        int right = (horizontalContentInset + contentBounds.right);
        int bottom = (horizontalContentInset + contentBounds.bottom);
        cardView.c.set(left, top, right, bottom);
        CardView.g_4.s(cardView.e);
    }

    public final void updateBackground() {
        // Only the background depends on the external flag. The foreground is rewrapped on every
        // call, so it picks up the current compat padding.
        if (!backgroundSetExternally) {
            cardView.setBackgroundInternal(wrapWithPadding(backgroundShape));
        }
        cardView.setForeground(wrapWithPadding(foreground));
    }

}
