package com.dalsalor.common_component.router.privider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalsalor.data_component.bean.DownloadRecord
import kotlinx.coroutines.CoroutineScope

/**
 * ARouter service for claiming the discount account of a downloaded game. The caller passes in
 * the coroutine scope to use.
 */
interface DiscountAccountProvider : IProvider {

    fun receiveDiscountAccount(context: Context, scope: CoroutineScope, record: DownloadRecord)

    /** A null record claims nothing. */
    fun handleDownloadRecord(context: Context, scope: CoroutineScope, record: DownloadRecord?) {
        if (record != null) receiveDiscountAccount(context, scope, record)
    }
}
