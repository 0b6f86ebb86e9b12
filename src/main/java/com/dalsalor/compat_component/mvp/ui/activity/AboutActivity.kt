/*
 * Drives the about page: the version label, a title and two rows that depend on the app flavor,
 * links to the legal pages, and a manual update check. The update check builds a spinning dialog
 * whose dialog, view, image and text are kept in LoadingDialogHolder. It then posts the version
 * name, sub-user id and family code through the presenter's model, with AboutVersionConsumer and
 * AboutErrorConsumer subscribed to the result. showVersion and showVersionError both close the
 * dialog through dismissUpdateDialog, which is static because it works only on the shared holder.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.listener.FoobarDialog
import com.dalsalor.common_component.dialog.update.BuffUpdateDialog
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.BuffVersion
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.LoadingDialogHolder
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.BindUserModelProvider
import com.dalsalor.compat_component.mvp.model.entity.VersionResult
import com.dalsalor.compat_component.mvp.presenter.AboutErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.AboutPresenter
import com.dalsalor.compat_component.mvp.presenter.AboutVersionConsumer
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory
import com.dalsalor.data_component.data.UpdateBean

import com.jess.arms.di.component.AppComponent
import app.mvp.contract.AboutContract
import app.mvp.contract.AboutView
import di.ActivityModule
import app.links.ProtocolUrls
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import share.ShareUrls
import app.sdk.SdkHelper
import app.inject.factory.CacheViewFactory
import app.inject.factory.CacheModelFactory
import dagger.internal.DoubleCheck
import injection.AppManagerProvider
import injection.ApplicationProvider
import injection.ImageLoaderProvider
import injection.RepositoryManagerProvider
import injection.RxErrorHandlerProvider

/**
 * 关于我们页面
 */
@Route(path = "/user_compat/about_us")
class AboutActivity : BuffBaseActivity<AboutPresenter>(), AboutView {

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView
    @BindView(R.id.tv_version)
    lateinit var tv_version: TextView
    @BindView(R.id.rl_out2)
    lateinit var rl_out2: RelativeLayout
    @BindView(R.id.rl_out3)
    lateinit var rl_out3: RelativeLayout
    @BindView(R.id.titleLayout)
    lateinit var titleLayout: TitleLayout

