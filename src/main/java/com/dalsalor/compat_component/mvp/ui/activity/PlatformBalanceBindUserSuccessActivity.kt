/*
 * Collects the identity, address, occupation and company details for platform-balance card
 * binding, checks them in a fixed order and sends one signature request through the presenter. The
 * name and ID number arrive as Intent extras and are only displayed here. Address and job are
 * picked in dialogs that open when the presenter calls back showAddressesDialog or
 * showSelectJobDialog. The submit view's selected state is kept opposite to the protocol icon and
 * acts as a "not yet agreed" flag. The presenter is assembled by hand in setupActivityComponent.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import butterknife.BindView
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common_component.dialog.address.AddressSelectDialog
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModelProvider
import com.dalsalor.compat_component.mvp.model.entity.JobTypeResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindUserSuccessPresenter
import com.dalsalor.compat_component.mvp.presenter.RxHandlerPresenterFactory
import com.dalsalor.compat_component.mvp.ui.dialog.DialogSelectJob
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.data_component.data.AddressResultBean
import com.growingio.android.sdk.autoburry.VdsAgent
import app.mvp.contract.PlatformBalanceBindUserSuccessView
import com.jess.arms.di.component.AppComponent
import app.inject.factory.ModelProviderFactory
import app.sdk.SdkHelper
import app.inject.factory.ProvisionSwitchQ
import app.inject.factory.PlatformBalanceBindUserSuccessModule
import dagger.internal.DoubleCheck
import com.dalsalor.common_component.extension.getColorResource
import injection.RepositoryManagerProvider

/**
 * @Description 平台余额绑卡
 */
class PlatformBalanceBindUserSuccessActivity : BuffBaseActivity<PlatformBalanceBindUserSuccessPresenter>(),PlatformBalanceBindUserSuccessView {
    @BindView(R2.id.tv_submit)
    lateinit var tvSubmit: TextView

    @BindView(R2.id.tv_select_job)
    lateinit var tvSelectJob: TextView

    @BindView(R2.id.et_company_info)
    lateinit var etCompanyInfo: EditText

    @BindView(R2.id.et_detail_address)
    lateinit var etDetailAddress: EditText

    @BindView(R2.id.tv_select_address)
    lateinit var tvSelectAddress: TextView

    @BindView(R2.id.tv_name)
    lateinit var tvName: TextView

    @BindView(R2.id.tv_id_card_num)
    lateinit var tvIdCardNum: TextView

    /**
     * Kept so that showAddressesDialog can dismiss a dialog that is still showing before it builds
     * a new one, which stops two dialogs from stacking.
     */
    var addressSelectDialog: AddressSelectDialog? = null

    /**
     * 地址结果
     */
    var addressResults: List<AddressResultBean>? = null

    /**
     * 职业类型
     */
    var selectedJob:JobTypeResult? = null

    @BindView(R2.id.iv_protocol)
    lateinit var ivProtocol: ImageView

    /**
     * Assigned only in initViews from the Intent, and with mUserIdCard it is read when submit is
     * tapped. As a lateinit value it throws if read before it is set.
     */
    lateinit var mUserName: String

    lateinit var mUserIdCard: String

    companion object{
        /**
         * Passed as the first argument of every SdkHelper.showToast call this view makes.
         */
        const val SUCCESS_CODE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_platform_balance_bind_user_success
    }

    override fun initViews() {
        val userName = intent.getStringExtra("key_user_name")
        val userIdCard = intent.getStringExtra("key_user_id_card")
        // Both extras are required. If either one is missing, the screen shows a toast and
        // finishes before any listener is attached.
        if (userName != null && userIdCard != null) {
            this.mUserName = userName
            this.mUserIdCard = userIdCard
        } else {
            showToast("数据异常")
            finish()
            return
        }
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        this.tvName.text = this.mUserName
        this.tvIdCardNum.text = this.mUserIdCard

        // A selected tvSubmit means the protocol is not accepted. Because ivProtocol starts out
        // unselected, submit starts out selected and the check before sending blocks it until the
        // icon is tapped.
        tvSubmit.isSelected = !this.ivProtocol.isSelected

        tvSelectAddress.setOnClickListener {
            presenter.getAreaListDb()
        }

        tvSelectJob.setOnClickListener {
            presenter.getJobList()
        }

        ivProtocol.setOnClickListener {
            ivProtocol.isSelected = !ivProtocol.isSelected
            // Toggling the icon always flips submit to the opposite state, so the two never match.
            tvSubmit.isSelected = !ivProtocol.isSelected
        }

        tvSubmit.setOnClickListener {
            // The checks run in order, and the first one that fails shows its toast and returns.
            // The request is sent only when every check passes.
            if (this.mUserName.isEmpty()) {
                ToastUtils.showToastInApp("请输入真实姓名")
                return@setOnClickListener
            }

            if (this.mUserIdCard.isEmpty() || !mUserIdCard.isValidIdentityNumber()) {
                ToastUtils.showToastInApp("请输入正确的身份证号码")
                return@setOnClickListener
            }

            if (addressResults == null) {
                ToastUtils.showToastInApp("请选择地址")
                return@setOnClickListener
            }

            // checkTextIndex compares the displayed address text with the chosen list. A result of
            // 0, 1 or 2 gives a hint asking for the province, city or district. Any other value
            // gives an empty hint and lets submission go on.
            val textIndex = AddressSelectDialog.checkTextIndex(tvSelectAddress.text.toString(), addressResults!!)
            val baseHint = when (textIndex) {
                0 -> "地址可能不正确\n请选择省份"
                1 -> "地址可能不正确\n请选择城市"
                2 -> "地址可能不正确\n请选择地区"
                else -> ""
            }

            if (!baseHint.isNullOrEmpty()) {
                ToastUtils.showToastInApp(baseHint)
                return@setOnClickListener
            }

            if (etDetailAddress.text.toString().isEmpty()) {
                ToastUtils.showToastInApp("请输入详细的街道地址")
                return@setOnClickListener
            }

            if (selectedJob == null) {
                ToastUtils.showToastInApp("请选择职业类型")
                return@setOnClickListener
            }

            if (etCompanyInfo.text.toString().isEmpty()) {
                ToastUtils.showToastInApp("请填写公司信息")
                return@setOnClickListener
            }

            if (tvSubmit.isSelected) {
                ToastUtils.showToastInApp("请仔细阅读《分成合约》")
                return@setOnClickListener
            }

            //真实姓名
            //身份证信息
            //地址信息 省份ID、城市ID、地区ID

            val workTypeEnum = AddressSelectDialog.getJobTypeEnum(selectedJob!!)
            //职业类型
            //单位信息

            val signatureInfoRequest = SignatureInfoRequest(mUserName, mUserIdCard, addressResults!![0].areaCode, addressResults!![1].areaCode
                    , addressResults!![2].areaCode, etDetailAddress.text.toString(), workTypeEnum.type,etCompanyInfo.text.toString())
            // The request reads area codes from indices 0, 1 and 2 of addressResults as province,
            // city and district, so at least three entries are needed. workTypeEnum.type carries
            // the occupation.
            presenter.signatureInfo(signatureInfoRequest)
        }
    }

