/*
 * Uploads the front and back ID card images and queries the approval result. submitIdCardApprove
 * chains two uploadIdCard calls, where the second carries the batchId from the first reply, and
 * delivers one result to UploadIdCardObserver. loadApproveIdCard is a scheduled one-shot check.
 * uploadIdCardImage instead returns an unsubscribed Observable of checkIDCardApproveStatus, so the
 * caller chooses its scheduling and any repetition.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.UploadIDCardResult
import com.dalsalor.compat_component.mvp.presenter.ApproveStatusPollObserver
import com.dalsalor.compat_component.mvp.presenter.UploadIdCardObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.PlatformBalanceBindUserContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.Observable
import java.io.File
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//绑定身份证
class PlatformBalanceBindUserModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PlatformBalanceBindUserContract {

    override fun submitIdCardApprove(
        frontImagePath: String,
        backImagePath: String,
        observer: UploadIdCardObserver
    ) {
        // retryWhen sits after flatMap, so a stream error in either upload restarts the whole
        // chain from the front image, and the front file is uploaded again.
        uploadIdCard(frontImagePath, null, true)
            .flatMap {
                // Only a successful front upload that carries data continues. For example, a front
                // reply with isSuccess false is passed through unchanged, the back image is never
                // sent, and the observer receives that failed reply.
                if (it.isSuccess && it.data != null) {
                    uploadIdCard(backImagePath, it.data!!.batchId, false)
                } else {
                    Observable.just(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    /**
     * Builds a multipart form for one image containing an optional batchId, the file part with
     * imagePath as its filename, and wefileType. The Observable is returned unsubscribed, so the
     * caller controls scheduling.
     */
    fun uploadIdCard(
        imagePath: String,
        batchId: String?,
        isFront: Boolean
    ): Observable<BaseDataModel<UploadIDCardResult>> {
        val file = File(imagePath)
        // The file is not read at this point; OkHttp opens it when the body is written, so a
        // missing path shows up as an error from the returned Observable.
        val fileReqBody = file.asRequestBody("image/*".toMediaType())
        // The front image sends 2 in wefileType and the back image sends 1.
        val fileType = if (isFront) 2 else 1
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The front upload passes a null batchId, so the part is left out rather than sent empty.
        if (batchId != null) {
            builder.addFormDataPart("batchId", batchId)
        }
        val request = builder.addFormDataPart("file", imagePath, fileReqBody)
            .addFormDataPart("wefileType", fileType.toString())
            .build()
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .uploadIDCard(request)
    }

    override fun loadApproveIdCard(
        requestBody: RequestBody,
        approveIdCardObserver: ApproveStatusPollObserver
    ) {
        // Sends approveIDCardImage once per call with the shared IO/main-thread pipeline and
        // two-retry policy; any repetition is left to the caller.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .approveIDCardImage(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(approveIdCardObserver)
    }

    /**
     * Unlike the other methods, no schedulers or retry are applied, and the returned Observable
     * sends nothing until the caller subscribes.
     */
    override fun uploadIdCardImage(map: Map<String, Any>): Observable<BaseDataModel<ApproveIDCardImageResult>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .checkIDCardApproveStatus(map)
    }
}
