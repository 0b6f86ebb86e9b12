package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a tag item: layout is the root container and tvTag its label, both set once at
 * construction.
 */
public abstract class AbstractTagItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTag;

  public AbstractTagItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, TextView tvTag) {
    super(_root, 0, _bindingComponent);
    this.layout = layout;
    this.tvTag = tvTag;
  }
}
