/*
 * Base binding that keeps only a RecyclerView from its layout, passed in by the subclass after ID
 * lookup.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPlatformListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlatform;

  public AbstractPlatformListBinding(Object _bindingComponent, View _root,
      RecyclerView rvPlatform) {
    super(_bindingComponent, _root, 0);
    this.rvPlatform = rvPlatform;
  }
}
