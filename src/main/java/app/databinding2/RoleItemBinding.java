/*
 * Abstract binding for a role list item with an icon view, a name view and a RoleBean variable.
 * RoleItemBindingImpl writes the bean into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.mvp.model.entity.RoleBean;

public abstract class RoleItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView nameView;

    /**
     * The root comes first and the binding component comes last here, unlike in the other binding
     * constructors.
     */
    public RoleItemBinding(View root,
                           ImageView iconView, TextView nameView, Object dataBindingComponent) {
        super(dataBindingComponent, root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public static final int placeholderId = 0x0;

    public RoleBean role;

    public abstract void setRole(RoleBean role);
}
