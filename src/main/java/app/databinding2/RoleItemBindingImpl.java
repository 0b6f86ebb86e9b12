/*
 * Binds one RoleBean to a list item. setRole stores the bean and marks bit 0x1, invalidateAll
 * marks 0x2, and either bit makes executeBindings write the server name, the role name and a
 * selected or unselected icon. Views are found through the layout's binding tags because
 * mapBindings gets no id table.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.RoleBean;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RoleItemBindingImpl extends RoleItemBinding {

    public long dirtyFlags = -1L;

    /**
     * The server-name view from slot 2; only this class holds it, not the base class.
     */
    public final TextView serverView;

    public RoleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id table: slot 0 is the ConstraintLayout root, slot 1 the name, slot
        // 2 the server and slot 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[3], (TextView) bindings[1], bindingComponent);

        iconView.setTag(null);
        serverView = (TextView) bindings[2];
        serverView.setTag(null);
        nameView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isSelect = false;

        synchronized (this) {
            // Copies and clears the flags under the lock. A setRole that arrives during execution
            // then sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String server = null;
        String role = null;
        Drawable iconResId = null;
        RoleBean model = this.role;

        long flag = dirtyFlags & 0x3L;
        if (flag != 0L) {
            // With a null bean, both texts are set to null and the unselected icon is shown.
            if (model != null) {
                isSelect = model.getSelect();
                server = model.getServerName();
                role = model.getRoleName();
            }
            if (flag != 0) {
                // Records the chosen branch in the local copy only; the view writes below test
                // just the 0x3 bits.
                dirtyFlags |= isSelect ? 0x8L : 0x4L;
            }
            if (isSelect) {
                iconResId = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_award_selected);
            } else {
                iconResId = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_award_noselect);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            iconView.setImageDrawable(iconResId);
            TextViewBindingAdapter.setText(serverView, server);
            TextViewBindingAdapter.setText(nameView, role);
        }
    }

    @Override
    public final void setRole(RoleBean role) {
        this.role = role;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts, so property-change callbacks hear
        // of the new role before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /** Variable 1 ("bean") is the role. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        // A value that is not a RoleBean throws ClassCastException here.
        setRole((RoleBean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
