package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AppCompatImageBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Declares no observable fields. The 0 passed to super matches LOCAL_FIELD_COUNT.
     */
    public AppCompatImageBindingBase(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(view, 0, obj);
        this.imageView = appCompatImageView;
    }

    public final AppCompatImageView imageView;
}
