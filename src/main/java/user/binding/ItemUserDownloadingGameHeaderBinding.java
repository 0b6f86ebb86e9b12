/*
 * Binds the downloading-games list header, whose only named view is the header action text.
 * inflate inflates the layout and passes the root to bind. bind finds that view by id and wraps
 * both in a new binding, throwing when the view is absent.
 */
package user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalsalor.user_component.R;

/**
 * Binding of item_user_downloading_game_header.xml, written out as the view-binding compiler makes it.
 */
public final class ItemUserDownloadingGameHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerAction;

  private ItemUserDownloadingGameHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerAction) {
    this.rootView = rootView;
    this.headerAction = headerAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDownloadingGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDownloadingGameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent contributes only layout params; addView below attaches the
    // row when asked.
    View root = inflater.inflate(R.layout.item_user_downloading_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDownloadingGameHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can name it in the error.
      id = R.id.header_action;
      TextView headerAction = ViewBindings.findChildViewById(rootView, id);
      if (headerAction == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new ItemUserDownloadingGameHeaderBinding((ConstraintLayout) rootView, headerAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
