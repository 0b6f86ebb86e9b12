/*
 * Shows one goods item and lets the user pick a quantity and go on to the purchase screen.
 * initData reads the "goodsNo" extra, sets up the title bar and starts the detail request on the
 * presenter's model, whose result and error go to consumers built around the presenter.
 * showGoodsDetail stores the result in detailResult, fills the views, sends a page-view tracking
 * event and attaches the quantity watcher. That watcher keeps the number field between 1 and the
 * stock, capped at 50. The buy button needs detailResult before it opens PropTradeConfirmActivity,
 * and initData needs the mPresenter that injectComponent assigns.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.dalsalor.common.utils.ActivityUtil
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.widget.RoundImageView
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.AccountModelFactory
import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.GoodsDetailErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.GoodsDetailPresenter
import com.dalsalor.compat_component.mvp.presenter.GoodsDetailResultConsumer
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2
import com.dalsalor.compat_component.mvp.ui.adapter.ScreenAdapter
import com.bumptech.glide.Glide
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONException
import org.json.JSONObject
import inject.ActivityModule
import app.inject.factory.CacheViewFactory
import app.inject.factory.CacheModelFactory
import app.mvp.contract.GoodsDetailView
import app.sdk.SdkHelper
import dagger.internal.DoubleCheck
import injection.AppManagerProvider
import injection.ApplicationProvider
import injection.GsonProvider
import injection.ImageLoaderProvider
import injection.RepositoryManagerProvider
import injection.RxErrorHandlerProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jess.arms.di.component.AppComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.ArmsUtils

class GoodsDetailActivity : BuffBaseActivity<GoodsDetailPresenter>(), GoodsDetailView {

    @JvmField
    @BindView(6767)
    protected var ivMinus: ImageView? = null

    @JvmField
    @BindView(6641)
    protected var ivAdd: ImageView? = null

    @JvmField
    @BindView(7776)
    protected var stock: TextView? = null

    @JvmField
    @BindView(8499)
    protected var tvStockNum: TextView? = null

    @JvmField
    @BindView(8498)
    protected var tvStock: TextView? = null

    @JvmField
    @BindView(8155)
    protected var tvGameName: GameNameTextView? = null

    @JvmField
    @BindView(6980)
    protected var llFlash: LinearLayout? = null

    @JvmField
    @BindView(6932)
    protected var llAllDay: LinearLayout? = null

    @JvmField
    @BindView(8474)
    protected var tvServer: TextView? = null

    @JvmField
    @BindView(8322)
    protected var tvOs: TextView? = null

    @JvmField
    @BindView(6991)
    protected var llGameName: LinearLayout? = null

    @JvmField
    @BindView(6913)
    protected var line: View? = null

    @JvmField
    @BindView(7040)
    protected var llPayMethod: LinearLayout? = null

    @JvmField
    @BindView(7073)
    protected var llShipTime: LinearLayout? = null

    @JvmField
    @BindView(8491)
    protected var tvShipTime: TextView? = null

    @JvmField
    @BindView(8458)
    protected var tvScale: TextView? = null

    @JvmField
    @BindView(7645)
    protected var rvImg: RecyclerView? = null

    @JvmField
    @BindView(8321)
    protected var tvOriginalPrice: TextView? = null

    @JvmField
    @BindView(8359)
    protected var tvPrice: TextView? = null

    @JvmField
    @BindView(8554)
    protected var tvTitle: TextView? = null

    @JvmField
    @BindView(8329)
    protected var tvPayMethod: TextView? = null

    @JvmField
    @BindView(6748)
    protected var ivImg: RoundImageView? = null

    @JvmField
    @BindView(8352)
    protected var tv_platform_info: TextView? = null

    @JvmField
    @BindView(7875)
    protected var titleLayout: TitleLayout? = null

    @JvmField
    @BindView(7004)
    protected var llImg: LinearLayout? = null

    @JvmField
    @BindView(6459)
    protected var etNum: EditText? = null

    @JvmField
    @BindView(7032)
    protected var llOs: LinearLayout? = null

    @JvmField
    @BindView(8008)
    protected var tvBuy: TextView? = null

    @JvmField
    @BindView(8423)
    protected var tvRecommend: TextView? = null

    @JvmField
    @BindView(7068)
    protected var llServer: LinearLayout? = null

    @JvmField
    @BindView(7535)
    protected var rl_father: RelativeLayout? = null

    @JvmField
    @BindView(7053)
    protected var ll_recommend: LinearLayout? = null
    /**
     * Read from the "goodsNo" extra in initData; if the extra is absent it stays null and is sent
     * that way in the request and in every tracking event.
     */
    @JvmField
    var goodsNo: String? = null
    /**
     * Assigned only when the result has images, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: ScreenAdapter

    lateinit var activityUtil: ActivityUtil

    /**
     * Null until showGoodsDetail runs; while it is null the buy branch returns early.
     */
    @JvmField
    var detailResult: GoodsDetailResult? = null

    /**
     * The last value the minus and add buttons wrote; the confirm screen is given the field's
     * text, not this.
     */
    @JvmField
    var quantity = DEFAULT_NUM

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_detail
    }

    override fun initData() {
        ScreenTools.setCustomDensity(this, application)
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        activityUtil = ActivityUtil.getActivityUtil()
        // Initialises the shared ActivityUtil constants only once, guarded by initState.
        if (!activityUtil.initState) {
            activityUtil.initConstants(this)
        }
        goodsNo = intent.getStringExtra("goodsNo")
        // request the goods detail
        val presenter = mPresenter!!
        // The request parameters are goodsNo plus whatever addCommonParams adds; a null goodsNo
        // goes in as it is.
        val map = HashMap<String, Any?>()
        map["goodsNo"] = goodsNo
        val model = presenter.mModel
        BasePresenter.addCommonParams(map)
        // The request runs on the io scheduler and delivers on the main thread, so both consumers
        // are called on the UI thread.
        android.support.v4.media.a_2.o(
                2,
                0,
                model.getGoodsDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        ).subscribe(GoodsDetailResultConsumer(presenter), GoodsDetailErrorConsumer(presenter))
        titleLayout!!.setTitleText("道具详情")
        titleLayout!!.setRight1Style(R.drawable.ic_share_black, "")
        // The share icon is enabled only when BuffFlavorChecker.isBuffFamily() returns true.
        titleLayout!!.setRight1Enable(BuffFlavorChecker.isBuffFamily())

        titleLayout!!.setOnTitleListener(TitleBarListener(this))

        // Sets the minus button from the field's starting text, and a value of 1 or less disables
        // it; toInt throws NumberFormatException if that text is not a whole number.
        if (etNum!!.text.toString().toInt() <= 1) {
            ivMinus!!.setImageResource(R.drawable.icon_num_minus_normal)
            ivMinus!!.isEnabled = false
        } else {
            ivMinus!!.setImageResource(R.drawable.icon_num_minus)
            ivMinus!!.isEnabled = true
        }
    }

    override fun showError(resultMsg: String) {
    }

    @OnClick(8008, 6767, 6641)
    open fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_buy -> {
                // When c_2.y returns true for the field, the click only shows a toast and sends
                // the buy event with Buff_is_enter_into_order_page "false"; detailResult may still
                // be null here, hence the safe calls.
                if (android.support.v4.media.c_2.y(etNum!!)) {
                    SdkHelper.showToast(0, "请选择数量！", this)
                    val growingIOWhenClickNum = AbstractGrowingIO.getInstance()
                    val jsonObjectWhenClickNum = JSONObject()
                    TrackingParamsFiller.fillCommonParams(this, jsonObjectWhenClickNum)
                    try {
                        jsonObjectWhenClickNum.put("Buff_prop_mall_goods_number", goodsNo)
                        jsonObjectWhenClickNum.put("Buff_is_enter_into_order_page", "false")
                        jsonObjectWhenClickNum.put(
                                "Buff_classified_id",
                                detailResult?.data?.classifygameid
                        )
                        jsonObjectWhenClickNum.put(
                                "Buff_classifed_name",
                                detailResult?.data?.classifygameName
                        )
                        growingIOWhenClickNum.track(
                                "prop_detail_page_buyNow_btn_click",
                                jsonObjectWhenClickNum
                        )
                        com.dalsalor.common.utils.LogUtils.d("GrowIO", "道具详情页-立即购买按钮-点击数")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return
                }
                // Without a loaded result there is no classified id or name to pass on, so the
                // click does nothing, not even tracking.
                if (detailResult == null) {
                    return
                }

                val growingIOWhenClickNum = AbstractGrowingIO.getInstance()
                val jsonObjectWhenClickNum = JSONObject()
                TrackingParamsFiller.fillCommonParams(this, jsonObjectWhenClickNum)
                try {
                    jsonObjectWhenClickNum.put("Buff_prop_mall_goods_number", goodsNo)
                    jsonObjectWhenClickNum.put("Buff_is_enter_into_order_page", "true")
                    jsonObjectWhenClickNum.put(
                            "Buff_classified_id",
                            detailResult!!.data.classifygameid
                    )
                    jsonObjectWhenClickNum.put(
                            "Buff_classifed_name",
                            detailResult!!.data.classifygameName
                    )
                    growingIOWhenClickNum.track(
                            "prop_detail_page_buyNow_btn_click",
                            jsonObjectWhenClickNum
                    )
                    com.dalsalor.common.utils.LogUtils.d("GrowIO", "道具详情页-立即购买按钮-点击数")

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The confirm screen gets the quantity parsed from the field, with the same
                // classified id and name as the event.
                val intent = Intent(this, PropTradeConfirmActivity::class.java)
                intent.putExtra("goodsNo", goodsNo)
                intent.putExtra("num", etNum!!.text.toString().toInt())
                intent.putExtra("classified_id", detailResult!!.data.classifygameid)
                intent.putExtra("classified_name", detailResult!!.data.classifygameName)
                ArmsUtils.startActivity(intent)
            }
            R.id.iv_minus -> {
                if (android.support.v4.media.c_2.y(etNum!!)) {
                    return
                }
                // Writing the text runs the watcher, once showGoodsDetail has attached it, and the
                // watcher turns any value under 1 back into "1".
                quantity = etNum!!.text.toString().toInt() - 1
                etNum!!.setText("" + quantity)
            }
            R.id.iv_add -> {
                // Starts from DEFAULT_NUM when c_2.y is true, so the first press shows 1;
                // otherwise "3" becomes 4.
                quantity = if (android.support.v4.media.c_2.y(etNum!!)) {
                    DEFAULT_NUM
                } else {
                    etNum!!.text.toString().toInt()
                }
                ++quantity
                // The watcher's onTextChanged then caps the new value at 50 and at the stock.
                etNum!!.setText("" + quantity)
            }
        }
    }

    override fun showGoodsDetail(goodsDetailResult: GoodsDetailResult) {
        // Kept for the buy button, which needs its classified id and name.
        detailResult = goodsDetailResult
        val growingIO = AbstractGrowingIO.getInstance()
        val jsonObject = JSONObject()
        TrackingParamsFiller.fillCommonParams(this, jsonObject)
        try {
            jsonObject.put("Buff_prop_mall_goods_number", goodsNo)
            jsonObject.put("Buff_classified_id", goodsDetailResult.data.classifygameid)
            jsonObject.put("Buff_classifed_name", goodsDetailResult.data.classifygameName)
            growingIO.track("prop_detail_page_views", jsonObject)
            com.dalsalor.common.utils.LogUtils.d("GrowIO", "道具详情页-浏览数")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // An empty icon URL falls back to the bundled default image.
        if (StringUtil.isEmpty(
                        goodsDetailResult.data.classifygameIcon
                )
        ) {
            Glide.with(this)
                    .load(R.drawable.classify_list_default)
                    .into(ivImg!!)
        } else {
            Glide.with(this)
                    .load(goodsDetailResult.data.classifygameIcon)
                    .into(ivImg!!)
        }
        tvTitle!!.text = goodsDetailResult.data.goodsName

        tv_platform_info!!.text = goodsDetailResult.data.belongPlatform

        tvPrice!!.text = "" + goodsDetailResult.data.salesPrice

        // A cost price of 0 leaves the original-price view blank.
        if (goodsDetailResult.data.costPrice != 0f) {
            tvOriginalPrice!!.text = "¥" + goodsDetailResult.data.costPrice
        } else {
            tvOriginalPrice!!.text = ""
        }
        tvScale!!.text = goodsDetailResult.data.changeName

        // A stock from 1 to 50 shows the exact count with the "个" unit, while 0 or more than 50
        // shows stockName: 30 shows "30", and 80 shows the name.
        if (goodsDetailResult.data.stock <= 50 && goodsDetailResult.data.stock != 0) {
            tvStockNum!!.text = "" + goodsDetailResult.data.stock
            stock!!.visibility = View.VISIBLE
            tvStockNum!!.visibility = View.VISIBLE
            tvStock!!.text = "个"
        } else {
            tvStock!!.text = goodsDetailResult.data.stockName
        }

        // Type 0 makes the llAllDay and llFlash rows visible; other types leave them as the layout
        // has them.
        if (goodsDetailResult.data.type == 0) {
            llAllDay!!.visibility = View.VISIBLE
            llFlash!!.visibility = View.VISIBLE
        }

        // With no stock both buttons are disabled, so the quantity can change only by typing.
        if (goodsDetailResult.data.stock < 1) {
            ivMinus!!.setImageResource(R.drawable.icon_num_minus_normal)
            ivMinus!!.isEnabled = false
            ivAdd!!.isEnabled = false
            ivAdd!!.setImageResource(R.drawable.icon_num_add_normal)
        }

        if (StringUtil.isEmpty(goodsDetailResult.data.goodsContent)) {
            ll_recommend!!.visibility = View.GONE
        } else {
            ll_recommend!!.visibility = View.VISIBLE
            tvRecommend!!.text = goodsDetailResult.data.goodsContent
        }

        // An unknown transfer type hides the pay-method row. The divider line goes as well when
        // there is no delivery time, because the ship-time row below is then hidden too.
        when (goodsDetailResult.data.tranType) {
            1 -> tvPayMethod!!.text = "摆摊交易(支付后将告知您摆摊地点)"
            2 -> tvPayMethod!!.text = "游戏内转赠(支付后将告知您转赠地点)"
            3 -> tvPayMethod!!.text = "支付后将购买您的寄售物品"
            4 -> tvPayMethod!!.text = "支付后将购买您的寄售物品"
            else -> {//未知
                llPayMethod!!.visibility = View.GONE
                if (StringUtil.isEmpty(goodsDetailResult.data.deliveryTime)) {
                    line!!.visibility = View.GONE
                }
            }
        }

        if (StringUtil.isEmpty(goodsDetailResult.data.deliveryTime)) {
            llShipTime!!.visibility = View.GONE
        } else {
            tvShipTime!!.text = goodsDetailResult.data.deliveryTime
        }

        tvGameName!!.setGameNameAndSuffix(
                goodsDetailResult.data.realGamename,
                goodsDetailResult.data.suffixGamename
        )
        // Device codes 0 to 3 map to labels; any other code leaves tvOs with its layout text.
        if (goodsDetailResult.data.goodsDevice == 0) {
            tvOs!!.text = "通用"
        } else if (goodsDetailResult.data.goodsDevice == 1) {
            tvOs!!.text = "安卓"
        } else if (goodsDetailResult.data.goodsDevice == 2) {
            tvOs!!.text = "苹果"
        } else if (goodsDetailResult.data.goodsDevice == 3) {
            tvOs!!.text = "H5"
        }

        val sb = StringBuffer()
        // Joins the server names with commas, then drops the trailing one: ["A", "B"] builds
        // "A,B," and ends as "A,B". A null or empty list leaves the text empty.
        if (goodsDetailResult.data.serverNameList != null && goodsDetailResult.data.serverNameList.size > 0) {
            for (server in goodsDetailResult.data.serverNameList) {
                sb.append("$server,")
            }
            sb.delete(sb.length - 1, sb.length)
        }
        tvServer!!.text = sb

        // The horizontal layout manager is set even when the image row is hidden below.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvImg!!.layoutManager = layoutManager


        if (goodsDetailResult.data.goodsImagesList != null && goodsDetailResult.data.goodsImagesList.size > 0) {
            com.dalsalor.common.utils.LogUtils.d(
                    "",
                    "mList==" + goodsDetailResult.data.goodsImagesList.size
            )
            imageAdapter = ScreenAdapter(
                    this,
                    R.layout.item_goods_detail_screen,
                    goodsDetailResult.data.goodsImagesList,
                    activityUtil
            )
            rvImg!!.adapter = imageAdapter
            // Opens the image reader route with the whole list and the tapped position, bounded by
            // clampInt at the last index.
            imageAdapter.setOnItemClickListener { adapter, _, position ->
                val goodsImagesList = goodsDetailResult.data.goodsImagesList

                goodsImagesList?.let {
                    ARouter.getInstance()
                    ARouter.getInstance().build("/component/image_reader")
                            .withStringArrayList("images", arrayListOf(*it.toTypedArray()))
                            .withInt("currentItem", position.clampInt(it.size - 1))
                            .navigation(this@GoodsDetailActivity)
                }
            }
        } else {
            // With no images the whole image row is hidden and imageAdapter stays unassigned.
            llImg!!.visibility = View.GONE
        }
        // Attached only here, so the quantity bounds apply only after a result arrives; it
        // captures this goodsDetailResult, whose stock is the bound.
        etNum!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (StringUtil.isEmpty(s.toString())) {
                    return
                }
                // Above the stock the add button is left as it was; at the stock it is disabled
                // and below it enabled, so with a stock of 5, "5" disables add and "3" enables it.
                if (s.toString().toInt() <= goodsDetailResult.data.stock) {
                    if (s.toString().toInt() == goodsDetailResult.data.stock) {
                        ivAdd!!.setImageResource(R.drawable.icon_num_add_normal)
                        ivAdd!!.isEnabled = false
                    } else {
                        ivAdd!!.setImageResource(R.drawable.icon_num_add)
                        ivAdd!!.isEnabled = true
                    }
                }
                if (s.toString().toInt() <= 1) {
                    ivMinus!!.setImageResource(R.drawable.icon_num_minus_normal)
                    ivMinus!!.isEnabled = false
                    // A value under 1 is reset to "1", which runs this watcher again and leaves
                    // minus disabled.
                    if (s.toString().toInt() < 1) {
                        etNum!!.setText("1")
                    }
                } else {
                    ivMinus!!.setImageResource(R.drawable.icon_num_minus)
                    ivMinus!!.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A cleared field skips the caps, so the user can type a new number.
                if (StringUtil.isEmpty(s.toString())) {
                    return
                }
                // Caps typed values at 50 and at a stock of 1 or more: "60" becomes "50". The field must
                // hold digits that fit an Int, as both callbacks parse it with toInt.
                if (s.toString().toInt() > 50) {
                    etNum!!.setText("50")
                } else if (goodsDetailResult.data.stock >= 1 && s.toString().toInt() > goodsDetailResult.data.stock) {
                    etNum!!.setText("" + goodsDetailResult.data.stock)
                }
            }
        })
    }

    override fun injectComponent(appComponent: AppComponent) {
        // Builds the presenter by hand: each DoubleCheck.provider wraps a factory so that it
        // creates its object once and returns that same object on every later get().
        val activityModule = ActivityModule(this)
        val apiClientProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val modelProvider = DoubleCheck.provider(
                AccountModelFactory(apiClientProvider, gsonProvider, applicationProvider, 12)
        )
        val moduleModelProvider = DoubleCheck.provider(CacheModelFactory(activityModule, modelProvider, 8))
        val moduleViewProvider = DoubleCheck.provider(CacheViewFactory(8, activityModule))
        val errorHandlerProvider = RxErrorHandlerProvider(appComponent)
        val resourceProvider = ImageLoaderProvider(appComponent)
        val serviceProvider = AppManagerProvider(appComponent)
        // get() is called at once, so the presenter and the model and view providers it depends on
        // are resolved here; the cast needs the factory to build a GoodsDetailPresenter.
        mPresenter = DoubleCheck.provider(
                PresenterFactory2(
                        moduleModelProvider,
                        moduleViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        resourceProvider,
                        serviceProvider,
                        3
                )
        ).get() as GoodsDetailPresenter
    }

    companion object {
        /**
         * The quantity the add button starts from when c_2.y is true for the field, before it adds
         * one.
         */
        const val DEFAULT_NUM = 0
    }
}
