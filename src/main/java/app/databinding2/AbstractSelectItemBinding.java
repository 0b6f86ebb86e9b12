/*
 * Holds the root ConstraintLayout, three image views and two text views of
 * item_welfare_prize_content in public final fields, and inflates that layout through
 * DataBindingUtil. A subclass passes its mapped views to the constructor, which stores them once.
 * No observable fields are declared.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSelectItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  public final android.widget.ImageView ivAddSelect;
  @NonNull
  public final android.widget.ImageView ivReduceSelect;
  @NonNull
  public final android.widget.ImageView ivSelect;
  @NonNull
  public final android.widget.TextView tvPrize;
  @NonNull
  public final android.widget.TextView tvSelectNum;

  /**
   * rootView is stored as its own field alongside the root that ViewDataBinding keeps; the
   * subclass passes the same view for both.
   */
  public AbstractSelectItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView ivAddSelect,
      android.widget.ImageView ivReduceSelect, android.widget.ImageView ivSelect,
      android.widget.TextView tvPrize, android.widget.TextView tvSelectNum) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.ivAddSelect = ivAddSelect;
    this.ivReduceSelect = ivReduceSelect;
    this.ivSelect = ivSelect;
    this.tvPrize = tvPrize;
    this.tvSelectNum = tvSelectNum;
  }

  /** Inflates item_welfare_prize_content.xml and binds it. */
  public static AbstractSelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Returns the binding registered for item_welfare_prize_content. With attachToParent false,
    // the caller must add the returned root to a parent itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalsalor.compat_component.R.layout.item_welfare_prize_content, parent, attachToParent);
  }
}
