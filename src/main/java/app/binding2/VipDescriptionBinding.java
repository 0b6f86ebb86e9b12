/*
 * Data-binding class for a VIP description layout with seven slots and no includes. The public
 * constructor maps the tree by id, and the private one hands the group, the loading view and the
 * recycler view to VipTableBaseBinding. Its own state is a single dirty flag, set by invalidateAll
 * and cleared by executeBindings, since the layout has no variables or observed fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.game_component.R;
import androidx.databinding.DataBindingComponent;

public final class VipDescriptionBinding extends VipTableBaseBinding {

    /**
     * Ids for slots 1 to 6; slot 0 is the root container, which has no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-bindings flag: 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tv_des, 1);
        viewIds.put(R.id.iv_des_left, 2);
        viewIds.put(R.id.iv_des_right, 3);
        viewIds.put(R.id.group_des, 4);
        viewIds.put(R.id.rv_game_vip_table, 5);
        viewIds.put(R.id.loading_view, 6);
    }

    public VipDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private VipDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6 and 5 fill the base class's groupDes, loading view and recycler view, in that
        // order.
        super(bindingComponent, root, (Group) bindings[4], (LoadingView) bindings[6],
                (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        // The title text and the two side images are cast from slots 1 to 3 but are not stored in
        // any field.
        ImageView imageView = (ImageView) bindings[2];
        ImageView imageView2 = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[1];

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and requests a rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /** The layout observes no fields. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
