/*
 * Binds a reservation card's time, server and reservation text views to ThreeTextBindingBase. The
 * constructor maps four slots, passes the three text views on in reverse slot order, clears the
 * tag of the CardView root and stores this binding on the root view. It keeps only dirtyFlags, set
 * by invalidateAll() and cleared by executeBindings().
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.game_component.R;

public final class ReservationBinding extends ThreeTextBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.tv_time, 1);
    viewIds.put(R.id.tv_server, 2);
    viewIds.put(R.id.tv_reservation, 3);
  }

  public long dirtyFlags = -1L;

  public ReservationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private ReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((TextView) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[1]));
    // Slot 0 must be a CardView, or the cast throws ClassCastException.
    CardView cardView = (CardView) bindings[0];
    cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * True while any flag is set. The read holds the same lock as the writes in invalidateAll() and executeBindings().
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // Asks the library to schedule a pending-bindings pass instead of running one here.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
