package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of ToBalanceActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class ToBalanceActivity_ViewBinding implements Unbinder {
  private ToBalanceActivity target;

  private View view_btn_drawings_commit;

  private View view_tv_set_pay_psw;

  public ToBalanceActivity_ViewBinding(final ToBalanceActivity target, View source) {
    this.target = target;
    View view;
    target.etInputPayPsw = Utils.findRequiredViewAsType(source, R.id.et_input_pay_psw, "field 'etInputPayPsw'", EditText.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", TitleLayout.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_pay_psw, "field 'tvSetPayPsw' and method 'onViewClicked'");
    target.tvSetPayPsw = Utils.castView(view, R.id.tv_set_pay_psw, "field 'tvSetPayPsw'", TextView.class);
    view_tv_set_pay_psw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.mBalanceTv, "field 'mBalanceTv'", TextView.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_drawings_commit, "method 'onViewClicked'");
    view_btn_drawings_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.etInputPayPsw = null;
    target.titleLayout = null;
    target.tv_color = null;
    target.tvSetPayPsw = null;
    target.mBalanceTv = null;
    target.mMoneyEt = null;
    view_btn_drawings_commit.setOnClickListener(null);
    view_btn_drawings_commit = null;
    view_tv_set_pay_psw.setOnClickListener(null);
    view_tv_set_pay_psw = null;
  }
}