    /**
     * Counts taps on right_icon for this activity instance and is never reset, so the 11th tap and
     * every tap after it call FoobarDialog.go.
     */
    var clickCount = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about
    }

    /**
     * Sets density and the light status bar before filling views; both the title text and the
     * visibility of rl_out2 and rl_out3 follow BuffFlavorChecker.isBuffFamily().
     */
    override fun initViews() {
        ScreenTools.setCustomDensity(this, application)
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        titleLayout.setTitleText(resources.getString(R.string.about_top_title))
        titleLayout.setOnTitleListener(AboutTitleListener(this))
        if (BuffFlavorChecker.isBuffFamily()) {
            tv_title.text = resources.getString(R.string.about_title)
        } else {
            tv_title.text = resources.getString(R.string.about_title_bt)
        }
        // 读取当前安装包的版本名
        val appPackageName = AppParamsUtils.getApplication().packageName
        // Stays null if the package name is empty or the lookup throws NameNotFoundException; the
        // label then reads "Vnull", since StringBuilder appends a null String as the text null.
        var versionName: String? = null
        if (!StringUtil.isEmpty(appPackageName)) {
            try {
                val packageInfo = AppParamsUtils.getApplication().packageManager
                        .getPackageInfo(appPackageName, 0)
                versionName = packageInfo?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        val s = StringBuilder().append("V").append(versionName).toString()
        tv_version.text = s
        if (BuffFlavorChecker.isBuffFamily()) {
            rl_out2.visibility = View.VISIBLE
            rl_out3.visibility = View.VISIBLE
        } else {
            rl_out2.visibility = View.GONE
            rl_out3.visibility = View.GONE
        }
    }

    /**
     * Wires the presenter by hand. The repository feeds BindUserModelProvider, which
     * CacheModelFactory wraps, and CacheViewFactory supplies the view. PresenterFactory combines
     * both with the app component's error handler, application, image loader and app manager.
     * DoubleCheck.provider memoizes each factory, so repeated get() calls return one instance.
     * presenter must be set here before onClick reads presenter.model.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val module = ActivityModule(this)
        val repositoryProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(BindUserModelProvider(repositoryProvider, 0))
        val contractModelProvider = DoubleCheck.provider(CacheModelFactory(module, modelProvider, 0))
        val viewProvider = DoubleCheck.provider(CacheViewFactory(0, module))
        val errorHandlerProvider = RxErrorHandlerProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val imageLoaderProvider = ImageLoaderProvider(appComponent)
        val appManagerProvider = AppManagerProvider(appComponent)
        presenter = DoubleCheck.provider(PresenterFactory(contractModelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 0)).get() as AboutPresenter
    }

    @OnClick(
            R.id.right_icon,
            R.id.rl_out1,
            R.id.tv_service,
            R.id.tv_disclaimer,
            R.id.tv_self
    )
    /**
     * tv_disclaimer opens WebActivity with only a url, while tv_service and tv_self open
     * WebQueActivity with both a title and a url.
     */
    fun onClick(v: View) {
        val id = v.id
        if (id == R.id.right_icon) {
            clickCount++
            if (clickCount > 10) {
                FoobarDialog.go(this@AboutActivity)
            }
        } else if (id == R.id.tv_disclaimer) {
            val disclaimer = Intent(this@AboutActivity, WebActivity::class.java)
            disclaimer.putExtra("url", ShareUrls.disclaimerUrl)
            startActivity(disclaimer)
        } else if (id == R.id.tv_service) {
            val service = Intent(this, WebQueActivity::class.java)
            service.putExtra("title", "服务协议")
            service.putExtra("url", ProtocolUrls.agreementUrl)
            startActivity(service)
        } else if (id == R.id.tv_self) {
            val self = Intent(this, WebQueActivity::class.java)
            self.putExtra("title", "隐私政策")
            self.putExtra("url", ProtocolUrls.privacyUrl)
            startActivity(self)
        } else if (id == R.id.rl_out1) {
            // The dialog and its views go into LoadingDialogHolder so that dismissUpdateDialog,
            // which has no activity reference, can stop the spinner and close the dialog later.
            val dialog = Dialog(this@AboutActivity, R.style.dialog_custom)
            LoadingDialogHolder.dialog = dialog
            val view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null)
            LoadingDialogHolder.view = view
            LoadingDialogHolder.imageView = view.findViewById<View>(R.id.iv_custom_dialog_circle) as ImageView
            dialog.setCancelable(true)
            LoadingDialogHolder.textView = view.findViewById<View>(R.id.tv_custom_dialog_msg) as TextView
            dialog.setContentView(view)
            // The window is centred and sized in raw pixels, 300 by 300, not in dp.
            val params = dialog.window!!.attributes

            val display = windowManager.defaultDisplay
            params.gravity = Gravity.CENTER
            params.height = 300
            params.width = 300
            dialog.window!!.attributes = params

            LoadingDialogHolder.textView!!.text = "正在检查更新"
            dialog.let {
                // Only a dialog that is not yet showing gets the animation; setCancelable(false)
                // here overrides the earlier true, so the user can't dismiss the dialog while the
                // check runs.
                if (!it.isShowing) {
                    it.setCancelable(false)
                    // Rotates from 0 to 355 degrees around the image's own centre (0.5, 0.5 of its
                    // size), restarting every 888 ms with no end until clearAnimation runs in
                    // dismissUpdateDialog.
                    val anim = RotateAnimation(0f, 355f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    LoadingDialogHolder.imageView!!.apply {
                        anim.interpolator = LinearInterpolator()
                        anim.duration = 888L
                        anim.repeatCount = Animation.INFINITE
                        anim.startOffset = 0
                        anim.repeatMode = Animation.RESTART
                        startAnimation(anim)
                    }
                    it.show()
                }
            }
            // Request fields are the app version name, the sub-user id and the family code read
            // with the presenter's application context; the map allows null values.
            val map = HashMap<String, Any?>().apply {
                put("versionName", BuffVersion.versionName)
                put("userId", AppParamsUtils.getSubUserId())
                put("inviteCode", AppParamsUtils.getFamilyCode(presenter.mApplication.applicationContext))
            }

            // The request runs on the io scheduler and is observed on the main thread, so both
            // consumers get the result on the UI thread.
            android.support.v4.media.a_2.o(2, 0,
                    (presenter.model as AboutContract).updateversion(presenter.buildLoginPostBody(map))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(AboutVersionConsumer(presenter), AboutErrorConsumer(presenter))
        }
    }

    /**
     * Closes the loading dialog first. A null version gets the 已经是最新版本 toast; otherwise its fields
     * are copied into an UpdateBean, with versionCode turned into a string, and BuffUpdateDialog
     * is shown.
     */
    override fun showVersion(model: VersionResult.Version?) {
        dismissUpdateDialog()
        if (model == null) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "已经是最新版本", applicationContext)
        } else {
            var bean:UpdateBean = UpdateBean(model.desc,model.must,model.url,model.versionCode.toString(),model.versionName)
            val mDialog = BuffUpdateDialog(this@AboutActivity, bean)
            mDialog.show()
        }
    }

    /**
     * Errors only close the loading dialog; msg is not shown.
     */
    override fun showVersionError(msg: String?) {
        dismissUpdateDialog()
    }
    companion object {
        /**
         * Clears all four holder fields whenever a dialog is stored, even one no longer showing,
         * so the next check builds fresh views; any exception is only printed.
         */
        @JvmStatic
        fun dismissUpdateDialog() {
            try {
                val dialog = LoadingDialogHolder.dialog
                if (dialog != null) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                        LoadingDialogHolder.imageView!!.clearAnimation()
                    }
                    LoadingDialogHolder.dialog = null
                    LoadingDialogHolder.imageView = null
                    LoadingDialogHolder.textView = null
                    LoadingDialogHolder.view = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
