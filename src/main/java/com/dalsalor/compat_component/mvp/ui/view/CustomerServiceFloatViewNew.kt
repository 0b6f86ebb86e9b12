/*
 * Builds a full-screen customer-service popup over the given activity and routes taps on its
 * service entries to the matching help channel. The init block inflates the layout and wraps it in
 * a focusable PopupWindow. It then fills two lists from the ServiceListResult cached as JSON in
 * preferences: a recommended list that is always bound, and a second list shown only when the
 * cached data allows it. Clicks are handed to listener objects that receive this view. The
 * companion's handleServiceItemClick takes a list and a position, branches on that entry's type,
 * opens the chosen service and, for several types, sends a tracking event.
 */
package com.dalsalor.compat_component.mvp.ui.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.PermissionUtil
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.mvp.ui.activity.DelegateListener
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.compat_component.mvp.ui.adapter.ServiceListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.ServiceNewListAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import app.sdk.SdkHelper
import com.google.gson.Gson
import com.growingio.android.sdk.collection.AbstractGrowingIO
import contact.ContactHelper
import app.popup2.FloatViewDismissListener as PopupDismissListener
import app.popup2.FloatItemClickListener as ServiceItemClickListener
import app.popup2.FloatToggleClickListener as ServiceTopClickListener
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity supplies the layout inflater, the preferences and the context for both layout
 * managers; bannerClickListener is optional.
 */
