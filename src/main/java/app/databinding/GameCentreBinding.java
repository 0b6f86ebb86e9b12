/*
 * Binds a game info row rooted in a ConstraintLayout to the logo, name, label, text and right-hand
 * slot fields of GameItemBaseBinding. The public constructor maps seven ids into an eight-slot
 * array. The private constructor casts six of those views to their widget types, clears the root's
 * tag and stores the binding on root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public final class GameCentreBinding extends GameItemBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.iv_game_logo, 1);
    viewIdsMap.put(R.id.tv_game_name, 2);
    viewIdsMap.put(R.id.cl_centre_group, 3);
    viewIdsMap.put(R.id.tv_game_centre_first, 4);
    viewIdsMap.put(R.id.tv_game_centre_second, 5);
    viewIdsMap.put(R.id.lv_game_tabs, 6);
    viewIdsMap.put(R.id.fl_right_extend, 7);
  }

  public GameCentreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
  }

  private GameCentreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout gets fl_right_extend (7), not the root at slot 0. imageView is iv_game_logo (1),
    // labelsView is lv_game_tabs (6), firstText and secondText are the two centre texts (4 and 5),
    // and gameNameView is tv_game_name (2). cl_centre_group (3) gets no field.
    super(bindingComponent, root, (FrameLayout) bindings[7], (AppCompatImageView) bindings[1],
        (LabelsView) bindings[6], (TextView) bindings[4], (TextView) bindings[5],
        (GameNameTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
