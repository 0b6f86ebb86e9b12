package app.mvp.contract

import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.presenter.ApproveStatusPollObserver
import com.dalsalor.compat_component.mvp.presenter.UploadIdCardObserver
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody
import io.reactivex.Observable

interface PlatformBalanceBindUserContract : IModel {
    fun submitIdCardApprove(name: String, idCard: String, observer: UploadIdCardObserver)

    /**
     * Unlike the other two methods, this one takes no observer and returns Observable for the caller to
     * consume.
     */
    fun uploadIdCardImage(params: Map<String, Any>): Observable<BaseDataModel<ApproveIDCardImageResult>>

    fun loadApproveIdCard(body: RequestBody, observer: ApproveStatusPollObserver)
}
