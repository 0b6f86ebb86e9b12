/*
 * RxJava observer base that routes BaseDataModel responses to onSuccess or to onError(code,
 * message). It suppresses these callbacks once the optional Lifecycle reaches DESTROYED.
 */
package com.dalsalor.buff.mvp.model.entity

import android.arch.lifecycle.Lifecycle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel

abstract class BaseDataModelObserver<M : BaseDataModel<*>>(private val lifecycle: Lifecycle? = null) : Observer<M> {

    private var mDisposable: Disposable? = null

    val disposable: Disposable?
        get() = mDisposable

    /**
     * True when no lifecycle is given, since a null state never equals DESTROYED.
     */
    private val isNotDestroyed: Boolean
        get() = lifecycle?.currentState != Lifecycle.State.DESTROYED

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (isNotDestroyed){
            // Stream failures report code -1 with a fixed message.
            onError(-1, "网络异常")
        }
    }

    abstract fun onError(code: Int, message: String)

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
        // Subscribing after destruction disposes at once, so no work runs.
        if (!isNotDestroyed) {
            d.dispose()
        }
    }

    override fun onNext(value: M) {
        if (isNotDestroyed){
            if (value.isSuccess()) {
                onSuccess(value)
            } else {
                // A null server message becomes an empty string.
                onError(value.code, value.message?: "")
            }
        }
    }

    override fun onComplete() {}

    abstract fun onSuccess(value: M)
}
