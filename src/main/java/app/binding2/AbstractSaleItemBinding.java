/*
 * Base binding for a sale list item holding an icon and four text views (trade title, server, sale
 * money, account amount), with an inflate factory that builds it through the data binding library.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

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
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.tvAccountamount = tvAccountamount;
    this.tvSalemoney = tvSalemoney;
    this.tvSaletradetitle = tvSaletradetitle;
    this.tvServer = tvServer;
  }

  @NonNull
  public static AbstractSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The item_game_details_transaction layout is inflated under root and attached only when
    // attachToRoot is true; the default DataBindingComponent serves any binding adapters.
    return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_details_transaction, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
