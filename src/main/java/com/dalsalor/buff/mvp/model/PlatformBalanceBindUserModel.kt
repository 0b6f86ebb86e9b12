/*
 * Sends ID card images to the server. One call submits an image for approval, one returns an
 * unscheduled status query, and one uploads the front and back images in sequence. The two uploads
 * are linked by a batchId that the front upload returns and the back upload sends back. Scheduled
 * calls run on the IO thread, report on the main thread and are retried up to twice with no delay.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.buff.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.UploadIDCardResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class PlatformBalanceBindUserModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), com.dalsalor.buff.core.contract.PlatformBalanceBindUserModel {
    override fun approveIDCardImage(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<ApproveIDCardImageResult>>) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java).approveIDCardImage(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    /**
     * This only builds the request. Nothing is sent until the caller subscribes, and no scheduler
     * or retry is applied here, so the caller must add both.
     */
    override fun checkIDCardApproveStatus(map: Map<String, Any>): Observable<BaseDataModel<ApproveIDCardImageResult>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).checkIDCardApproveStatus(map)
    }

    override fun uploadIDCardImages(frontImage: String, backImage: String, observer: BaseDataModelObserver<BaseDataModel<UploadIDCardResult>>) {
        // The retry sits below flatMap, so a retry starts over from the front upload rather than
        // repeating only the failed back upload.
        uploadIdCard(frontImage, true)
            .flatMap {
                // A failed front upload, or one without data, is passed through unchanged. The
                // observer then gets that front response, and the back image is never sent.
                if(it.isSuccess && it.data != null) {
                    uploadIdCard(backImage, false, it.data!!.batchId)
                }else Observable.just(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    private fun uploadIdCard(filePath: String, isFront: Boolean, batchId: String? = null): Observable<BaseDataModel<UploadIDCardResult>> {
        val file = File(filePath).asRequestBody("image/*".toMediaTypeOrNull())
        val type = if(isFront) 2 else 1
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .run {
                // Both branches return the builder, so the chain continues. When batchId is null,
                // as for the front upload, the field is left out entirely.
                if(batchId != null) addFormDataPart("batchId", batchId)
                else this
            }
            .addFormDataPart("file", filePath, file)
            .addFormDataPart("wefileType", type.toString())
            .build()
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).uploadIDCard(body)
    }
}
