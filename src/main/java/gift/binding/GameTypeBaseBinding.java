package gift.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that shows a game type name.
 */
public abstract class GameTypeBaseBinding extends ViewDataBinding {
  public static final int createVersion = 0;
  @NonNull
  public final TextView gameTypeText;

  public GameTypeBaseBinding(Object _bindingComponent, View _root,
      TextView gameTypeText) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.gameTypeText = gameTypeText;
  }
}
