/*
 * Implements four callback interfaces in one object and picks its behaviour by casting the content
 * and payload it was built with, so each instance only works for the callback whose expected types
 * it holds. A palette result goes to a bitmap target. A password entry sends a bank-card request
 * through the bank list presenter's model. A list item click is forwarded to the customer service
 * float view.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Bitmap
import android.view.View
import androidx.palette.graphics.Palette
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.buff.app.view.UnbindBankDialog
import com.dalsalor.compat_component.mvp.presenter.BankListPresenter
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.ui.adapter.LimitTimeDiscountAdapter
import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.home_component.utils.BitmapCallbackTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import consumer.ErrorConsumer
import app.mvp.contract.BankListContractModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import java.util.HashMap

/**
 * 按所持对象的类型分发多种回调的监听器
 */
class DelegateListener(val content: Any, val payload: Any) : UnbindBankDialog.OnGetPWD,
    LimitTimeDiscountAdapter.OnDiscountActionListener,
    BaseQuickAdapter.OnItemClickListener,
    Palette.PaletteAsyncListener {

    /**
     * Expects content to be a BitmapCallbackTarget and payload the Bitmap to hand back with the
     * palette; any other types throw ClassCastException.
     */
    override fun onGenerated(palette: Palette?) {
        val target = content as BitmapCallbackTarget
        val bitmap = payload as Bitmap
        target.callback(bitmap, palette)
    }

    /**
     * Expects content to be a BankListItemHolder and payload the card id string; pwd may be null
     * and is put into the map as is.
     */
    override fun get(pwd: String?) {
        val holder = content as BankListActivity.BankListItemHolder
        val bankCardId = payload as String
        val presenter = holder.activity.mPresenter as BankListPresenter
        val map = HashMap<String, Any?>()
        map["bankCardId"] = bankCardId
        map["payPassword"] = pwd
        val model = presenter.mModel as BankListContractModel
        BasePresenter.addCommonParams(map)
        // Runs the request on the IO scheduler, delivers on the main thread, retries through
        // RetryWithDelay(2, 0), and routes results and errors to handlers built with code 4.
        model.requestGiftListB(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(CallbackDispatcher(4, presenter), ErrorConsumer(4))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val floatView = content as CustomerServiceFloatViewNew
        val itemList = payload as List<*>
        CustomerServiceFloatViewNew.handleServiceItemClick(floatView.activity, itemList as List<ServiceListResult.ListBean>, position)
        floatView.popupWindow?.dismiss()
    }
}
