/*
 * Builds a full-screen popup with two collapsible lists of contact options, reads those lists from
 * a JSON cache in preferences, and sends a tapped option to the matching contact action. The
 * constructor inflates the layout, wraps it in a PopupWindow, binds one adapter per list and
 * installs every click listener. showPopup must be called afterwards to put it on screen. The two
 * section headers act as an accordion driven by selectedState, so at most one list is open at a
 * time, and both headers require a logged-in user. Opening a section, and picking some options,
 * sends a tracking event that carries the same click-condition property.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ServiceJumpUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackingUtils;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.ServiceListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PermissionUtil;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerServiceFloatView extends View {

    /**
     * Parsed from the "service_list_cache" preference, or empty when that preference is empty;
     * both adapters take their data lists from it once, in the constructor.
     */
    ServiceListResult serviceListResult;
    Gson gson;
    private Context appContext;
    /**
     * Public so callers can reach the inflated layout; it is built once here, and every view
     * lookup in the constructor goes through it.
     */
    public View contentView;
    /**
     * The focusable popup that hosts contentView; every listener dismisses or shows this same
     * instance.
     */
    public PopupWindow popupWindow;
    /**
     * Accordion state: 0 means both lists are collapsed, 1 means the first (exclusive) list is
     * open, and 2 means the second (recharge) list is open. Both header listeners and the
     * autoExpand block read and write it, so all three must agree on these meanings.
     */
    int selectedState = 0;

    RecyclerView exclusiveList;
    RecyclerView rechargeList;
    ServiceListAdapter exclusiveAdapter;
    ServiceListAdapter rechargeAdapter;
    /**
     * When true and the user is logged in, the constructor opens the first section before the
     * popup is shown.
     */
    boolean autoExpand = false;

    /**
     * The context must be an Activity, because the item handlers and showPopup cast appContext to
     * Activity before using it.
     */
    public CustomerServiceFloatView(Context context, boolean autoExpand) {
        super(context);
        // Each instance keeps its own context. All listeners read this field rather than their
        // own constructor argument.
        appContext = context;
        this.autoExpand = autoExpand;

        gson = new Gson();

        new HashMap<>();

        if(contentView == null){
            contentView = LayoutInflater.from(appContext).inflate(R.layout.pop_main_rech_gui_float_tip, null);
        }

        if(popupWindow == null){
            // Width and height are -1, the library's MATCH_PARENT, so the popup fills the window;
            // the last argument makes it focusable.
            popupWindow = new PopupWindow(contentView, -1, -1, true);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // Tapping the outer container dismisses the popup, which lets a tap on the area around the
        // cards close it.
        LinearLayout ll_main_rec_gui_float_out = contentView.findViewById(R.id.ll_main_rec_gui_float_out);
        ll_main_rec_gui_float_out.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the analytics SDK before the handler's own work; every
                // other instrumented click below starts the same way.
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        final RelativeLayout rl_main_rec_gui_float_tip1 = contentView.findViewById(R.id.rl_main_rec_gui_float_tip1);
        final RelativeLayout rl_main_rec_gui_float_tip2 = contentView.findViewById(R.id.rl_main_rec_gui_float_tip2);
        final ImageView iv_arrow = contentView.findViewById(R.id.iv_arrow);
        final ImageView iv_arrow2 = contentView.findViewById(R.id.iv_arrow2);

        exclusiveList = contentView.findViewById(R.id.rv_list1);
        exclusiveList.setLayoutManager(new LinearLayoutManager(appContext));
        // Nested scrolling is turned off so that scroll gestures go to the enclosing layout
        // instead of being taken by each list.
        exclusiveList.setNestedScrollingEnabled(false);

        rechargeList = contentView.findViewById(R.id.rv_list2);
        rechargeList.setLayoutManager(new LinearLayoutManager(appContext));
        rechargeList.setNestedScrollingEnabled(false);

        // A missing or empty cache gives a fresh ServiceListResult instead of parsing, so
        // gson.fromJson never sees an empty string here. A present but malformed value would make
        // fromJson throw inside the constructor.
        if(StringUtil.isEmpty(PreferencesUtils.getString(context, "service_list_cache"))) {
            serviceListResult = new ServiceListResult();
        }else{
            serviceListResult = gson.fromJson(PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult.class);
        }

        exclusiveAdapter = new ServiceListAdapter(serviceListResult.getExcList());
        rechargeAdapter = new ServiceListAdapter(serviceListResult.getRecList());

        exclusiveList.setAdapter(exclusiveAdapter);
        rechargeList.setAdapter(rechargeAdapter);

        // Header of the first section. Tapping it while state is 0 or 2 opens its list and closes
        // the second; tapping it while state is 1 closes it. For example, state 2 then a tap gives
        // state 1 with only rv_list1 visible, and a second tap gives state 0 with both lists
        // hidden.
        rl_main_rec_gui_float_tip1.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A user who is not logged in is sent to the login screen and the popup closes.
                // selectedState is left unchanged, so the sections look the same the next time
                // this popup is shown.
                if(!AppParamsUtils.isLogin()){
                    appContext.startActivity(new Intent(appContext, RegisterLoginActivity.class));
                    popupWindow.dismiss();
                    return;
                }

                // Both the arrow icon and the header background of each section are reset
                // together, so the header visuals always match the list's visibility.
                if(selectedState == 0 || selectedState == 2){
                    exclusiveList.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.drawable.icon_service_up);
                    rl_main_rec_gui_float_tip1.setBackgroundResource(R.drawable.bg_service_select);
                    rechargeList.setVisibility(View.GONE);
                    iv_arrow2.setImageResource(R.drawable.icon_service_down);
                    rl_main_rec_gui_float_tip2.setBackgroundResource(R.drawable.bg_service_unselect);
                    selectedState = 1;

                    //气泡弹框-专属客服点击数
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        // buff_ball_click_condition is 1 when the "discount_not_satisfied"
                        // preference is true and 2 otherwise, including when it was never set. The
                        // same expression is repeated in every tracking block below.
                        properties.put("buff_ball_click_condition",PreferencesUtils.getBoolean(appContext, "discount_not_satisfied", false)?1:2);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    // Common properties are added after the click condition, and only then is the
                    // event tracked, so every event carries both sets.
                    TrackingUtils.appendCommonProperties(appContext, properties);
                    growingIO.track("contract_customer_service_exclusive_clicks", properties);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-专属客服-点击数");
                }else{
                    exclusiveList.setVisibility(View.GONE);
                    rl_main_rec_gui_float_tip1.setBackgroundResource(R.drawable.bg_service_unselect);
                    iv_arrow.setImageResource(R.drawable.icon_service_down);
                    selectedState = 0;
                }
            }
        });

        // Header of the second section: the mirror of the first. State 0 or 1 opens rv_list2 and
        // closes rv_list1, giving state 2; state 2 collapses it to 0. As with the first header, a
        // tracking event is sent only when the section opens.
        rl_main_rec_gui_float_tip2.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(!AppParamsUtils.isLogin()){
                    appContext.startActivity(new Intent(appContext, RegisterLoginActivity.class));
                    popupWindow.dismiss();
                    return;
                }

                if(selectedState == 0 || selectedState == 1){
                    exclusiveList.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.drawable.icon_service_down);
                    rl_main_rec_gui_float_tip1.setBackgroundResource(R.drawable.bg_service_unselect);
                    rechargeList.setVisibility(View.VISIBLE);
                    iv_arrow2.setImageResource(R.drawable.icon_service_up);
                    rl_main_rec_gui_float_tip2.setBackgroundResource(R.drawable.bg_service_select);
                    selectedState = 2;

                    //气泡弹框-充值问题点击数
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("buff_ball_click_condition",PreferencesUtils.getBoolean(appContext, "discount_not_satisfied", false)?1:2);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    TrackingUtils.appendCommonProperties(appContext, properties);
                    growingIO.track("contract_customer_service_recharge_problem_clicks", properties);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-点击数");
                }else{
                    rechargeList.setVisibility(View.GONE);
                    rl_main_rec_gui_float_tip2.setBackgroundResource(R.drawable.bg_service_unselect);
                    iv_arrow2.setImageResource(R.drawable.icon_service_down);
                    selectedState = 0;
                }
            }
        });

        // Dispatches on the tapped item's type code. Types 1 to 3 open the service screen with a
        // fixed theme list and mode. Type 4 opens online service and is tracked. Types 5 to 8 pass
        // the item's params to a PermissionUtil helper. Any other type does nothing.
        exclusiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Each branch fetches getData().get(position) again. The adapter data must
                // therefore not change between the click and this handler, or the position could
                // point at a different item or past the end.
                if (exclusiveAdapter.getData().get(position).getType() == 1){
                    ArrayList<Integer> themeList = new ArrayList();
                    themeList.add(8);
                    // The third argument differs by type: type 1 passes 1, while types 2 and 3
                    // pass 2 with different single theme ids.
                    ServiceJumpUtils.jumpToService(appContext, themeList, 1);
                }else if (exclusiveAdapter.getData().get(position).getType() == 2){
                    ArrayList<Integer> themeList = new ArrayList();
                    themeList.add(21);
                    ServiceJumpUtils.jumpToService(appContext, themeList, 2);
                }else if (exclusiveAdapter.getData().get(position).getType() == 3){
                    ArrayList<Integer> themeList = new ArrayList();
                    themeList.add(13);
                    ServiceJumpUtils.jumpToService(appContext, themeList, 2);
                }
                else if (exclusiveAdapter.getData().get(position).getType() == 4){
                    // The string argument is handed to jumpToOnlineService unchanged, and the
                    // recharge list's type 4 passes the same value.
                    ServiceJumpUtils.jumpToOnlineService(appContext, "悬浮球");

                    //气泡弹框-专属客服-在线客服-点击数
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("buff_ball_click_condition",PreferencesUtils.getBoolean(appContext, "discount_not_satisfied", false)?1:2);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    TrackingUtils.appendCommonProperties(appContext, properties);
                    growingIO.track("contract_customer_service_exclusive_online_clicks", properties);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-专属客服-在线客服-点击数");
                }
                //拨号
                else if (exclusiveAdapter.getData().get(position).getType() == 5){
                    // The casts to Activity here and in the branches below throw
                    // ClassCastException if the view was built with a non-Activity context.
                    PermissionUtil.initPhone((Activity) appContext, exclusiveAdapter.getData().get(position).getParams());
                }
                //群聊
                else if (exclusiveAdapter.getData().get(position).getType() == 6){
                    // An empty params string shows a failure toast instead of calling joinQQGroup.
                    // Types 5, 7 and 8 pass params through without this check.
                    if (!StringUtil.isEmpty(exclusiveAdapter.getData().get(position).getParams())) {
                        PermissionUtil.joinQQGroup((Activity) appContext, exclusiveAdapter.getData().get(position).getParams());
                    } else {
                        // The toast uses the application context, so it is not tied to the
                        // Activity that hosts the popup.
                        ToastUtils.show(appContext.getApplicationContext(), "添加QQ群失败");
                    }
                }
                //QQ
                else if (exclusiveAdapter.getData().get(position).getType() == 7){
                    PermissionUtil.initQQ((Activity) appContext, exclusiveAdapter.getData().get(position).getParams());
                }
                //微信
                else if (exclusiveAdapter.getData().get(position).getType() == 8){
                    PermissionUtil.initWeChat((Activity) appContext, exclusiveAdapter.getData().get(position).getParams());
                }
            }
        });

        // Same dispatch shape as the first list, but types 1 to 4 each send their own tracking
        // event. Type 2 passes two theme ids in one list, and type 3 uses mode 3.
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (rechargeAdapter.getData().get(position).getType() == 1){
                    ArrayList<Integer> themeList = new ArrayList();
                    themeList.add(8);
                    // Type 1 makes the same jumpToService call as the first list's type 1, yet
                    // sends a different event name, so the two lists can be told apart in
                    // analytics.
                    ServiceJumpUtils.jumpToService(appContext, themeList, 1);

                    //气泡弹框-充值问题-九游-点击数
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("buff_ball_click_condition",PreferencesUtils.getBoolean(appContext, "discount_not_satisfied", false)?1:2);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    TrackingUtils.appendCommonProperties(appContext, properties);
                    growingIO.track("contract_customer_service_jiuyou_pop_clicks", properties);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-九游-点击数");
                }
                //联想360
                else if (rechargeAdapter.getData().get(position).getType() == 2){
                    ArrayList<Integer> themeList = new ArrayList();
                    themeList.add(13);
                    themeList.add(21);
                    // Both theme ids go into a single call, in this order, with mode 2.
                    ServiceJumpUtils.jumpToService(appContext, themeList, 2);

                    //气泡弹框-充值问题-联想360-点击数
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("buff_ball_click_condition",PreferencesUtils.getBoolean(appContext, "discount_not_satisfied", false)?1:2);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    TrackingUtils.appendCommonProperties(appContext, properties);
                    growingIO.track("contract_customer_service_lenovo360_clicks", properties);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-联想360-点击数");
                }
                //腾讯
                else if (rechargeAdapter.getData().get(position).getType() == 3){
                    ArrayList<Integer> themeList = new ArrayList();
                    themeList.add(18);
                    // This is the only place in this file that passes mode 3 to jumpToService.
                    ServiceJumpUtils.jumpToService(appContext, themeList, 3);

                    //气泡弹框-充值问题-腾讯-点击数
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("buff_ball_click_condition",PreferencesUtils.getBoolean(appContext, "discount_not_satisfied", false)?1:2);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    TrackingUtils.appendCommonProperties(appContext, properties);
                    growingIO.track("contract_customer_service_tecent_clicks", properties);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-腾讯-点击数");
                }
                else if (rechargeAdapter.getData().get(position).getType() == 4){
                    // Identical navigation to the first list's type 4, tracked under a separate
                    // event name.
                    ServiceJumpUtils.jumpToOnlineService(appContext, "悬浮球");

                    //气泡弹框-充值问题-其他平台-点击数
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("buff_ball_click_condition",PreferencesUtils.getBoolean(appContext, "discount_not_satisfied", false)?1:2);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    TrackingUtils.appendCommonProperties(appContext, properties);
                    growingIO.track("ball_service_recharge_problem_others_clicks", properties);
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-其他平台-点击数");
                }
                //电话
                else if (rechargeAdapter.getData().get(position).getType() == 5){
                    // Types 5 to 8 carry no tracking here, matching the first list.
                    PermissionUtil.initPhone((Activity) appContext, rechargeAdapter.getData().get(position).getParams());
                }
                //群聊
                else if (rechargeAdapter.getData().get(position).getType() == 6){
                    if (!StringUtil.isEmpty(rechargeAdapter.getData().get(position).getParams())) {
                        PermissionUtil.joinQQGroup((Activity) appContext, rechargeAdapter.getData().get(position).getParams());
                    } else {
                        ToastUtils.show(appContext.getApplicationContext(), "添加QQ群失败");
                    }
                }
                //QQ
                else if (rechargeAdapter.getData().get(position).getType() == 7){
                    PermissionUtil.initQQ((Activity) appContext, rechargeAdapter.getData().get(position).getParams());
                }
                //微信
                else if (rechargeAdapter.getData().get(position).getType() == 8){
                    PermissionUtil.initWeChat((Activity) appContext, rechargeAdapter.getData().get(position).getParams());
                }
            }
        });


        // Applies the same visual state as a tap on the first header that opens it, but sends no
        // tracking event and skips the login redirect: a logged-out user just sees both sections
        // collapsed. It runs after all listeners are set, so the headers start from state 1.
        if(autoExpand && AppParamsUtils.isLogin()){
            exclusiveList.setVisibility(View.VISIBLE);
            iv_arrow.setImageResource(R.drawable.icon_service_up);
            rl_main_rec_gui_float_tip1.setBackgroundResource(R.drawable.bg_service_select);
            rechargeList.setVisibility(View.GONE);
            iv_arrow2.setImageResource(R.drawable.icon_service_down);
            rl_main_rec_gui_float_tip2.setBackgroundResource(R.drawable.bg_service_unselect);
            selectedState = 1;
        }

    }

    /**
     * Shows the popup centered over the Activity's decor view. The constructor must have run, and
     * appContext must be an Activity that still has a window.
     */
    public void showPopup() {
        // An empty background drawable together with setOutsideTouchable lets a touch outside the
        // content reach the popup and dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        View parent = ((Activity) appContext).getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // Tells the analytics SDK that the popup was shown. It is called after the real
        // showAtLocation with the same parent, gravity and offsets.
        VdsAgent.showAtLocation(popupWindow, parent, Gravity.CENTER, 0, 0);
    }

}
