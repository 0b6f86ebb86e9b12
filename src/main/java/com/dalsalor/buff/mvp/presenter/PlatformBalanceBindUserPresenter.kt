package com.dalsalor.buff.mvp.presenter

import android.text.TextUtils
import com.dalsalor.buff.core.contract.PlatformBalanceBindUserModel
import com.dalsalor.buff.core.contract.PlatformBalanceBindUserView
import com.dalsalor.buff.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.buff.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.UploadIDCardResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Runs identity-card verification in three stages: upload both images, submit the returned batch
 * for approval, then poll the approval status every 2 seconds until it reaches a final result.
 */
class PlatformBalanceBindUserPresenter(
    model: PlatformBalanceBindUserModel,
    rootView: PlatformBalanceBindUserView
) : BasePresenter<PlatformBalanceBindUserModel?, PlatformBalanceBindUserView?>(model, rootView) {

    /**
     * Holds the running poll subscription. It is set in onSubscribe and disposed on any final
     * result, error, or before a new poll starts.
     */
    private var disposable: Disposable? = null

    /**
     * 上传身份证图片
     */
    fun uploadIdCardImages(emblemImage: String?, portraitImage: String?) {
        // The portrait page is checked first, so when both images are missing only the portrait
        // message is shown.
        if (TextUtils.isEmpty(portraitImage)) {
            rootView?.showMessage("请上传身份证人像页照片")
            return
        }
        if (TextUtils.isEmpty(emblemImage)) {
            rootView?.showMessage("请上传身份证国徽页照片")
            return
        }
        rootView?.showLoading()
        // The !! cannot throw here, because TextUtils.isEmpty returns true for null and both nulls
        // returned above.
        model?.uploadIdCard(emblemImage!!, portraitImage!!, object : BaseDataModelObserver<BaseDataModel<UploadIDCardResult>>(rootView?.lifecycle()) {
            override fun onSuccess(model: BaseDataModel<UploadIDCardResult>) {
                rootView?.hideLoading()
                // Loading is hidden here even on success; approveIdCardImage shows it again for
                // the second request.
                if (model.isSuccess) {
                    // 上传成功后提交审核
                    approveIdCardImage(model.data.batchId)
                } else {
                    rootView?.showMessage(model.message)
                }
            }

            override fun onError(code: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * 身份证图片审核
     */
    private fun approveIdCardImage(batchId: String?) {
        rootView?.showLoading()
        val params = hashMapOf<String, Any?>(
            "batchId" to batchId
        )
        model?.approveIdCardImage(setPostParams(params), object : BaseDataModelObserver<BaseDataModel<ApproveIDCardImageResult>>(rootView?.lifecycle()) {
            override fun onSuccess(model: BaseDataModel<ApproveIDCardImageResult>) {
                rootView?.hideLoading()
                if (model.isSuccess && model.data != null) {
                    if (model.data.isSuccess) {
                        // 识别成功
                        rootView?.showApproveResult(true, model.data)
                    } else if (model.data.isProcessing) {
                        // 识别中，开启轮询
                        rootView?.showProcessing()
                        pollApproveStatus(model.data.approveId)
                    } else {
                        // 识别失败
                        rootView?.showApproveResult(false, model.data)
                    }
                } else {
                    rootView?.showMessage(model.message)
                }
            }

            override fun onError(code: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * 状态轮询（2秒间隔）
     */
    private fun pollApproveStatus(approveId: Int) {
        // Drops any earlier poll, so repeated approvals never leave two intervals running.
        disposable?.dispose()
        val params = hashMapOf<String, Any?>(
            "approveId" to approveId
        )
        // The first tick fires after 2 seconds, not immediately. Interval never completes on its
        // own, so only dispose ends it.
        Observable.interval(2, 2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                model?.getApproveStatus(setGetParams(params))
            }
            .subscribe(object : BaseDataModelObserver<BaseDataModel<ApproveIDCardImageResult>>(rootView?.lifecycle()) {
                override fun onSuccess(model: BaseDataModel<ApproveIDCardImageResult>) {
                    // A response that is neither success nor fail, such as still processing,
                    // changes nothing and leaves polling running.
                    if (model.isSuccess && model.data != null) {
                        if (model.data.isSuccess) {
                            // 识别成功，取消轮询
                            rootView?.showApproveResult(true, model.data)
                            disposable?.dispose()
                        } else if (model.data.isFail) {
                            // 识别失败，取消轮询
                            rootView?.showApproveResult(false, model.data)
                            disposable?.dispose()
                        }
                    } else {
                        rootView?.showMessage(model.message)
                        disposable?.dispose()
                    }
                }

                override fun onError(code: Int, message: String) {
                    rootView?.showMessage(message)
                    disposable?.dispose()
                }

                override fun onSubscribe(d: Disposable) {
                    this@PlatformBalanceBindUserPresenter.disposable = d
                    super.onSubscribe(d)
                }
            })
    }
}
