/*
 * Adapts an RxJava Observer so that subclasses get onSuccess or a code-and-message onError for
 * each BaseDataModel emitted, and get nothing once the optional lifecycle is destroyed. Stream
 * errors are turned into code -1 with a network error message.
 */
package com.dalsalor.compat_component.mvp.model.entity

import androidx.lifecycle.Lifecycle

import io.reactivex.disposables.Disposable

import io.reactivex.Observer

abstract class BaseDataModelObserver<M : BaseDataModel<*>>(
    private val lifecycle: Lifecycle? = null) : Observer<M> {
    private var mDisposable: Disposable? = null


    val disposable: Disposable?
            get() {
                return mDisposable;
            }

    private fun isNotDestroyed(): Boolean {
        // A null lifecycle gives a null state, which is not DESTROYED, so events are always
        // delivered.
        return lifecycle?.currentState !== Lifecycle.State.DESTROYED
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (isNotDestroyed()) onError(-1, "网络异常")

    }


    override fun onSubscribe(d: Disposable) {
        mDisposable = d;
        // Subscribing after destruction disposes at once, though the disposable is still stored
        // first.
        if (!isNotDestroyed()) {
            d.dispose()
        }
    }

    override fun onNext(value: M) {
        if (isNotDestroyed()) {
            if (value!!.isSuccess()) {
                onSuccess(value);
            } else {
                onError(
                    value!!.getCode(),
                    value!!.getMessage() ?: ""
                )

            }
        }

    }

    abstract fun onError(code: Int, message: String);
    abstract fun onSuccess(value: M)
}
