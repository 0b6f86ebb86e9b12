/*
 * Shows why binding the user's identity failed and lets the user retry. start puts the failure
 * reason and the true name into the intent; onCreate inflates the layout, binds the views with
 * ButterKnife, then initView writes the reason into the status text and makes the action button
 * reopen PlatformBalanceBindUserActivity with that name. getResources is overridden so text
 * ignores the system font size, and onDestroy releases the view binding.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.dalsalor.buff.R
import com.dalsalor.common.utils.Eyes

/**
 * 平台币绑定用户失败页面
 */
class PlatformBalanceBindUserFailedActivity : AppCompatActivity() {

    companion object {
        /**
         * The extra keys must match those read in showBindMessage; a null bindMsg is shown as an
         * empty reason.
         */
        fun start(context: Context, bindMsg: String?, trueName: String) {
            val intent = Intent(context, PlatformBalanceBindUserFailedActivity::class.java)
            intent.putExtra("key_bind_msg", bindMsg)
            intent.putExtra("key_true_name", trueName)
            context.startActivity(intent)
        }
    }

    @BindView(R.id.tv_status)
    lateinit var tvStatus: TextView
    @BindView(R.id.tv_action)
    lateinit var tvAction: TextView
    private var unbinder: Unbinder? = null

    @SuppressLint("SetTextI18n")
    private fun showBindMessage() {
        // A missing extra becomes an empty string, so the status line still shows its fixed prefix
        // with no reason after it.
        val message = intent.getStringExtra("key_bind_msg") ?: ""
        tvStatus.text = "身份证信息认证失败，失败原因：$message"
        tvAction.setOnClickListener {
            // The name is read from the intent at click time, and finishing after starting the
            // retry screen keeps this failure page off the back stack.
            PlatformBalanceBindUserActivity.start(this, intent.getStringExtra("key_true_name") ?: "")
            finish()
        }
    }

    private fun initView() {
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        showBindMessage()
    }

    override fun getResources(): Resources? {
        val resources = super.getResources()
        // 使用默认配置，使字体大小不随系统设置变化
        val configuration: android.content.res.Configuration = android.content.res.Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_platform_balance_bind_user_failed)
        try {
            unbinder = ButterKnife.bind(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initView()
    }

    override fun onDestroy() {
        // unbinder stays null if ButterKnife.bind threw in onCreate, so both null and EMPTY are
        // skipped.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder!!.unbind()
        }
        super.onDestroy()
    }
}
