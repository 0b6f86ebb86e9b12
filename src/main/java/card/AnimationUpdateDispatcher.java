/*
 * Routes each animator frame to one target, chosen by the type code given at construction. The
 * target object is cast to the class that code expects, so a mismatched pair fails with a
 * ClassCastException on the first frame.
 */
package card;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.internal.e_2;
import com.google.android.material.textfield.d_2;
import com.google.android.material.textfield.j_2;
import com.google.android.material.textfield.k_2;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public AnimationUpdateDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
                CardViewHelper helper = (CardViewHelper)target;
                float progress = (Float)animation.getAnimatedValue();
                Drawable checkedIcon = helper.checkedIcon;
                // Maps progress 0..1 to alpha 0..255, so 0.5 gives 127. The progress is also
                // stored so that a later setChecked starts from the point this frame reached.
                checkedIcon.setAlpha((int)(progress * 255.0F));
                helper.animationProgress = progress;
                break;
            case 1:
                ((e_2)target).a(animation.getAnimatedFraction());
                break;
            case 2:
                k_2 holder = (d_2)target;
                float scale = (Float)animation.getAnimatedValue();
                holder.d.setScaleX(scale);
                holder.d.setScaleY(scale);
                break;
            // Any type other than 0, 1 or 2 lands here.
            default:
                k_2 alphaTarget = (j_2)target;
                alphaTarget.d.setAlpha((Float)animation.getAnimatedValue());
                break;
        }
    }
}
