/*
 * Ties the download-platform card's views to a data-binding object. A static table tells
 * mapBindings which slot each view and the included VIP discount layout fill, and the private
 * constructor casts those slots into the base class fields. There are no variables or observed
 * fields, so binding work only clears the dirty flag. Invalidation, pending checks, the lifecycle
 * owner and execution are passed on to the included layout.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.VipDiscountBindingBase;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common_component.widgets.BlurClipLayout;
import com.dalsalor.common_component.widgets.QuadrilateralLayout;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.game_component.R;
import databinding.ItemGameDownloadPlatformBinding;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding of item_game_download_platform, made by the module's DataBinderMapperImpl: the root is
 * slot 0, the included layout_vip_discount slot 1, the views by id from slot 2 on.
 */
public class GameDownloadPlatformBinding extends ItemGameDownloadPlatformBinding {
    /**
     * Sized for 11 slots, the same count passed to mapBindings.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Index 0 is the root layout that holds the include; its one include, layout_vip_discount,
        // lands in slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_vip_discount"}, new int[]{1},
                new int[]{com.dalsalor.common_component.R.layout.layout_vip_discount});
        // These are slots 2 to 9, which the private constructor casts by index; changing a number
        // here needs the matching cast changed there.
        VIEW_IDS.put(R.id.iv_platform_icon, 2);
        VIEW_IDS.put(R.id.blur_view, 3);
        VIEW_IDS.put(R.id.clip_view, 4);
        VIEW_IDS.put(R.id.tv_platform_name, 5);
        VIEW_IDS.put(R.id.tv_game_name, 6);
        VIEW_IDS.put(R.id.layout_platform_tag, 7);
        VIEW_IDS.put(R.id.tv_explains, 8);
        VIEW_IDS.put(R.id.download_button, 9);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to bit 1, and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public GameDownloadPlatformBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private GameDownloadPlatformBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (BlurView) bindings[3], (BlurClipLayout) bindings[4],
                (TextView) bindings[5], (GameNameTextView) bindings[6], (QuadrilateralLayout) bindings[7],
                (TextView) bindings[8], (VipDiscountBindingBase) bindings[1], (DownloadProgressButton) bindings[9]);
        // Registers the include as a child binding, so it runs under this one.
        setContainedBinding(layoutVipDiscount);
        // The root's layout tag is cleared after mapping has read it, and setRootTag then records
        // this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The include is invalidated too, and its pending state counts in hasPendingBindings.
        layoutVipDiscount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding is dirty or, failing that, when the include still has work.
        return layoutVipDiscount.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the include, so it observes with the same owner.
        layoutVipDiscount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The only binding work is running the include's pending bindings.
        executeBindingsOn(layoutVipDiscount);
    }
}
