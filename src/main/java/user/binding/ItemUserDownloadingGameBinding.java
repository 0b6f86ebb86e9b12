/*
 * Binds one downloading-game row. bind looks up each required child by id and fails on the first
 * one that is absent. The two inflate methods inflate the row layout and call bind. The public
 * constructor that takes a DataBindingComponent builds the row binding from an already inflated
 * root: it runs bind, then passes the found views through a private copy constructor into the
 * all-views constructor. As a data binding without variables or expressions, its rebind methods do
 * nothing and it never reports pending bindings.
 */
package user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.user_component.R;

/**
 * Binding of item_user_downloading_game.xml, written out as the view-binding compiler makes it; a data binding, as the
 * module's DataBinderMapperImpl creates it.
 */
public final class ItemUserDownloadingGameBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadProgressButton btnDownload;

  @NonNull
  public final Group groupNetwork;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivNetworkType;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final GameNameTextView tvGameName;

  @NonNull
  public final TextView tvPlatformName;

  private ItemUserDownloadingGameBinding(@NonNull LinearLayout rootView, @NonNull DownloadProgressButton btnDownload, @NonNull Group groupNetwork, @NonNull ImageView ivGameIcon, @NonNull ImageView ivNetworkType, @NonNull ImageView ivPlatformIcon, @NonNull TextView tvDownloadSpeed, @NonNull TextView tvDownloadStatus, @NonNull GameNameTextView tvGameName, @NonNull TextView tvPlatformName) {
    // Holds no DataBindingComponent and declares zero local observable fields.
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.groupNetwork = groupNetwork;
    this.ivGameIcon = ivGameIcon;
    this.ivNetworkType = ivNetworkType;
    this.ivPlatformIcon = ivPlatformIcon;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvGameName = tvGameName;
    this.tvPlatformName = tvPlatformName;
  }

  /** The mapper's constructor: the same binding, found in an inflated item_user_downloading_game. */
  public ItemUserDownloadingGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // bind builds a temporary binding from root and throws if a view is missing. Its fields are
    // then copied into this instance, because a constructor cannot return the object that bind
    // made.
    this(bind(root));
  }

  private ItemUserDownloadingGameBinding(@NonNull ItemUserDownloadingGameBinding found) {
    // Copies the root and all nine views in the order the all-views constructor expects.
    this(found.rootView, found.btnDownload, found.groupNetwork, found.ivGameIcon, found.ivNetworkType, found.ivPlatformIcon, found.tvDownloadSpeed, found.tvDownloadStatus, found.tvGameName, found.tvPlatformName);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always returns false, because invalidateAll records nothing to rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDownloadingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDownloadingGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout still reads parent's layout params; the view
    // is added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_downloading_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the row and builds the binding, so a layout missing any view fails here.
    return bind(root);
  }

  @NonNull
  public static ItemUserDownloadingGameBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup stores its id in id before the check. A break therefore
    // leaves id naming the missing view, and the code after the block reports it.
    missingId: {
      id = R.id.btn_download;
      DownloadProgressButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      id = R.id.group_network;
      Group groupNetwork = ViewBindings.findChildViewById(rootView, id);
      if (groupNetwork == null) {
        break missingId;
      }
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }
      id = R.id.iv_network_type;
      ImageView ivNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkType == null) {
        break missingId;
      }
      id = R.id.iv_platform_icon;
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }
      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }
      id = R.id.tv_download_status;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }
      id = R.id.tv_game_name;
      GameNameTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemUserDownloadingGameBinding((LinearLayout) rootView, btnDownload, groupNetwork, ivGameIcon, ivNetworkType, ivPlatformIcon, tvDownloadSpeed, tvDownloadStatus, tvGameName, tvPlatformName);
    }
    // Example: if tv_download_speed is absent, the first five lookups pass, id is
    // R.id.tv_download_speed at the break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
