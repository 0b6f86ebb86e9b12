/*
 * Keeps the game type TextView reference and a static inflate that builds the binding for the
 * item_game_gift_header layout through ViewDataBinding.inflateInternal.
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

public abstract class GameTypeBaseBinding extends ViewDataBinding {
  public static final int createVersion = 0;
  @NonNull
  public final TextView gameTypeText;

  public GameTypeBaseBinding(Object _bindingComponent, View _root,
      TextView gameTypeText) {
    // Zero local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.gameTypeText = gameTypeText;
  }

  @NonNull
  public static GameTypeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, com.dalsalor.gift_component.R.layout.item_game_gift_header, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
