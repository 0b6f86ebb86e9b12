/*
 * Exposes the image view and four text views of a reward layout as public final fields. A subclass
 * constructor fills them once from its mapped view array. Passing zero to ViewDataBinding, like
 * LOCAL_FIELD_COUNT, means no observable fields are watched.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRewardBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  @NonNull
  public final android.widget.ImageView ivType;
  @NonNull
  public final android.widget.TextView tvAction;
  @NonNull
  public final android.widget.TextView tvDescribe;
  @NonNull
  public final android.widget.TextView tvMoney;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments arrive in field order, with ivType first. Each subclass decides which slot of its
   * array feeds each one.
   */
  public AbstractRewardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      android.widget.ImageView ivType, android.widget.TextView tvAction,
      android.widget.TextView tvDescribe, android.widget.TextView tvMoney,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivType = ivType;
    this.tvAction = tvAction;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }
}
