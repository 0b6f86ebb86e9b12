/*
 * Keeps one FrameLayout reference and a static inflate that builds the binding for the
 * item_game_gift_divider layout.
 */
package gift.binding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
  public static final int createVersion = 0;
  @NonNull
  public final FrameLayout frameLayout;

  public FrameContainerBaseBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout) {
    // Zero local fields, so nothing observable is watched.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static FrameContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and uses the default binding component set on
    // DataBindingUtil, which may be null.
    return ViewDataBinding.inflateInternal(inflater, com.dalsalor.gift_component.R.layout.item_game_gift_divider, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
