package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a level row: the root layout plus level, money and VIP money texts, assigned once in
 * the constructor.
 */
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
    super(_root, 0, _bindingComponent);
    this.layout = layout;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvVipMoney = tvVipMoney;
  }
}