class CustomerServiceFloatViewNew(
        val activity: Activity,
        bannerClickListener: View.OnClickListener?
) : View(activity) {
    /**
     * Set once in init, and the dismiss listener is attached to it there.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Root of the inflated popup layout, which the popup window displays as its content.
     */
    var contentView: View? = null

    /**
     * List for the second service section; it gets a layout manager and adapter only when that
     * section is shown.
     */
    val serviceRecyclerView: RecyclerView
    val arrowIv: ImageView
    /**
     * Parsed once from preferences at construction, so later writes to the cache do not change it.
     */
    val serviceListResult: ServiceListResult
    /**
     * Stays null when the second section is hidden.
     */
    var excAdapter: ServiceListAdapter? = null

    init {
        val gson = Gson()
        val userService: MutableMap<String?, Any?> = HashMap()
        // Both properties are still null here because their initializers run before this block, so
        // the layout is always inflated and the window always created.
        if (contentView == null) contentView = LayoutInflater.from(activity).inflate(R.layout.pop_main_rech_gui_float_tip_new, null)
        // The local copy shadows the nullable property so the rest of the block can use it without
        // null checks.
        val contentView = contentView!!
        // The window fills the screen in both directions; the last argument makes it focusable.
        if (popupWindow == null) popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        // Attached right after creation, so every later dismissal of this window goes through
        // PopupDismissListener.
        popupWindow?.setOnDismissListener(PopupDismissListener())
        // Clicks on the outer container go to SwitchingClickListener with kind 3 and this view.
        contentView.findViewById<View>(R.id.ll_main_rec_gui_float_out).setOnClickListener(SwitchingClickListener(3, this))
        // new_ser_ry holds the recommended entries, while rv_service below holds the second list.
        val ryRec = contentView.findViewById<RecyclerView>(R.id.new_ser_ry)
        val llService = contentView.findViewById<LinearLayout>(R.id.ll_service)
        val llServiceTop = contentView.findViewById<RelativeLayout>(R.id.ll_service_top)
        serviceRecyclerView = contentView.findViewById(R.id.rv_service)
        arrowIv = contentView.findViewById(R.id.iv_arrow)
        ryRec.layoutManager = LinearLayoutManager(activity)
        ryRec.isNestedScrollingEnabled = false
        // 10 dp as whole pixels for the screen's density; for example, at density 3.0 this is 30.
        val padding10 = 10.dpToPxInt()
        ryRec.addItemDecoration(SpacingItemDecoration(padding10, 0, 0, false, 1))
        // A missing or empty cache gives a default ServiceListResult; otherwise the stored JSON is
        // parsed, and Gson throws on malformed JSON, which init does not catch.
        serviceListResult = if (StringUtil.isEmpty(PreferencesUtils.getString(activity, "service_list_cache"))) ServiceListResult() else gson.fromJson(PreferencesUtils.getString(activity, "service_list_cache"), ServiceListResult::class.java)
        // The adapter and the click listener share this copy of recList, which stays empty when
        // recList is null.
        val listBeanRec = ArrayList<ServiceListResult.ListBean>()

        // Without a listener, the banner keeps the visibility set in the layout.
        if (bannerClickListener != null) {
            contentView.findViewById<View>(R.id.card_top_discount_banner).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.card_top_discount_banner).setOnClickListener(bannerClickListener)
        }

        if (serviceListResult.recList != null) listBeanRec.addAll(serviceListResult.recList)

        val adapter = ServiceNewListAdapter(listBeanRec)
        ryRec.adapter = adapter
        // The click listener holds the same list the adapter shows, so positions line up.
        adapter.setOnItemClickListener(DelegateListener(this, listBeanRec))
        // The second section needs specialWhitelistPhone other than 1 and at least one entry; for
        // example, 3 entries with specialWhitelistPhone 1 still leave it hidden.
        if (serviceListResult.specialWhitelistPhone != 1 && serviceListResult.excList != null && serviceListResult.excList.size > 0) {
            llService.visibility = View.VISIBLE
            // Unlike the recommended list, the cached list is handed to the adapter as it is, not
            // copied.
            excAdapter = ServiceListAdapter(serviceListResult.excList)
            serviceRecyclerView.layoutManager = LinearLayoutManager(activity)
            serviceRecyclerView.adapter = excAdapter
            excAdapter?.setOnItemClickListener(ServiceItemClickListener(this))
            llServiceTop.setOnClickListener(ServiceTopClickListener(this))
        } else {
            llService.visibility = View.GONE
        }
    }


    companion object {
        const val defaultType = 0

        /**
         * Called with the list the clicked adapter shows and the tapped position, which must be a
         * valid index or the first read throws. Most types open a help or service screen through
         * HelperUtils, and several of them also send a GrowingIO event. Types 5 to 8 go through
         * the contact helpers with the entry's params.
         */
        @JvmStatic
        fun handleServiceItemClick(activity: Activity, listBeans: List<ServiceListResult.ListBean>, position: Int) {
            // All three values come from the same entry; params is used only by types 5 to 8, and
            // name only by type 9.
            val type = listBeans[position].type
            val params = listBeans[position].params
            val title = listBeans[position].name
            // Types with no branch fall to else, which does something only when a redirect is
            // cached.
            when (type) {
                // Opens help type 1 first, then tracks the click; the event carries
                // buff_ball_click_condition 1 when the discount_not_satisfied flag is true, and 2
                // when it is false or absent.
                1 -> {
                    HelperUtils.openHelp(1, activity)
                    val growingIO = AbstractGrowingIO.getInstance()
                    val jsonObject5 = JSONObject()
                    try {
                        jsonObject5.put("buff_ball_click_condition", if (PreferencesUtils.getBoolean(activity, "discount_not_satisfied", false)) 1 else 2)
                    } catch (e: JSONException) {
                        // A failed put only prints the error, and the event is still sent without
                        // that field.
                        e.printStackTrace()
                    }
                    // Adds the common tracking fields to the same object before it is sent.
                    com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jsonObject5)
                    growingIO.track("contract_customer_service_jiuyou_pop_clicks", jsonObject5)
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-九游-点击数")
                }
                // Same flow as type 1, with help type 3 and its own event name.
                3 -> {
                    HelperUtils.openHelp(3, activity)
                    val growingIO = AbstractGrowingIO.getInstance()
                    val jsonObject4 = JSONObject()
                    try {
                        jsonObject4.put("buff_ball_click_condition", if (PreferencesUtils.getBoolean(activity, "discount_not_satisfied", false)) 1 else 2)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jsonObject4)
                    growingIO.track("contract_customer_service_tecent_clicks", jsonObject4)
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-腾讯-点击数")
                }
                // Unlike types 1, 3 and 4, the events for types 2 and 11 carry only the common
                // fields, with no click condition.
                2 -> {
                    HelperUtils.openHelp(2, activity)
                    val growingIO = AbstractGrowingIO.getInstance()
                    val jsonObject3 = JSONObject()
                    com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jsonObject3)
                    growingIO.track("contract_customer_service_lenovo_clicks", jsonObject3)
                    LogUtils.d("GrowIO", "联系客服悬浮窗-联想客服-点击数")
                }
                11 -> {
                    HelperUtils.openHelp(11, activity)
                    val growingIO = AbstractGrowingIO.getInstance()
                    val jsonObject2 = JSONObject()
                    com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jsonObject2)
                    growingIO.track("contract_customer_service_360_clicks", jsonObject2)
                    LogUtils.d("GrowIO", "联系客服悬浮窗-360客服-点击数")
                }
                12 -> {
                    // When a redirect is cached, the redirect replaces opening the service.
                    if (HelperUtils.handleServiceRedirect(-1, activity)) {
                    } else {
                        HelperUtils.openHelpWithParams(activity, 12, "", BuffApplication.instance.resources.getString(R.string.recharge_xi_you_origin), false)
                    }
                }
                // The label joins a fixed prefix with the entry's name, so each type-9 entry opens
                // with its own label; a null name appears as the text null.
                9 -> {
                    HelperUtils.openCustomerServiceSimple(activity, "悬浮球-" + title, true)
                }
                // Opens the service first, with a fixed label and false where type 9 passes true,
                // then tracks the click condition as type 1 does.
                4 -> {
                    HelperUtils.openCustomerServiceSimple(activity, "悬浮球", false)
                    val growingIO5 = AbstractGrowingIO.getInstance()
                    val jsonObject6 = JSONObject()
                    try {
                        jsonObject6.put("buff_ball_click_condition", if (PreferencesUtils.getBoolean(activity, "discount_not_satisfied", false)) 1 else 2)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jsonObject6)
                    growingIO5.track("ball_service_recharge_problem_others_clicks", jsonObject6)
                    LogUtils.d("GrowIO", "联系客服悬浮窗-充值问题-其他平台-点击数")
                }
                // Tracks the click first, then picks the target from fields of the entry itself.
                10 -> {
                    val growingIO = AbstractGrowingIO.getInstance()
                    val jsonObject = JSONObject()
                    com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jsonObject)
                    growingIO.track("contract_customer_service_buff_fan_clicks", jsonObject)
                    LogUtils.d("GrowIO", "联系客服悬浮窗-BUFF问题&游戏fan问题-点击数")
                    val isSpecialWhiteListPhoneTech = listBeans[position].specialWhitelistPhone == 1
                    val customerId = listBeans[position].customerId
                    // The direct route needs both a whitelist flag of 1 and a non-zero customerId;
                    // for example, flag 1 with customerId 0 falls back to the simple service
                    // screen.
                    if (isSpecialWhiteListPhoneTech && customerId != 0) {
                        HelperUtils.openHelpAction(10, customerId, activity, null, "", false)
                    } else {
                        HelperUtils.openCustomerServiceSimple(activity, "悬浮球", false)
                    }
                }
                // Types 7 and 8 report contact types 3 and 4 only when their init call returns
                // true.
                7 -> {
                    if (PermissionUtil.initQQ(activity, params)) {
                        ContactHelper.reportContactType(activity, "3")
                    }
                }
                8 -> {
                    if (PermissionUtil.initWeChat(activity, params)) {
                        ContactHelper.reportContactType(activity, "4")
                    }
                }
                // Empty params leaves no group to join, so only a failure toast is shown and
                // nothing is reported.
                6 -> if (!StringUtil.isEmpty(params)) {
                    if (PermissionUtil.joinQQGroup(activity, params)) {
                        ContactHelper.reportContactType(activity, "2")
                    }
                } else {
                    SdkHelper.showToast(0, "添加QQ群失败", activity.applicationContext)
                }
                5 -> {
                    // The report is sent before the permission request, so it goes out whatever
                    // the outcome; initPhone runs inside the request's callback rather than right
                    // away.
                    ContactHelper.reportContactType(activity, "1")
                    Permission.requestPhonePermission(activity) { PermissionUtil.initPhone(activity, params) } // 需要的权限
                }
                else -> HelperUtils.handleServiceRedirect(-1, activity)
            }
        }
    }
}
