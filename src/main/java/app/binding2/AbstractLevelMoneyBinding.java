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
  public final TextView level;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView vipMoney;

  public AbstractLevelMoneyBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, TextView tvLevel, TextView tvMoney, TextView tvVipMoney) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.level = tvLevel;
    this.money = tvMoney;
    this.vipMoney = tvVipMoney;
  }
}
