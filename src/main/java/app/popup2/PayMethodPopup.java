/*
 * Shows a full-screen chooser of payment methods for a created order. Rows are shown or hidden
 * based on the constructor flags and the order's balances. Every tap on a box or a row goes
 * through selectChannel, which stores a channel code in selectedChannel and sets the five check
 * boxes to match it. The pay and cancel views both go to the caller's listener, and
 * selectedChannel is a public field the caller can read. Releasing a touch above pop_layout
 * dismisses the popup. A ConfigHelper subscription is made during construction and disposed when
 * the popup is dismissed.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.helper.ConfigHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.internal.functions.Functions;

public final class PayMethodPopup extends PopupWindow {
    public final CheckBox alipayBox;
    public final CheckBox balanceBox;
    public final CheckBox platformBalanceBox;
    public final View root;
    /**
     * Set at the end of the constructor. The dismiss listener disposes it.
     */
    public io.reactivex.disposables.Disposable subscription;
    /**
     * Starts at 10, which matches alipayBox being checked in the constructor, so pressing pay with
     * no tap uses that channel.
     */
    public int selectedChannel = 10;
    public final CheckBox unionPayBox;
    public final CheckBox wechatBox;

    /**
     * Stores the channel and then sets all five boxes, so only the box for that code stays
     * checked. For example, selectChannel(9) checks wechatBox and clears the other four. A code
     * not in the switch still overwrites selectedChannel but leaves every box unchanged.
     */
    public final void selectChannel(int channel) {
        this.selectedChannel = channel;
        CheckBox cb_platform_balance = this.platformBalanceBox;
        CheckBox cb_balance = this.balanceBox;
        CheckBox cb_union_pay = this.unionPayBox;
        CheckBox cb_ali = this.alipayBox;
        CheckBox cb_wechat = this.wechatBox;
        // 1, 2, 10: alipay; 5, 9: wechat; 6: balance; 11: platform balance; 13: union pay
        switch (channel) {
            case 1:
            case 2:
            case 10:
                cb_wechat.setChecked(false);
                cb_ali.setChecked(true);
                cb_union_pay.setChecked(false);
                cb_balance.setChecked(false);
                cb_platform_balance.setChecked(false);
                break;
            case 5:
            case 9:
                cb_wechat.setChecked(true);
                cb_ali.setChecked(false);
                cb_union_pay.setChecked(false);
                cb_balance.setChecked(false);
                cb_platform_balance.setChecked(false);
                break;
            case 6:
                cb_wechat.setChecked(false);
                cb_ali.setChecked(false);
                cb_union_pay.setChecked(false);
                cb_balance.setChecked(true);
                cb_platform_balance.setChecked(false);
                break;
            case 11:
                cb_wechat.setChecked(false);
                cb_ali.setChecked(false);
                cb_union_pay.setChecked(false);
                cb_balance.setChecked(false);
                cb_platform_balance.setChecked(true);
                break;
            case 13:
                cb_wechat.setChecked(false);
                cb_ali.setChecked(false);
                cb_union_pay.setChecked(true);
                cb_balance.setChecked(false);
                cb_platform_balance.setChecked(false);
                break;
            default:
        }
    }

    public PayMethodPopup(Context context, CreateOrderResult orderResult, View.OnClickListener listener, boolean displayWechat) {
        // Short form: the alipay row is shown, the union pay row is hidden, and the wechat row
        // follows displayWechat. The platform balance row is still decided by the order data.
        this(context, orderResult, listener, true, displayWechat, false);
    }

    public PayMethodPopup(Context context, CreateOrderResult orderResult, View.OnClickListener listener, boolean displayAlipay, boolean displayWechat, boolean displayUPay) {
	    super();
	    // Kept in a field because the touch listener looks up pop_layout through it.
	    this.root = LayoutInflater.from(context).inflate(R.layout.pop_pay_method, null);
	    View root = this.root;
	    root.setFocusable(true);
	    TextView tv_balance_number = (TextView)root.findViewById(R.id.tv_balance_number);
	    View rl_weChat = (View)((RelativeLayout)root.findViewById(R.id.rl_weChat));
	    View rl_ali = (View)((RelativeLayout)root.findViewById(R.id.rl_ali));
	    View rl_union_pay = (View)((RelativeLayout)root.findViewById(R.id.rl_union_pay));
	    View rl_balance = (View)((LinearLayout)root.findViewById(R.id.rl_balance));
	    this.wechatBox = (CheckBox)root.findViewById(R.id.cb_weixin);
	    this.alipayBox = (CheckBox)root.findViewById(R.id.cb_alipay);
	    this.unionPayBox = (CheckBox)root.findViewById(R.id.cb_union_pay);
	    this.balanceBox = (CheckBox)root.findViewById(R.id.cb_balance);
	    TextView btn_pay = (TextView)root.findViewById(R.id.btn_pay);
	    View pop_cancel = root.findViewById(R.id.pop_cancel);
	    double dBalance = orderResult.getData().getAppUserBalance();
	    // The app balance row is hidden when the balance is zero or negative. Because the balance
	    // box's listener is on that row, it then cannot be picked.
	    if (dBalance <= 0) {
	        rl_balance.setVisibility(View.GONE);
	        VdsAgent.onSetViewVisibility(rl_balance, View.GONE);
	    } else {
	        rl_balance.setVisibility(View.VISIBLE);
	        VdsAgent.onSetViewVisibility(rl_balance, View.VISIBLE);
	    }
	    int aliVisibility = displayAlipay ? View.VISIBLE : View.GONE;
	    rl_ali.setVisibility(aliVisibility);
	    VdsAgent.onSetViewVisibility(rl_ali, aliVisibility);
	    int weChatVisibility = displayWechat ? View.VISIBLE : View.GONE;
	    rl_weChat.setVisibility(weChatVisibility);
	    VdsAgent.onSetViewVisibility(rl_weChat, weChatVisibility);
	    int unionPayVisibility = displayUPay ? View.VISIBLE : View.GONE;
	    rl_union_pay.setVisibility(unionPayVisibility);
	    VdsAgent.onSetViewVisibility(rl_union_pay, unionPayVisibility);
	    View rl_platform_balance = (View)((LinearLayout)root.findViewById(R.id.layout_platform_balance));
	    TextView tv_platform_balance = (TextView)root.findViewById(R.id.tv_platform_balance);
	    this.platformBalanceBox = (CheckBox)root.findViewById(R.id.cb_platform_balance);
	    // The platform balance row is shown only when all three checks pass: main flavor, the
	    // context is a RechargeActivity, and the account balance is above zero. Its box is enabled
	    // only when that balance covers the order amount. For example, a balance of 50.0 against
	    // money of 80.0 shows the row with the box disabled.
	    if (!BuffFlavorChecker.isMainFlavor() || !(context instanceof RechargeActivity) || !(orderResult.getData().getAccountBalance() > 0.0d)) {
	        rl_platform_balance.setVisibility(View.GONE);
	        VdsAgent.onSetViewVisibility(rl_platform_balance, View.GONE);
	    } else {
	        rl_platform_balance.setVisibility(View.VISIBLE);
	        VdsAgent.onSetViewVisibility(rl_platform_balance, View.VISIBLE);
	        // The double is joined into the text as it is, so a balance of 50 shows as 50.0.
	        tv_platform_balance.setText("（剩余¥" + orderResult.getData().getAccountBalance() + "）");
	        this.platformBalanceBox.setEnabled(orderResult.getData().getAccountBalance() >= orderResult.getData().getMoney());
	    }
	    tv_balance_number.setText("（剩余" + orderResult.getData().getAppUserBalance() + "）");
	    btn_pay.setText("支付 ¥" + orderResult.getData().getMoney());
	    // Pairs with the starting selectedChannel of 10, so the boxes and the field agree before
	    // the first tap.
	    this.alipayBox.setChecked(true);
	    this.alipayBox.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    ((CheckBox) v).setChecked(true);
	    	    PayMethodPopup.this.selectChannel(10);
	    	}
	    });
	    this.wechatBox.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    ((CheckBox) v).setChecked(true);
	    	    PayMethodPopup.this.selectChannel(9);
	    	}
	    });
	    this.unionPayBox.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    ((CheckBox) v).setChecked(true);
	    	    PayMethodPopup.this.selectChannel(13);
	    	}
	    });
	    this.balanceBox.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    ((CheckBox) v).setChecked(true);
	    	    PayMethodPopup.this.selectChannel(6);
	    	}
	    });
	    this.platformBalanceBox.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    ((CheckBox) v).setChecked(true);
	    	    PayMethodPopup.this.selectChannel(11);
	    	}
	    });
	    // A row tap selects the same code as the box inside that row, so the user does not have to
	    // hit the small box itself.
	    rl_ali.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    PayMethodPopup.this.selectChannel(10);
	    	}
	    });
	    rl_weChat.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    PayMethodPopup.this.selectChannel(9);
	    	}
	    });
	    rl_union_pay.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    PayMethodPopup.this.selectChannel(13);
	    	}
	    });
	    rl_balance.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    PayMethodPopup.this.selectChannel(6);
	    	}
	    });
	    rl_platform_balance.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	@Instrumented
	    	public void onClick(View v) {
	    	    VdsAgent.onClick(this, v);
	    	    // The row checks isEnabled. When the account balance is below the order money,
	    	    // channel 11 cannot be picked through the row, just as the disabled box delivers
	    	    // no clicks.
	    	    if (PayMethodPopup.this.platformBalanceBox.isEnabled()) {
	    	        PayMethodPopup.this.selectChannel(11);
	    	    }
	    	}
	    });
	    // Pay and cancel share the caller's listener, which has to tell them apart by the view it
	    // receives.
	    btn_pay.setOnClickListener(listener);
	    pop_cancel.setOnClickListener(listener);
	    this.root.setOnTouchListener(new View.OnTouchListener() {

	    	@Override
	    	public boolean onTouch(final View v, final MotionEvent event) {
	    	    // Here y holds the top of pop_layout and height holds the touch position. For
	    	    // example, with a top of 600, releasing at 400 dismisses and releasing at 700 does
	    	    // not. Returning true consumes every touch on the root.
	    	    final int y = PayMethodPopup.this.root.findViewById(R.id.pop_layout).getTop();
	    	    final int height = (int) event.getY();
	    	    if (event.getAction() == MotionEvent.ACTION_UP && height < y) {
	    	        PayMethodPopup.this.dismiss();
	    	    }

	    	    return true;
	    	}
	    });
	    setContentView(this.root);
	    // MATCH_PARENT, so the popup fills the window and the area above pop_layout can receive
	    // the dismiss taps.
	    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
	    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
	    setFocusable(true);
	    final ColorDrawable dw = new ColorDrawable(-1342177280);
	    setBackgroundDrawable(dw);
	    setAnimationStyle(R.style.Animation);
		// Creates the shared ConfigHelper instance at most once, using a check inside the class
		// lock, before it is observed.
		if (ConfigHelper.instance == null) {
			synchronized (ConfigHelper.class) {
				if (ConfigHelper.instance == null) {
					ConfigHelper.instance = new ConfigHelper();
				}
			}
		}
		// Each emission goes to a MultiPurposeHandler built with this popup, 6 and the root view.
		// Errors go to Functions.emptyConsumer and are ignored.
		subscription = ConfigHelper.instance.observe(context).subscribe(new MultiPurposeHandler(this, 6, root), Functions.emptyConsumer());
	    setOnDismissListener(new OnDismissListener() {

	    	@Override
	    	public void onDismiss() {
			    // Disposing ends the subscription when the popup closes. The checks skip a null or
			    // already disposed subscription, and any exception thrown is printed, not passed
			    // on.
			    if (subscription != null && !subscription.isDisposed()) {
				    try {
					    subscription.dispose();
				    } catch (Exception e) {
					    e.printStackTrace();
				    }
			    }
	    	}
	    });
	}
	public static final int NO_SELECTION = 0;
}
