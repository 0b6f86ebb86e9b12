/*
 * Keeps one content TextView and a static inflate that builds the binding for the
 * item_game_gift_type layout through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package gift.binding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {
  public static final int createVersion = 0;
  @NonNull
  public final TextView contentText;

  public TextOnlyBaseBinding(Object _bindingComponent, View _root,
      TextView contentText) {
    // No local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
  }

  @NonNull
  public static TextOnlyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, com.dalsalor.gift_component.R.layout.item_game_gift_type, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