    /**
     * Each factory is wrapped in Dagger's DoubleCheck.provider, which memoizes it. The module
     * holds this activity as the view, and the model and view providers feed
     * RxHandlerPresenterFactory, whose result is cast to the concrete presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val module = PlatformBalanceBindUserSuccessModule(this)
        val appComponentValueFactory = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(BlindBoxTaskListsModelProvider(appComponentValueFactory, 5))
        val moduleModelProvider = DoubleCheck.provider(ModelProviderFactory(module, modelProvider, 7))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchQ(7, module))
        presenter = DoubleCheck.provider(RxHandlerPresenterFactory(moduleModelProvider, viewProvider, 2)).get()
                as PlatformBalanceBindUserSuccessPresenter
    }

    override fun showLoading() {
       LoadingDialogHelper.showLoading(this, "Loading...")
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismissLoading()
    }

    @SuppressLint("SetTextI18n")
    override fun showAddressesDialog(addressEntities: List<AddressResultBean>) {
        if (addressSelectDialog?.isShowing == true) {
            addressSelectDialog?.dismiss()
        }
        addressSelectDialog = AddressSelectDialog(this, addressEntities).apply {
            // An empty selection only shows a toast, and the earlier addressResults is kept.
            // Otherwise the list is stored and its area names are joined with spaces. For example,
            // A, B, C becomes " A B C", which trim turns into "A B C", and that text is what
            // checkTextIndex later examines.
            this.selectListener = {
                if (it.isEmpty()) {
                    ToastUtils.showToastInApp("地址信息异常！")
                } else {
                    this@PlatformBalanceBindUserSuccessActivity.addressResults = it
                    tvSelectAddress.text = StringBuffer().apply {
                        it.forEach {
                            this.append(" ").append(it.areaName)
                        }
                    }.trim()
                    // The darker text colour marks that a real value has replaced the placeholder.
                    // The job view does the same.
                    tvSelectAddress.setTextColor(R.color.color_141c20.getColorResource())
                }
            }
        }
        addressSelectDialog?.let {
            it.show()
            // Reports the dialog to the GrowingIO SDK after it is shown. showSelectJobDialog does
            // the same.
            VdsAgent.showDialog(it)
        }
    }


    /**
     * Instead of asking for a job, this opens the bind-card screen with the BIND_CARD type and
     * finishes this screen, so nothing entered here is submitted.
     */
    override fun showJobEmpty() {
        val cardTypeEnum = PlatformBalanceBindCardType.BIND_CARD
        startActivity(Intent(this, PlatformBalanceBindCardActivity::class.java).apply {
            this.putExtra("key_bind_card_type", cardTypeEnum)
        })
        this.finish()
    }

    /**
     * selectedJob is set only when the dialog's callback fires. Until then it stays null and
     * blocks submission.
     */
    override fun showSelectJobDialog(jobs: List<JobTypeResult>) {
        val dialog: Dialog = DialogSelectJob(this, jobs) {
            this.selectedJob = it
            tvSelectJob.setTextColor(R.color.color_141c20.getColorResource())
            tvSelectJob.text = it.occupationName
        }
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    override fun showToast(message: String) {
        SdkHelper.showToast(SUCCESS_CODE, message,this)
    }

    /**
     * Returns this activity's own Lifecycle to anything that holds the view interface.
     */
    override fun obtainLifecycle(): Lifecycle {
        return lifecycle
    }
}
