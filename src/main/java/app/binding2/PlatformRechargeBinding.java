/*
 * Data-binding class for a platform recharge item layout that declares no variables and observes
 * no fields. Its own runtime work is tracking a dirty flag and driving the included discount
 * binding. The static tables tell mapBindings which of 12 slots each view or include lands in. The
 * public constructor fills the slots, and the private one casts them into the base-class fields.
 * Invalidation, execution, pending checks and the lifecycle owner all go on to layoutVipDiscount
 * after the local state is handled.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.common_component.widgets.BlurClipLayout;
import com.dalsalor.common_component.widgets.QuadrilateralLayout;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.game_component.R;

import app.databinding.VipDiscountBindingBase;
import eightbitlab.com.blurview.BlurView;
import layouts.IncludedLayoutBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class PlatformRechargeBinding extends RechargePlatformItemBinding {

    /**
     * Declares one include inside slot 0's view: the layout_vip_discount layout, whose binding is
     * placed in slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 3 to 11 of the bindings array; slots 0 to 2 are not listed here.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Non-zero means bindings are pending; invalidateAll sets it to 2 and executeBindings clears
     * it to 0.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includes = includedLayouts;
        includedLayouts.setIncludes(0,
                new String[]{"layout_vip_discount"},
                new int[]{2},
                new int[]{com.dalsalor.common_component.R.layout.layout_vip_discount}
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_platform_icon, 3);
        sparseIntArray.put(R.id.layout_clip, 4);
        sparseIntArray.put(R.id.view_blur, 5);
        sparseIntArray.put(R.id.tv_platform_name, 6);
        sparseIntArray.put(R.id.tv_game_name, 7);
        sparseIntArray.put(R.id.layout_platform_tag, 8);
        sparseIntArray.put(R.id.tv_platform_tag, 9);
        sparseIntArray.put(R.id.anchor_discount, 10);
        sparseIntArray.put(R.id.tv_recharge, 11);
    }

    public PlatformRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 12-entry array, which the private constructor then reads
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private PlatformRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match viewIds and the include table. For example, tv_recharge was
        // put in slot 11, so bindings[11] is the TextView passed last but one.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (BlurClipLayout) bindings[4],
                (QuadrilateralLayout) bindings[8], (VipDiscountBindingBase) bindings[2],
                (GameNameTextView) bindings[7], (AppCompatTextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[11], (BlurView) bindings[5]);
        // invalidateAll() at the end of the constructor overwrites this with exactly 2.
        this.dirtyFlags = -1L;
        Space space = (Space) bindings[10];

        // Make this binding the parent of the included one
        ViewDataBinding included = this.layoutVipDiscount;
        if (included != null) {
            setContainedBinding(included);
        }

        // Bind the included plain layout, if present
        Object includedView = bindings[1];
        if (includedView != null) {
            IncludedLayoutBinding.bind((View) includedView);
        }

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        // Storing the binding under the data-binding tag lets the library find this binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no expressions to evaluate, so clearing the flag is all the local
            // work; the included binding then runs its own pending bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(layoutVipDiscount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when only the included discount binding is dirty, even after this
        // binding's own flag has been cleared.
        return layoutVipDiscount.hasPendingBindings() != false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        layoutVipDiscount.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding makes the included binding observe with the same owner as this one.
        layoutVipDiscount.setLifecycleOwner(owner);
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
