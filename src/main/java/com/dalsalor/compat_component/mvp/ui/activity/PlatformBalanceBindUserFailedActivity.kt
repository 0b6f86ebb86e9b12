/*
 * Shows why ID-card verification failed, using the reason from the key_bind_msg extra, and closes
 * when the action button is tapped. As a plain AppCompatActivity, it binds its views with
 * ButterKnife in onCreate and releases the binding in onDestroy. getResources resets the
 * configuration to defaults on every call, so values such as font scale stay at 1 whatever the
 * system setting is.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.dalsalor.common.utils.Eyes
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2

class PlatformBalanceBindUserFailedActivity : AppCompatActivity() {

    companion object{
        const val FLAG_NONE = 0
    }


    @BindView(R2.id.tv_status)
    lateinit var tvStatus: TextView

    @BindView(R2.id.tv_action)
    lateinit var tvAction: TextView

    private var unbinder: Unbinder? = null

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        // setToDefaults replaces every field, including font scale, before the configuration is
        // applied to the shared resources.
        configuration.setToDefaults() //设置默认
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before binding so that the annotated views exist.
        setContentView(R.layout.activity_platform_balance_bind_user_failed)
        try {
            unbinder = ButterKnife.bind(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        // A missing reason becomes an empty string, so the text still reads "failed, reason:"
        // followed by nothing.
        val extraMsg = intent.getStringExtra("key_bind_msg") ?: ""
        tvStatus.text="身份证信息认证失败，失败原因：${extraMsg}"

        tvAction.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Unbinds only when a real binding was created in onCreate.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder!!.unbind()
        }
        super.onDestroy()
    }
}
