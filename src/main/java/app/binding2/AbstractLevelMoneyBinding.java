/*
 * Base binding for the VIP table row, holding the container and three text views for level, money
 * and VIP money. Its inflate factory builds the view tree with the platform inflater and wraps it
 * in LevelMoneyBindingImpl, which finds the views by ID. The row declares no variables and
 * observes nothing, so both overrides return false.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLevelMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvVipMoney;

  public AbstractLevelMoneyBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, TextView tvLevel, TextView tvMoney, TextView tvVipMoney) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvVipMoney = tvVipMoney;
  }

  /** Inflates item_game_details_vip_table and binds it as LevelMoneyBindingImpl. */
  public static AbstractLevelMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added afterwards, so the binding wraps the row itself;
    // inflate with attach true would return the parent instead. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.dalsalor.game_component.R.layout.item_game_details_vip_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LevelMoneyBindingImpl(null, root);
  }

  /** tvLevel, tvMoney and tvVipMoney under the names the VIP table adapter uses. */
  public TextView getLevel() {
    return tvLevel;
  }

  public TextView getMoney() {
    return tvMoney;
  }

  public TextView getVipMoney() {
    return tvVipMoney;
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
