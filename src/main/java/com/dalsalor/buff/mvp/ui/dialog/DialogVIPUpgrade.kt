/*
 * Shows a full-screen membership dialog built from a GetVipLeverResult. onCreate inflates the
 * layout, binds the annotated views with ButterKnife and stretches the window. It then fills the
 * texts and the interests grid from result.data and wires the two buttons. The enter button opens
 * VipWebActivity and sends a tracking event whose name depends on data.type. The close icon
 * dismisses the dialog and sends an event only for type 1. The constructor's result is the only
 * data source, and it is read again at click time.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.buff.app.utils.TrackUtils2
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity
import com.dalsalor.buff.mvp.ui.adapter.InterestsAdapter
import com.dalsalor.common.utils.LogUtils
import com.growingio.android.sdk.collection.AbstractGrowingIO

import org.json.JSONObject

/**
 * Every populate step and click handler reads result.data directly, so the dialog depends on that
 * object for its whole life.
 */
class DialogVIPUpgrade(context: Context, private val result: GetVipLeverResult) : Dialog(context, R.style.dialog) {

    /**
     * These lateinit views stay unset until ButterKnife.bind runs in onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.btn_enter)
    lateinit var btn_enter: Button

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView

    @BindView(R.id.rl_parent)
    lateinit var rl_parent: RelativeLayout

    @BindView(R.id.iv_coupon_opened_cancle)
    lateinit var iv_coupon_opened_cancle: ImageView

    @BindView(R.id.tv_level)
    lateinit var tv_level: TextView

    @BindView(R.id.tv_level_title)
    lateinit var tv_level_title: TextView

    @BindView(R.id.rv_interests)
    lateinit var rv_interests: RecyclerView

    @BindView(R.id.tv_interests_title)
    lateinit var tv_interests_title: TextView

    /**
     * 数据展示
     */
    private fun populateViews() {

        tv_title.text = result.data.title
        tv_level_title.text = result.data.levelTitle
        tv_level.text = result.data.levelName
        tv_interests_title.text = result.data.interestsTitle

        // When the list is null, the grid gets no adapter or layout manager, and the background
        // stays as the layout set it.
        if (result.data.interestsList != null) {
            val interestsAdapter = InterestsAdapter(context, R.layout.item_interests_layout, result.data.interestsList)

            // More than four items get the large background and a fixed four-column grid that
            // wraps. For example, 6 items give rows of 4 and 2.
            if (result.data.interestsList.size > 4) {
                rl_parent.setBackgroundResource(R.drawable.shap_bg_vip_big_coupon_opened)
                rv_interests.layoutManager = GridLayoutManager(context, 4)
            } else {
                // Up to four items fill one row, with one column per item. coerceAtLeast(1) turns
                // an empty list into one column, because GridLayoutManager rejects a span count of
                // zero.
                val size = result.data.interestsList.size.coerceAtLeast(1)
                rv_interests.layoutManager = GridLayoutManager(context, size)
                rl_parent.setBackgroundResource(R.drawable.shap_bg_vip_small_coupon_opened)
            }

            rv_interests.adapter = interestsAdapter
        }

    }

    /**
     * 窗口属性设置
     */
    private fun setupWindow() {
        // Nothing is applied when window is null; otherwise the window is centred and fills the
        // screen in both directions.
        window?.let {
            val params = it.attributes
            it.setGravity(Gravity.CENTER)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_upgrade)
        // Binding must come before populateViews and bindClickListeners, since both touch the
        // lateinit views.
        ButterKnife.bind(this)
        setupWindow()
        populateViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The activity starts without dismissing this dialog, and the event is sent afterwards. A
        // type other than 1 or 2 still opens the activity but sends no event.
        btn_enter.setOnClickListener {

            val intent = Intent(context, VipWebActivity::class.java)
            context.startActivity(intent)
            var data = result.data

            // 1:上线弹窗 2:升级弹窗
            if (data.type == 1) {

                AbstractGrowingIO.getInstance().track("vip_online_pop_btn_onclick", JSONObject().apply {
                    // Shared properties are written into the JSONObject before it is handed to
                    // track.
                    TrackUtils2.putCommonProperties(context, this)
                })

                LogUtils.d("GrowIO", "会员功能上线弹窗-查看我的权益-点击数")

            } else if (data.type == 2) {

                AbstractGrowingIO.getInstance().track("vip_update_pop_btn_onclick", JSONObject().apply {
                    TrackUtils2.putCommonProperties(context, this)
                })

                LogUtils.d("GrowIO", "会员升级弹窗-查看我的权益-点击数")

            }

        }
        iv_coupon_opened_cancle.setOnClickListener {

            // Dismissing first does not stop the rest of this handler; the tracking below still
            // runs in the same click.
            dismiss()

            var data = result.data
            // 1:上线弹窗
            if (data.type == 1) {

                AbstractGrowingIO.getInstance().track("vip_online_pop_close", JSONObject().apply {
                    TrackUtils2.putCommonProperties(context, this)
                })

                LogUtils.d("GrowIO", "会员功能上线弹窗-关闭按钮-点击数")

            }
        }
    }

}
