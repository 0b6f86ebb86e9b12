/*
 * Holds four dialog view references: a close ImageView, a title TextView, an AppCompatTextView for
 * the code and a tip TextView. A subclass constructor sets each one once, and none is reassigned.
 */
package gift.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GiftCodeDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final TextView noTipText;

  public GiftCodeDialogBaseBinding(Object _bindingComponent, View _root,
      ImageView closeIcon, TextView titleView, AppCompatTextView codeText, TextView noTipText) {
    // Zero local fields, so nothing observable is registered.
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.codeText = codeText;
    this.noTipText = noTipText;
  }
}
