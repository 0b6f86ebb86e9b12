/*
 * Abstract base holding a root ConstraintLayout, two RecyclerViews and a bottom Space. All four
 * are fixed once by a subclass constructor, and there are no layout variables or observed fields.
 * Its static inflate method leaves the choice of concrete class to DataBindingUtil, which finds
 * the generated mapper for the given layout resource and returns the binding it creates.
 */
package user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.user_component.R;

public abstract class WelfareBaseBinding extends ViewDataBinding {

    public static final int CLASS_INIT;

    public final ConstraintLayout rootLayout;

    public final RecyclerView welfareList;

    public final RecyclerView giftList;

    public final Space bottomSpace;

    static {
        CLASS_INIT = 0;
    }

    public WelfareBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView welfareList, RecyclerView giftList, Space bottomSpace) {
        // The 0 means no local fields are observed, so onFieldChange has nothing to handle.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.welfareList = welfareList;
        this.giftList = giftList;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_user_installed_game.xml through the data-binding mapper. */
    @NonNull
    public static WelfareBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters, and attachToParent decides whether the inflated root
        // is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_user_installed_game, parent, attachToParent);
    }
}
