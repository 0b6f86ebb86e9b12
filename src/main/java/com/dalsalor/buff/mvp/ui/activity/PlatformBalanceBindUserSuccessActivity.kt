/*
 * Collects the residence address, occupation and company details after the user's identity was
 * bound, then passes them to the presenter. initData checks the name and ID number extras and only
 * then fills the labels and wires the listeners. Tapping the address or job label asks the
 * presenter to load data, which comes back through showAddressPicker or showJobDialog; the choices
 * are kept in the province, city, county and job fields. Submit sends those fields plus both text
 * boxes to submitAddress, and the presenter drives the loading dialog, messages and the move to
 * card binding.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.PlatformBalanceBindUserComponent
import com.dalsalor.buff.di.module.PlatformBalanceBindUserModule
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.core.contract.PlatformBalanceBindUserView2
import com.dalsalor.buff.mvp.model.entity.JobTypeResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindUserSuccessPresenter
import com.dalsalor.buff.mvp.ui.dialog.DialogSelectJob
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.buff.mvp.ui.helper.AddressAdapter
import com.dalsalor.buff.mvp.ui.helper.AddressFormatter
import com.dalsalor.buff.utils.resource.ColorUtils
import com.dalsalor.compat_component.app.utils.DimenUtils
import com.dalsalor.common.utils.Eyes
import com.github.gzuliyujiang.dialog.DialogColor
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.jess.arms.di.component.AppComponent

/**
 * 平台币绑定用户成功页面
 */
class PlatformBalanceBindUserSuccessActivity :BuffBaseActivity<PlatformBalanceBindUserSuccessPresenter>(),PlatformBalanceBindUserView2 {

    companion object {
        /**
         * Both extras are required; initData closes the page when either is missing.
         */
        fun start(context: Context,userName: String,userIdCard: String){
            val intent = Intent(context,PlatformBalanceBindUserSuccessActivity::class.java)
            intent.putExtra("key_user_name",userName)
            intent.putExtra("key_user_id_card",userIdCard)
            context.startActivity(intent)
        }
    }

    @BindView(R.id.tv_name)lateinit var tvName: TextView
    @BindView(R.id.tv_id_card_num)lateinit var tvIdCardNum: TextView
    @BindView(R.id.tv_select_address)lateinit var tvSelectAddress: TextView
    @BindView(R.id.et_detail_address)lateinit var etDetailAddress: EditText
    @BindView(R.id.tv_select_job)lateinit var tvSelectJob: TextView
    @BindView(R.id.et_company_info)lateinit var etCompanyInfo: EditText
    @BindView(R.id.iv_protocol)lateinit var ivProtocol: ImageView
    @BindView(R.id.tv_submit)lateinit var tvSubmit: TextView

    /**
     * These selections stay null until the user picks one and are passed to submitAddress as they
     * are.
     */
    private var job: JobTypeResult? = null
    private var province: ProvinceEntity? = null
    private var city: CityEntity? = null
    private var county: CountyEntity? = null
    private lateinit var mUserName: String
    private lateinit var mUserIdCard: String

    /**
     * Returns true on failure: when either extra is missing it shows a toast and finishes the
     * page, and the caller must stop there.
     */
    private fun parseIntentData():Boolean{
        val userName = intent.getStringExtra("key_user_name")
        val userIdCard= intent.getStringExtra("key_user_id_card")

        if (userName == null || userIdCard == null){
            showMessage("数据异常")
            closePage()
            return true
        }

        // The lateinit fields are set only here, so initView must run only after this returns
        // false.
        this.mUserName = userName
        this.mUserIdCard = userIdCard

        return false
    }

