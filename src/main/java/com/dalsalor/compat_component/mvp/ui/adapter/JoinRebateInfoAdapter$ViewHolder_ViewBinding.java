/*
 * Binds the eight views of a JoinRebateInfoAdapter.ViewHolder from an inflated row and releases
 * them again. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's binary name plus "_ViewBinding" and runs its constructor. unbind reverses the work. The
 * class must stay in the holder's package because the fields it writes are package-private.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;

public class JoinRebateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until the first unbind.
   */
  public JoinRebateInfoAdapter.ViewHolder target;

  @UiThread
  public JoinRebateInfoAdapter$ViewHolder_ViewBinding(JoinRebateInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The quoted
    // text names the field in that error.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_prize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tv_prize'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinRebateInfoAdapter.ViewHolder target = this.target;
    // target is cleared below, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvPrice = null;
    target.tv_status = null;
    target.tvContent = null;
    target.tv_num = null;
    target.tv_prize = null;
    target.tv = null;
    target.ll_title = null;
    target.tvTitle = null;
  }
}
