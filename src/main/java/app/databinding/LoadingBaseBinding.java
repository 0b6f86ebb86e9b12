/*
 * Gives loading-page bindings a root ConstraintLayout and a ContentLoadingProgressBar. It also
 * inflates the shared loading layout through the data binding mapper, which picks the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public abstract class LoadingBaseBinding extends ViewDataBinding {

  // Not a compile-time constant, so reading it initializes the class.
  public static final int defaultFlag;

  static {
    defaultFlag = 0;
  }
  
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBarLoading;

  public LoadingBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ContentLoadingProgressBar loadingBar) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    // The constructor parameter loadingBar is kept as progressBarLoading.
    this.progressBarLoading = loadingBar;
  }

  /** Inflates layout_loading (LoadingPageBinding) into parent. */
  @NonNull
  public static LoadingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate returns a generic binding, which is narrowed here to
    // LoadingBaseBinding. parent may be null, and attachToParent then has nothing to attach to.
    return DataBindingUtil.inflate(inflater, R.layout.layout_loading, parent, attachToParent);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
