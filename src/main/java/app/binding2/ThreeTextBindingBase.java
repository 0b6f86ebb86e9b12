/*
 * Abstract data-binding base that exposes three TextViews, named only by their position.
 * Subclasses supply the rebind logic, and inflate() returns the binding created for the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;

public abstract class ThreeTextBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public ThreeTextBindingBase(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    /** Inflates item_new_game_open_server (an open server's row) and binds it. */
    public static ThreeTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic and casts its result to the declared return type, so
        // the layout's generated binding must extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_new_game_open_server, root, attachToRoot);
    }

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
}
