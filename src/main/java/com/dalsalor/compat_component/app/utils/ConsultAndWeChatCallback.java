/*
 * Handles two kinds of results, chosen by mode, and also handles tag clicks. In mode 0, accept
 * takes a consultation detail result and, on success, builds a JSON array of key/value user facts.
 * It registers that array with the Unicorn customer-service SDK and opens the service screen
 * through UnicornCallback and ConsultServiceOpener. In any other mode, accept takes a
 * public-account result and shows a centred popup over a dimmed window, wiring its buttons to
 * click listeners and its dismissal to ChainedDismissListener, which undoes the dim. onTagClick
 * reads target and argument as a viewholder and its tag data instead.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.common.listener.ClickDispatcher;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

import java.util.List;

import org.json.JSONArray;

import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class ConsultAndWeChatCallback implements Consumer, TagFlowLayout.OnTagClickListener {
    /**
     * Mode 0 selects the consultation branch; any other value selects the popup branch.
     */
    public final int mode;
    /**
     * In mode 0 this is a Context, in the popup branch an Activity, and for onTagClick the
     * viewholder. A wrong type throws ClassCastException at the cast.
     */
    public final Object target;
    /**
     * In mode 0 this is the order id, in the popup branch an optional dismiss listener, and for
     * onTagClick the tag data.
     */
    public final Object argument;

    public ConsultAndWeChatCallback(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                final Context context = (Context) target;
                final String orderId = (String) argument;
                ConsultationDetailResult consultationDetailResult = (ConsultationDetailResult) obj;
                // A null result only shows a toast; no service screen opens.
                if (consultationDetailResult == null) {
                    SdkHelper.showToast(0, "获取信息为空，打开7鱼客服失败", context);
                    return;
                }
                int code = consultationDetailResult.getCode();
                consultationDetailResult.getMessage();
                // Code 1001 toasts and logs the user out. Any other non-zero code, or a null data
                // block, returns silently.
                if (code == 1001) {
                    SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", context);
                    AppParamsUtils.loginOut(context);
                } else {
                    if (code != 0) {
                        return;
                    }
                    JSONArray jsonArray = new JSONArray();
                    ConsultationDetailResult.DataBean data = consultationDetailResult.getData();
                    if (data == null) {
                        return;
                    }
                    List<String> downGames = data.getDownGames();
                    // The recent-games entry is added only for a non-empty list. Each game is
                    // passed, with the running string and ";", to the helper, and the substring
                    // then drops the final character of the result.
                    if (downGames != null && downGames.size() > 0) {
                        String joinedGames = "";
                        for (String game : downGames) {
                            joinedGames = android.support.v4.media.c_2.j(joinedGames, game, ";");
                        }
                        String gamesText = joinedGames.substring(0, joinedGames.length() - 1);
                        jsonArray.put(HelperUtils.buildKeyValueLabelJson("", gamesText, "最近三款游戏"));
                    }
                    jsonArray.put(HelperUtils.buildKeyValueLabelJson("", data.getNickName(), "用户名"));
                    jsonArray.put(HelperUtils.buildKeyValueLabelJson("", data.getPhone() + "", "nova账号"));
                    final ConsultSource consultSource = new ConsultSource("", "道具交易", "");
                    consultSource.groupId = 398223880L;
                    jsonArray.put(HelperUtils.buildKeyValueLabelJson("orderId", orderId, "交易订单号"));
                    // The name and masked phone are added only when user data exists. The mask
                    // replaces characters 3 to 5 with four stars, so "12345678901" becomes
                    // "123****78901".
                    if (AppParamsUtils.getUserData() != null) {
                        jsonArray.put(HelperUtils.buildKeyValueJson("name", AppParamsUtils.getUserData().getNickname()));
                        jsonArray.put(HelperUtils.buildKeyValueJson("mobile_phone", new StringBuffer(AppParamsUtils.getUserData().getPhone()).replace(3, 6, "****") + ""));
                    }
                    jsonArray.put(HelperUtils.buildKeyValueLabelJson("appUserId", AppParamsUtils.getAppUserId() + "", "用户id"));
                    // The user id goes both into the JSON data and into userId, and the whole
                    // array travels as one string in data.
                    YSFUserInfo ysfUserInfo = new YSFUserInfo();
                    ysfUserInfo.userId = AppParamsUtils.getAppUserId() + "";
                    ysfUserInfo.authToken = "auth-token-from-user-server";
                    ysfUserInfo.data = jsonArray.toString();
                    Unicorn.setUserInfo(ysfUserInfo);
                    ConsultServiceOpener serviceOpener = new ConsultServiceOpener(context, consultSource);
                    // Second call with the same info. UnicornCallback wraps the opener,
                    // and this is the only path here to the service screen.
                    Unicorn.setUserInfo(ysfUserInfo, new UnicornCallback(serviceOpener));
                }
                break;
            default:
                Activity activity = (Activity) target;
                PopupWindow.OnDismissListener dismissListener = (PopupWindow.OnDismissListener) argument;
                WeChartPublicRes weChartPublicRes = (WeChartPublicRes) obj;
                if (weChartPublicRes != null) {
                    boolean showBind = weChartPublicRes.getBindState() == 2;
                    // This check comes before the dim is applied, so a finishing activity gets
                    // neither a dimmed window nor a popup.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    View decorView = activity.getWindow().getDecorView();
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.new_pop_attention_success_tip, null);
                    TextView rightView = (TextView) contentView.findViewById(R.id.tv_right);
                    TextView leftView = (TextView) contentView.findViewById(R.id.tv_left);
                    TextView contentTextView = (TextView) contentView.findViewById(R.id.tv_content);
                    View lineView = contentView.findViewById(R.id.line);
                    // A bind state of 2 shows the bind prompt with both buttons, and its text
                    // differs by build flavour. Any other state shows a notice with only the right
                    // button; the left button and the divider are hidden.
                    if (showBind) {
                        rightView.setText("开启微信提醒");
                        if (BuffFlavorChecker.isYyb()) {
                            contentTextView.setText("关注NOVA手游官方公众号(nova_games)，获得更及时的礼包福利和优惠券上新提醒。");
                        } else {
                            contentTextView.setText("关注NOVA手游官方公众号，获得更及时的礼包福利和优惠券上新提醒。");
                        }
                    } else {
                        rightView.setText("我知道了");
                        contentTextView.setText("礼包福利和优惠券上线提醒，将通过NOVA手游官方公众号发送。");
                        leftView.setVisibility(View.GONE);
                        // Each visibility change is mirrored to the tracking agent.
                        VdsAgent.onSetViewVisibility(leftView, View.GONE);
                        lineView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(lineView, View.GONE);
                    }
                    // The ChainedDismissListener set below undoes this dim when the popup closes.
                    AppUtils.setWindowAlpha(activity, 0.5f);
                    // Width is 88% of the window, truncated: 1080 px gives 950. The last argument
                    // makes the popup focusable.
                    PopupWindow popupWindow = new PopupWindow(contentView, (int) (ScreenTools.getWindowsWidth(activity) * 0.88d), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setAnimationStyle(R.style.Animation);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
                    // Centred, with no offset.
                    popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                    VdsAgent.showAtLocation(popupWindow, decorView, Gravity.CENTER, 0, 0);
                    // The right button dismisses the popup and binds only when showBind is true;
                    // the left button's handling is left to ClickDispatcher.
                    rightView.setOnClickListener(new PopupDismissAndBindClickListener(popupWindow, showBind, activity));
                    leftView.setOnClickListener(new ClickDispatcher(8, popupWindow));
                    // Runs the caller's listener, if any, and then restores full window alpha.
                    popupWindow.setOnDismissListener(new ChainedDismissListener(activity, dismissListener));
                    break;
                }
                break;
        }
    }

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout flowLayout) {
        // Ignores mode. The target and argument must be the viewholder and tag data types, and the
        // click is forwarded with them; the return value is passed back unchanged.
        return com.qiyukf.unicorn.ui.viewholder.b_2.e((com.qiyukf.unicorn.ui.viewholder.b_2) this.target, (com.qiyukf.unicorn.h.a.d.c_2.a_2) this.argument, view, position, flowLayout);
    }
}
