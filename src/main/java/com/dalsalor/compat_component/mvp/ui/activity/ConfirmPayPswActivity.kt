/*
 * Drives the second step of setting or resetting a pay password. The first password arrives in the
 * arguments bundle, and the user types it again into PayPsdInputView, which gets listeners and
 * that password for comparison. Submit compares password with confirmPassword before posting both
 * through the presenter's model on a background thread. A result with code 0 sets the cached
 * user's paypwd to 1, posts change_pay_psw_finish on EventBus and closes the page. A login_finish
 * event also closes it.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.AccountModelFactory
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.compat_component.mvp.presenter.ConfirmPayPswErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.ConfirmPayPswPresenter
import com.dalsalor.compat_component.mvp.presenter.ConfirmPayPswResultConsumer
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import com.jess.arms.di.component.AppComponent
import app.mvp.contract.ConfirmPayPswContract
import app.mvp.contract.ConfirmPayPswView as PayPasswordView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.sdk.SdkHelper
import app.inject.factory.CacheViewFactory
import app.inject.factory.CacheModelFactory
import app.inject.factory.ProviderHolderW
import dagger.internal.DoubleCheck
import injection.AppManagerProvider
import injection.ApplicationProvider
import injection.GsonProvider
import injection.ImageLoaderProvider
import injection.RepositoryManagerProvider
import injection.RxErrorHandlerProvider

class ConfirmPayPswActivity : BuffBaseActivity<ConfirmPayPswPresenter>(), PayPasswordView {

    @BindView(R.id.title_layout)
    lateinit var title_layout: TitleLayout
    @BindView(R.id.payview)
    lateinit var payview: PayPsdInputView
    @BindView(R.id.bt_summit)
    lateinit var bt_summit: Button
    /**
     * password is the first entry, read from the bundle key psw; confirmPassword is compared
     * against it on submit.
     */
    var password: String? = null
    var confirmPassword: String? = null
    var pageTitle: String? = null
    /**
     * Stays 0 when the bundle or the userId key is missing, and is sent as appUserId.
     */
    private var userId: Int = 0
    lateinit var spHelper: HelperUtils

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_confirm_pay_psw
    }

    override fun initViews() {
        spHelper = HelperUtils(this, this)
        ScreenTools.setCustomDensity(this, application)
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        title_layout.setOnTitleListener(ConfirmPayPswTitleListener(this))
        // Everything below runs only when the launching intent has extras, yet the values are read
        // from spHelper.argsBundle.
        if (intent.extras != null) {
            payview.isFocusable = true
            payview.isFocusableInTouchMode = true
            payview.requestFocus()
            // Focus together with SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard on the
            // password field as the page starts.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            userId = spHelper.argsBundle?.getInt("userId") ?: 0
            pageTitle = spHelper.argsBundle?.getString("title")
            password = spHelper.argsBundle?.getString("psw")
            // A missing or empty title falls back to 设置支付密码; onResultReceived compares pageTitle
            // against that same text to pick its success toast.
            if (pageTitle.isNullOrEmpty()) {
                title_layout.setTitleText("设置支付密码")
            } else {
                title_layout.setTitleText(pageTitle!!)
            }
            var listener = ConfirmPayPswInputListener(this)
            payview.setComparePassword(password, listener)
            payview.addTextChangedListener(ConfirmPayPswTextWatcher(this))
        }
    }

    override fun showErrorMessage(message: String) {
        var msg = "showErrorMessage : $message"
        LogUtils.i(TAG, msg)
        SdkHelper.showToast(Toast.LENGTH_SHORT, message, this)
    }

    /**
     * Posts login_out on EventBus, clears the login state via AppParamsUtils.loginOut and tells
     * the user to sign in again.
     */
    override fun noLogin() {
        EventBus.getDefault().post("login_out", "login_out")
        AppParamsUtils.loginOut(this)
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", this)
        var intent = Intent(this, MainActivity::class.java)
        LogUtils.i(TAG, "killMyself")
    }

    /**
     * AccountModelFactory receives the repository, Gson and application providers;
     * CacheModelFactory wraps it, and PresenterProviderFactory2 combines it with the view and the
     * app-component providers. DoubleCheck.provider memoizes each factory, so presenter is one
     * instance.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val module = ProviderHolderW(this)
        val repositoryProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val modelProvider = DoubleCheck.provider(AccountModelFactory(repositoryProvider, gsonProvider, applicationProvider, 7))
        val contractModelProvider = DoubleCheck.provider(CacheModelFactory(module, modelProvider, 6))
        val viewProvider = DoubleCheck.provider(CacheViewFactory(6, module))
        val errorHandlerProvider = RxErrorHandlerProvider(appComponent)
        val imageLoaderProvider = ImageLoaderProvider(appComponent)
        val appManagerProvider = AppManagerProvider(appComponent)
        presenter = DoubleCheck.provider(PresenterProviderFactory2(contractModelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 10)).get() as ConfirmPayPswPresenter
    }

    /**
     * EventBus subscriber for the login_finish tag, run on the main thread; msg is ignored and the
     * page just finishes.
     */
    @Subscriber(tag = "login_finish", mode = ThreadMode.MAIN)
    fun noLogin(msg: String) {
        finish()
    }

    /**
     * A mismatch shows a toast through the application instance, sets RESULT_OK and finishes
     * without sending anything. A match posts appUserId, payPassword and confirPayPassword.
     */
    @OnClick(R.id.bt_summit)
    fun onClick(view: View) {
        if (password!! != confirmPassword) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "两次输入的密码不一致，请重新输入", BuffApplication.instance)
            setResult(RESULT_OK)
            finish()
            return
        }
        val map = HashMap<String, Any?>()
        map.put("appUserId", userId)
        map.put("payPassword", password)
        map.put("confirPayPassword", confirmPassword)
        // The update runs on the io scheduler and is observed on the main thread;
        // ConfirmPayPswResultConsumer and ConfirmPayPswErrorConsumer receive the outcome.
        android.support.v4.media.a_2.o(2, 0,
                (presenter.model as ConfirmPayPswContract).updatePayPsw(presenter.buildPostBody(map))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(ConfirmPayPswResultConsumer(presenter), ConfirmPayPswErrorConsumer(presenter))
    }

    /**
     * Code 0 is success. The toast depends on pageTitle: exactly 设置支付密码 gives 设置密码成功, and any
     * other title gives 重置密码成功.
     */
    override fun onResultReceived(result: BaseResult) {
        if (result.code == 0) {
            if (pageTitle!! == "设置支付密码") {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "设置密码成功", this)
            } else {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "重置密码成功", this)
            }
            // Updates the cached user info with paypwd 1. Nothing changes when no user is
            // cached.
            UserInfoManager.Holder.INSTANCE.let { manager ->
                manager.getUserInfo()?.let {
                    var userInfo = it.copy(paypwd = 1)
                    manager.updateUserInfo(userInfo)
                }
            }
            // Posts an empty message under the tag change_pay_psw_finish so subscribers on that
            // tag learn the password was changed.
            EventBus.getDefault().post("", "change_pay_psw_finish")
            finish()
        } else {
            // A non-zero code logs the server message and shows a generic failure toast; the page
            // stays open for another try.
            LogUtils.e(TAG, result.message)
            SdkHelper.showToast(Toast.LENGTH_SHORT, "设置密码失败", this)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
