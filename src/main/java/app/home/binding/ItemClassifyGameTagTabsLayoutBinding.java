/*
 * Binding for one tag item of the classify tag list that finds its three views by id in its own
 * public constructor, then tags the root with itself. inflate uses LayoutInflater directly rather
 * than ViewDataBinding.inflateInternal and passes a null component. Each rebind hook is empty and
 * it never reports pending bindings, so the fields are view handles set once.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.home_component.R;

/**
 * Binds item_classify_game_tag_tabs_layout, one tag of the classify tag list: its name, its
 * background and the indicator of the selected tag. It has no variables.
 */
public class ItemClassifyGameTagTabsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View tagBackground;
    @NonNull
    public final TextView tagName;
    @NonNull
    public final View viewIndicator;

    public ItemClassifyGameTagTabsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        tagBackground = root.findViewById(R.id.tag_background);
        tagName = root.findViewById(R.id.tag_name);
        viewIndicator = root.findViewById(R.id.view_indicator);
        // The root's plain tag is dropped, then this instance goes under the dataBinding key, so
        // any lookup of the root's binding returns it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static ItemClassifyGameTagTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; when attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_classify_game_tag_tabs_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemClassifyGameTagTabsLayoutBinding(null, root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
