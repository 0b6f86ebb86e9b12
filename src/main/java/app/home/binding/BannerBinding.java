/*
 * Concrete binding for the banner card, built on EmptyBinding, so neither class keeps any view as
 * a field. The constructor still maps three slots and casts the nested host and pager to their
 * types. It then tags the root with this binding and marks it dirty. executeBindings() only clears
 * the flag, since there are no variables or observed fields.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.NestedScrollableHost;
import com.dalsalor.home_component.R;
import com.zhpan.bannerview.BannerViewPager;
import androidx.databinding.DataBindingComponent;

public final class BannerBinding extends EmptyBinding {

    /**
     * The ids map to slots 1 and 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nested_host, 1);
        sViewsWithIds.put(R.id.view_pager_banner, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public BannerBinding(DataBindingComponent _componentBinding, View _root) {
        // This uses three slots: the root, the nested host and the banner pager.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 3, null, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // Only the root and component reach the base class, so none of the three mapped views is
        // stored.
        super(_componentBinding, _root);
        // Views only checked for their type.
        NestedScrollableHost nestedHost = (NestedScrollableHost) _bindings[1];
        BannerViewPager bannerPager = (BannerViewPager) _bindings[2];
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding return this instance for the root.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind() asks the library to run executeBindings() later rather than running it
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
