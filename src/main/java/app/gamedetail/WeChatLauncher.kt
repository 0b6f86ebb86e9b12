/*
 * Opens WeChat (package com.tencent.mm) from the application context when run; if it is not
 * installed, nothing happens.
 */
package app.gamedetail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.dalsalor.common.utils.AppParamsUtils

class WeChatLauncher : Runnable {

  override fun run() {

    val context: Context = AppParamsUtils.getApplication()
    try {
      val pm: PackageManager = context.packageManager
      val intent: Intent? = pm.getLaunchIntentForPackage("com.tencent.mm")
      if (intent != null) {
        // Required because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
      }
    } catch (e: Exception) {
      // Failures are only printed, never thrown.
      e.printStackTrace()
    }
  }
}
