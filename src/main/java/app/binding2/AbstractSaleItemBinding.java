package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a sale item: icon plus trade title, server, sale money and account amount texts,
 * assigned once in the constructor.
 */
public abstract class AbstractSaleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAccountamount;

  @NonNull
  public final TextView tvSalemoney;

  @NonNull
  public final TextView tvSaletradetitle;

  @NonNull
  public final TextView tvServer;

  public AbstractSaleItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivIcon, TextView tvAccountamount, TextView tvSalemoney,
      TextView tvSaletradetitle, TextView tvServer) {
    super(_root, 0, _bindingComponent);
    this.ivIcon = ivIcon;
    this.tvAccountamount = tvAccountamount;
    this.tvSalemoney = tvSalemoney;
    this.tvSaletradetitle = tvSaletradetitle;
    this.tvServer = tvServer;
  }
}
