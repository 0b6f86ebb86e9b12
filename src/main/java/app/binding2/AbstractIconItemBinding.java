package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view fields, so callers reach views only through the root.
 */
public abstract class AbstractIconItemBinding extends ViewDataBinding {
  public AbstractIconItemBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }
}
