/*
 * Attaches a JoinRebateInfoActivity to the views of its inflated layout and releases them again.
 * The constructor resolves each required id under source and writes the view into the matching
 * activity field. Nine views also get a debouncing click listener that forwards to the activity's
 * single onClick(View); seven of these are also stored in activity fields, and two are held only
 * by this binding. unbind nulls target, every field the constructor set and every listener, and it
 * can succeed only once per binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.mobile.auth.R;

public class JoinRebateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it, and unbind clears it first, so a null value
   * marks a binding that was already released.
   */
  private JoinRebateInfoActivity target;

  /**
   * Holds the same view as target.mReselectBtn. unbind nulls the activity field before it detaches
   * listeners, so it needs this copy to remove the listener afterwards; the next six fields play
   * the same role for their views.
   */
  private View reselectBtnView;

  private View ivCloseView;

  private View llCommitView;

  private View btnDetailView;

  private View tvCopyView;

  private View tvAttentionView;

  private View ivUploadImgView;

  /**
   * This and the next field are click targets with no activity field, so these references are the
   * only handle unbind has on them.
   */
  private View clickOnlyView;

  private View secondClickOnlyView;

  /**
   * Must run on the UI thread, and source must contain every id used below. A missing view or one
   * of the wrong class makes Utils throw IllegalStateException, naming the quoted field or method.
   * Field assignments and listener setups are interleaved, so a failure partway leaves earlier
   * fields and listeners in place and later ones unset, with no unbind to undo them.
   */
  @UiThread
  public JoinRebateInfoActivity_ViewBinding(final JoinRebateInfoActivity target, View source) {
    this.target = target;

    // Each plain field is found and checked against its declared type in one call. For example,
    // titleLayout must be a TitleLayout or a subclass.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, 2131296872, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298471, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, 2131298416, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131298289, "field 'tvPrice'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297655, "field 'rvList'", RecyclerView.class);
    target.tvGiveType = Utils.findRequiredViewAsType(source, 2131298109, "field 'tvGiveType'", TextView.class);
    target.tvGiveTime = Utils.findRequiredViewAsType(source, 2131298108, "field 'tvGiveTime'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, 2131297982, "field 'tvCommitTime'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, 2131297898, "field 'tvAccount'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, 2131297916, "field 'tvArea'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, 2131298365, "field 'tvRole'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, 2131298159, "field 'tvJoinTime'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, 2131297054, "field 'll_bottom'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, 2131297141, "field 'll_list'", LinearLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, 2131298204, "field 'tv_msg'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View. castView then
    // checks that same object against the field type, throwing IllegalStateException on a
    // mismatch, and the unchecked reference is kept for unbind.
    reselectBtnView = Utils.findRequiredView(source, 2131296447, "field 'mReselectBtn' and method 'onClick'");
    target.mReselectBtn = Utils.castView(reselectBtnView, 2131296447, "field 'mReselectBtn'", TextView.class);
    // The debouncing listener ignores a click that comes before it has re-enabled itself after the
    // previous one, so a quick double tap calls onClick once. Every listener in this binding calls
    // the same target.onClick, which must branch on the view it receives.
    reselectBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_remark = Utils.findRequiredViewAsType(source, 2131298349, "field 'tv_remark'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, 2131297492, "field 'remark'", TextView.class);
    // The declared type here is GameNameTextView, so the view at this id must be that class or a
    // subclass; a plain TextView would fail the check.
    target.tv_name = Utils.findRequiredViewAsType(source, 2131298213, "field 'tv_name'", GameNameTextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, 2131298242, "field 'tv_order'", TextView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, 2131297067, "field 'll_close'", LinearLayout.class);
    target.ll_blank_content = Utils.findRequiredViewAsType(source, 2131297053, "field 'll_blank_content'", LinearLayout.class);
    target.tv_rebate_content = Utils.findRequiredViewAsType(source, 2131298330, "field 'tv_rebate_content'", TextView.class);
    // Same find, cast and listen sequence as mReselectBtn, here typed as an ImageView.
    ivCloseView = Utils.findRequiredView(source, 2131296791, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(ivCloseView, 2131296791, "field 'iv_close'", ImageView.class);
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_low_price = Utils.findRequiredViewAsType(source, 2131298187, "field 'tv_low_price'", TextView.class);
    target.rv_status = Utils.findRequiredViewAsType(source, 2131297664, "field 'rv_status'", RecyclerView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, 2131298418, "field 'tvStatusTip'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, 2131296957, "field 'ivStatus'", ImageView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, 2131298417, "field 'tvStatus2'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, 2131298387, "field 'tvSelectNum'", TextView.class);
    target.rvAward = Utils.findRequiredViewAsType(source, 2131297642, "field 'rvAward'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, 2131297979, "field 'tvCommit'", TextView.class);
    target.tvCommitNum = Utils.findRequiredViewAsType(source, 2131297981, "field 'tvCommitNum'", TextView.class);
    target.tvCommitEnd = Utils.findRequiredViewAsType(source, 2131297980, "field 'tvCommitEnd'", TextView.class);
    // The view is checked as a LinearLayout, and the whole layout becomes the click target, not
    // just a text child inside it.
    llCommitView = Utils.findRequiredView(source, 2131297071, "field 'llCommit' and method 'onClick'");
    target.llCommit = Utils.castView(llCommitView, 2131297071, "field 'llCommit'", LinearLayout.class);
    llCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelectAward = Utils.findRequiredViewAsType(source, 2131297188, "field 'llSelectAward'", LinearLayout.class);
    // The check follows the declared field type, LinearLayout, so the layout must place a
    // LinearLayout or subclass at this id.
    target.rlMsg = Utils.findRequiredViewAsType(source, 2131297566, "field 'rlMsg'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298457, "field 'tvTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    btnDetailView = Utils.findRequiredView(source, 2131296425, "field 'btnDetail' and method 'onClick'");
    target.btnDetail = Utils.castView(btnDetailView, 2131296425, "field 'btnDetail'", TextView.class);
    btnDetailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRecharge = Utils.findRequiredViewAsType(source, 2131297599, "field 'rlRecharge'", RelativeLayout.class);
    target.giveType = Utils.findRequiredViewAsType(source, 2131296695, "field 'giveType'", TextView.class);
    target.giveTime = Utils.findRequiredViewAsType(source, 2131296694, "field 'giveTime'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, 2131297354, "field 'order'", TextView.class);
    // The find, cast and listener steps stay in this order: the field is assigned before the
    // listener exists, so onClick can read target.tvCopy when this view is tapped.
    tvCopyView = Utils.findRequiredView(source, 2131297990, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(tvCopyView, 2131297990, "field 'tvCopy'", TextView.class);
    tvCopyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commitTime = Utils.findRequiredViewAsType(source, 2131296520, "field 'commitTime'", TextView.class);
    target.Account = Utils.findRequiredViewAsType(source, 2131296276, "field 'Account'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, 2131296320, "field 'area'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, 2131297635, "field 'role'", TextView.class);
    target.joinTime = Utils.findRequiredViewAsType(source, 2131296986, "field 'joinTime'", TextView.class);
    target.tvFast = Utils.findRequiredViewAsType(source, 2131298061, "field 'tvFast'", TextView.class);
    target.ll_attention = Utils.findRequiredViewAsType(source, 2131297049, "field 'll_attention'", LinearLayout.class);
    tvAttentionView = Utils.findRequiredView(source, 2131297918, "field 'tv_attention' and method 'onClick'");
    target.tv_attention = Utils.castView(tvAttentionView, 2131297918, "field 'tv_attention'", TextView.class);
    tvAttentionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_img = Utils.findRequiredViewAsType(source, 2131297128, "field 'll_img'", LinearLayout.class);
    // Checked as an ImageView; its clicks also go to the shared onClick.
    ivUploadImgView = Utils.findRequiredView(source, 2131296972, "field 'iv_upload_img' and method 'onClick'");
    target.iv_upload_img = Utils.castView(ivUploadImgView, 2131296972, "field 'iv_upload_img'", ImageView.class);
    ivUploadImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_open_server = Utils.findRequiredViewAsType(source, 2131297159, "field 'll_open_server'", LinearLayout.class);
    target.tv_open_server_time = Utils.findRequiredViewAsType(source, 2131298237, "field 'tv_open_server_time'", TextView.class);
    target.rvGiftCode = Utils.findRequiredViewAsType(source, 2131297649, "field 'rvGiftCode'", RecyclerView.class);
    // The last two click targets get only a listener and no activity field, so onClick can
    // recognise them only by the id of the view it is passed.
    clickOnlyView = Utils.findRequiredView(source, 2131298334, "method 'onClick'");
    clickOnlyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    secondClickOnlyView = Utils.findRequiredView(source, 2131296439, "method 'onClick'");
    secondClickOnlyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper means an overriding subclass has to call this too. Reading target into a local and
   * nulling the field before anything else makes a repeated call throw IllegalStateException
   * instead of running the release twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    JoinRebateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is nulled so the activity drops its references to the
    // view tree; activity code that runs after unbind will find these fields null.
    target.titleLayout = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.rvList = null;
    target.tvGiveType = null;
    target.tvGiveTime = null;
    target.tvCommitTime = null;
    target.tvAccount = null;
    target.tvArea = null;
    target.tvRole = null;
    target.tvJoinTime = null;
    target.ll_bottom = null;
    target.ll_list = null;
    target.tv_msg = null;
    // mReselectBtn and the other click-bound fields are cleared here, but their listeners are
    // still attached until the block below reaches them through this binding's own copies.
    target.mReselectBtn = null;
    target.tv_remark = null;
    target.remark = null;
    target.tv_name = null;
    target.tv_order = null;
    target.ll_close = null;
    target.ll_blank_content = null;
    target.tv_rebate_content = null;
    target.iv_close = null;
    target.tv_low_price = null;
    target.rv_status = null;
    target.tvStatusTip = null;
    target.ivStatus = null;
    target.tvStatus2 = null;
    target.tvSelectNum = null;
    target.rvAward = null;
    target.tvCommit = null;
    target.tvCommitNum = null;
    target.tvCommitEnd = null;
    target.llCommit = null;
    target.llSelectAward = null;
    target.rlMsg = null;
    target.tvTime = null;
    target.time = null;
    target.btnDetail = null;
    target.rlRecharge = null;
    target.giveType = null;
    target.giveTime = null;
    target.order = null;
    target.tvCopy = null;
    target.commitTime = null;
    target.Account = null;
    target.area = null;
    target.role = null;
    target.joinTime = null;
    target.tvFast = null;
    target.ll_attention = null;
    target.tv_attention = null;
    target.ll_img = null;
    target.iv_upload_img = null;
    target.ll_open_server = null;
    target.tv_open_server_time = null;
    target.rvGiftCode = null;

    // Each anonymous listener captures target, so leaving one attached would keep the activity
    // reachable from the view and keep sending clicks to it. Detaching goes through the binding's
    // copies because the matching activity fields are already null.
    reselectBtnView.setOnClickListener(null);
    reselectBtnView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    ivUploadImgView.setOnClickListener(null);
    ivUploadImgView = null;
    // The two views held only by this binding are detached and dropped last; without this step
    // their listeners would still hold the activity.
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
    secondClickOnlyView.setOnClickListener(null);
    secondClickOnlyView = null;
  }
}
