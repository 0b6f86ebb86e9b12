/*
 * Concrete binding for the hot-search panel. mapBindings fills a seven-slot array, the included
 * not-found layout at slot 1 is bound by hand into a SearchNotFoundBinding, and the results go to
 * the superclass with the root ConstraintLayout as layoutContent. A missing required child of the
 * included layout raises a NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.game_component.R;

import bindings.SearchNotFoundBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

public final class SearchHotBindingImpl extends gamebinding.ItemSearchResultSeparatorBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search_not_found, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.tv_search_hot, 3);
    sViewsWithIds.put(R.id.label_search_hot, 4);
    sViewsWithIds.put(R.id.tv_search_recommend_title, 5);
    sViewsWithIds.put(R.id.group_recommend, 6);
  }

  public SearchHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SearchHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The static helper runs as a super() argument, which Java allows because it uses no instance
    // state.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (com.dalsalor.common_component.widgets.LabelsView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindSearchNotFound(bindings[1])
        , (android.widget.TextView) bindings[5]
        );
    // bound by id but not kept as fields
    FrameLayout divider = (FrameLayout) bindings[2];
    TextView tvSearchHot = (TextView) bindings[3];
    // layoutContent is the root in slot 0, so this clears the root's plain tag once mapBindings
    // has read it.
    this.layoutContent.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included "not found" layout, or returns null when it is absent.
  private static SearchNotFoundBinding bindSearchNotFound(Object included) {
    if (included == null) {
      return null;
    }
    View view = (View) included;
    // The cast throws ClassCastException if the included root is another view type. The same
    // object is later passed twice to SearchNotFoundBinding.
    ConstraintLayout layout = (ConstraintLayout) view;
    int id = R.id.tv_apply;
    // Children are checked in the order tv_apply, tv_dont_have_want, tv_search_not_found. id is
    // updated before each search, so on failure it names the first one missing, e.g.
    // tv_dont_have_want when only tv_apply is found.
    TextView tvApply = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvApply != null) {
      id = R.id.tv_dont_have_want;
      TextView tvDontHaveWant = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDontHaveWant != null) {
        id = R.id.tv_search_not_found;
        TextView tvSearchNotFound = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvSearchNotFound != null) {
          return new SearchNotFoundBinding(layout, layout, tvApply, tvDontHaveWant, tvSearchNotFound);
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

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
