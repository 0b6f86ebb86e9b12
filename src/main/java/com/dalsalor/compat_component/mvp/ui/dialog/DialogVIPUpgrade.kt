/*
 * In onCreate the fields are bound, the window is stretched to the full screen and the texts are
 * filled from result.data. When an interests list is present, it is laid out in a grid whose
 * column count and background both depend on its size. The enter button is handed to a
 * SwitchClickListener, while the close icon only dismisses.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.adapter.VipInterestAdapter

/**
 * Full-screen dialog showing the VIP level and its benefits from result.data; its button opens
 * the member centre, the cross closes it.
 */
class DialogVIPUpgrade(activity: MainActivity, val result: GetVipLeverResult) : Dialog(
    activity, R.style.dialog_custom
) {

    @BindView(R2.id.rl_parent)
    lateinit var rl_parent: RelativeLayout		//主布局

    @BindView(R2.id.tv_title)
    lateinit var tv_title: TextView		//标题

    @BindView(R2.id.tv_level_title)
    lateinit var tv_level_title: TextView		//等级标题

    @BindView(R2.id.tv_level)
    lateinit var tv_level: TextView		//等级

    @BindView(R2.id.tv_interests_title)
    lateinit var tv_interests_title: TextView		//特权标题

    @BindView(R2.id.rv_interests)
    lateinit var rv_interests: RecyclerView		//特权集合

    @BindView(R2.id.btn_enter)
    lateinit var btn_enter: Button		//进入领取页

    @BindView(R2.id.iv_coupon_opened_cancle)
    lateinit var iv_coupon_opened_cancle: ImageView		//关闭弹出框

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pop_home_vip)
        ButterKnife.bind(this)

        window?.apply {
            val lp = attributes
            setGravity(Gravity.CENTER)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // MATCH_PARENT on both axes makes this dialog cover the screen.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }

        tv_title.text = result.data.title
        tv_level_title.text = result.data.levelTitle
        tv_level.text = result.data.levelName
        tv_interests_title.text = result.data.interestsTitle
        // With no list, the grid gets no layout manager or adapter and the background stays as the
        // layout sets it.
        if(result.data.interestsList != null) {
            val interestAdapter = VipInterestAdapter(
                result.data.interestsList,
                R.layout.item_vip_pop_interests
            )
            // More than 4 interests use 4 columns and the tall background; e.g. 6 items fill one
            // row of 4 and a second row of 2.
            if(result.data.interestsList.size > 4){
                rl_parent.setBackgroundResource(R.drawable.bg_vip_pop_high)
                rv_interests.layoutManager = GridLayoutManager(context,4)
            }else{
                // Up to 4 interests sit in a single row, one column each; e.g. 3 items give 3
                // columns. coerceAtLeast(1) stops an empty list from giving zero spans, which
                // GridLayoutManager rejects.
                rv_interests.layoutManager = GridLayoutManager(context,result.data.interestsList.size.coerceAtLeast(1))
                rl_parent.setBackgroundResource(R.drawable.bg_vip_pop_short)
            }
            rv_interests.adapter = interestAdapter
        }

        // The listener gets 25 and this dialog; the dialog does not dismiss itself here.
        btn_enter.setOnClickListener(SwitchClickListener(25, this))

        iv_coupon_opened_cancle.setOnClickListener {
            dismiss()
        }

    }

}