    private fun initListener(){
        tvSelectAddress.setOnClickListener {
            mPresenter?.loadProvinces()
        }

        tvSelectJob.setOnClickListener {
            mPresenter?.loadJobTypes()
        }

        // tvSubmit.isSelected is always kept as the opposite of ivProtocol.isSelected; for
        // example, an unticked protocol leaves the submit button selected, which means blocked.
        ivProtocol.setOnClickListener {
            ivProtocol.isSelected = !ivProtocol.isSelected
            tvSubmit.isSelected = !ivProtocol.isSelected
        }

        tvSubmit.setOnClickListener {
            // A selected submit button means the protocol is not ticked, so the tap is ignored.
            if (tvSubmit.isSelected){
                return@setOnClickListener
            }

            // No checks happen here; null selections and blank text are sent on unchanged.
            mPresenter?.submitAddress(province,city,county,etDetailAddress.text.toString(),job,etCompanyInfo.text.toString())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        Eyes.setStatusBarLightMode(this@PlatformBalanceBindUserSuccessActivity, Color.WHITE)
        tvName.text = mUserName
        tvIdCardNum.text = mUserIdCard

        // Sets up the submit/protocol inversion before any listener runs.
        tvSubmit.isSelected = !ivProtocol.isSelected
    }

    /**
     * Builds the dependency component with a module wrapping this view and injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val build = PlatformBalanceBindUserComponent.builder()
        build.appComponent(appComponent)
        build.platformBalanceBindUserModule(PlatformBalanceBindUserModule(this))
        build.build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val isError = parseIntentData()

        // Returning here keeps initView from reading the unset lateinit fields after the page has
        // been closed.
        if (isError){
            return
        }

        initView()
        initListener()
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(this,message)
    }

    fun closePage() {
        finish()
    }

    override fun showJobDialog(jobs: List<JobTypeResult>) {
        // The callback stores the chosen job and switches the label from its hint color to the
        // normal dark text color.
        DialogSelectJob(this,jobs){
            job = it
            tvSelectJob.setTextColor(ColorUtils.getColor(R.color.text_dark))
            tvSelectJob.text = it.occupationName
        }.show()
    }

    @SuppressLint("SetTextI18n")
    override fun showAddressPicker(addressEntities: List<ProvinceEntity>) {
        val dialogColor = DialogColor()
        dialogColor.topLineColor(ColorUtils.getColor(com.luck.picture.lib.R.color.white))
        // DialogConfig.setDialogColor is a global setting, so it is applied before the picker is
        // created.
        DialogConfig.setDialogColor(dialogColor)
        val dialog = AddressPicker(this)
        val titleViewHeight = DimenUtils.dp2px(54.33f).toInt()
        // Body height is three fifths of the screen height minus the title height, converted from
        // px to dp; for example, a 2000 px screen at density 3 with a 163 px title gives 1200 −
        // 163 = 1037 px, which is 345 dp after truncation.
        val dialogHeight: Float = DensityUtils.getScreenHeight(this)*3f/5f - titleViewHeight
        var dialogHeightDp: Int = (dialogHeight/resources.displayMetrics.density).toInt()
        dialog.setBodyHeight(dialogHeightDp)
        dialog.wheelLayout.setVisibleItemCount(10)
        // The title's existing layout params are changed in place to match the height removed from
        // the body above.
        val layoutParams: FrameLayout.LayoutParams = dialog.titleView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = titleViewHeight
        layoutParams.gravity = Gravity.CENTER
        dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
        dialog.titleView.setTextColor(ColorUtils.getColor(R.color.text_dark))
        dialog.titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        dialog.cancelView.setTextColor(ColorUtils.getColor(R.color.text_light))
        dialog.okView.setTextColor(ColorUtils.getColor(R.color.text_light_red))
        dialog.setTitle("选择居住的省市区")
        dialog.setBackgroundColor(1, 10, ColorUtils.getColor(com.luck.picture.lib.R.color.white))
        dialog.setAddressMode(0)
        dialog.setAddressLoader(AddressAdapter(addressEntities), AddressFormatter())
        dialog.setOnAddressPickedListener(object : OnAddressPickedListener {
            override fun onAddressPicked(selectedProvince: ProvinceEntity?, selectedCity: CityEntity?, selectedCounty: CountyEntity?) {
                province = selectedProvince
                city = selectedCity
                county = selectedCounty

                // Missing parts become empty strings, so a null county leaves a trailing space, as
                // in "Province City ".
                tvSelectAddress.text = "${selectedProvince?.name ?:""} ${selectedCity?.name ?:""} ${selectedCounty?.name ?:""}"
                tvSelectAddress.setTextColor(ColorUtils.getColor(R.color.text_dark))
            }
        })
        dialog.show()
    }

    override fun provideLifecycle(): Lifecycle {
        return lifecycle
    }

    override fun navigateToBindCard() {
        // Finishing after starting card binding keeps Back from returning to this form.
        PlatformBalanceBindCardActivity.start(this,PlatformBalanceBindCardType.BIND_CARD)
        finish()
    }

    override fun showLoading() {
        LoadingDialog.showDialog(this,"Loading...")
    }

    override fun hideLoading() {
        LoadingDialog.dismissDialog()
    }

    /**
     * This override gives the base class the layout resource id; it is separate from the private
     * no-argument initView.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_platform_balance_bind_user_success
    }

}
