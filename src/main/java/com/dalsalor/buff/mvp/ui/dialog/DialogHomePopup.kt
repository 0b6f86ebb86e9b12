/*
 * Shows a centered popup on the main screen with an image from the popup result, or a bundled
 * picture when none is given. Tapping the image records a click event for this popup's id, hands
 * the popup data to the activity's link handler and closes. Tapping the close icon records a
 * separate event and just closes. Both events carry the shared tracking properties plus the popup
 * id.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.dalsalor.buff.R
import com.dalsalor.buff.app.utils.TrackUtils2
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult
import com.dalsalor.buff.mvp.ui.activity.MainActivity
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONException
import org.json.JSONObject

class DialogHomePopup(private val activity: MainActivity, private val result: MainNewsPopupResult) : Dialog(activity, R.style.Theme_Dialog_Custom) {

    @BindView(R.id.iv_img)
    lateinit var iv_img: ImageView

    @BindView(R.id.iv_coupon_opened_cancle)
    lateinit var iv_coupon_opened_cancle: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_popup_news)
        ButterKnife.bind(this)
        setupWindow()
        loadImage()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        iv_img.setOnClickListener {
            // Inside apply, track resolves to the analytics instance's method.
            AbstractGrowingIO.getInstance().apply {

                val jsonObjectEvar = JSONObject()
                try {
                    TrackUtils2.putCommonProperties(this@DialogHomePopup.context, jsonObjectEvar)
                    jsonObjectEvar.put("Buff_start_pop_id", result.data.id)
                    /******************** 开屏弹框-弹框区域-点击数  ********************/
                    track("start_pop_area_click", jsonObjectEvar)
                    LogUtils.d("GrowIO", "开屏弹框-弹框区域-点击数")
                } catch (e: JSONException) {
                    // A JSON failure only drops the event; the link handling and dismiss below are
                    // outside the try and still run.
                    e.printStackTrace()
                }
            }
            activity.handleNewsLink(result.data)
            this.dismiss()
        }
        // Same tracking steps as the image click, but with the close-button event name and no link
        // handling.
        iv_coupon_opened_cancle.setOnClickListener {
            AbstractGrowingIO.getInstance().apply {

                val jsonObjectEvar = JSONObject()
                try {
                    TrackUtils2.putCommonProperties(this@DialogHomePopup.context, jsonObjectEvar)
                    jsonObjectEvar.put("Buff_start_pop_id", result.data.id)
                    /******************** 开屏弹框-关闭按钮-点击数  ********************/
                    track("start_pop_close_btn_clicks", jsonObjectEvar)
                    LogUtils.d("GrowIO", "开屏弹框-关闭按钮-点击数")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            this.dismiss()
        }
    }

    private fun loadImage() {
        // An image value that StringUtil treats as empty selects the bundled drawable instead of a
        // network load.
        if(StringUtil.isNotEmpty(result.data.image)){

            val options = RequestOptions()
            // Caches both the original and the transformed image on disk, so a repeat showing can
            // be read locally.
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(iv_img)
                .load(result.data.image)
                .apply(options)
                .into(iv_img)
        }else{
            iv_img.setImageResource(R.drawable.bg_popup_news_coupon_opened)
        }
    }

    //初始化布局
    private fun setupWindow() {
        window?.let {
            // The attributes are edited and then assigned back, since the window applies layout
            // changes when they are set.
            val lp = it.attributes
            it.setGravity(Gravity.CENTER)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

}
