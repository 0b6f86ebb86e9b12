package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckPriceResult;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model contract of CommitRebatePresenter: the requests CommitRebateModel makes.
 */
public interface CommitRebateContract extends IModel {

    Observable fetchFanAccount(HashMap map);

    Observable<CheckPriceResult> checkPrice2(HashMap map);

    Observable<CheckApplyInfoResult> checkApplyInfo2(HashMap map);

    Observable getFanAccountRole2(HashMap map);

    Observable<RebateInfoResult> getRebateInfo2(HashMap map);

    Observable<BaseResult> yxfWelfareCount2(HashMap map);

    Observable<UploadResult> uploadFile(MultipartBody part);

    Observable<CheckOpenServerTimeResult> checkOpenServerTime2(HashMap map);

    Observable<CommitRebateResult> submitWelfare(RequestBody requestBody);

    /** The user's welfare application records. */
    Observable getWelfareRecordList(HashMap map);

    /** The name some callers use for {@link #checkOpenServerTime2}. */
    default Observable<CheckOpenServerTimeResult> checkOpenServerTime(HashMap map) {
        return checkOpenServerTime2(map);
    }

    /** The name some callers use for {@link #checkPrice2}. */
    default Observable<CheckPriceResult> checkPrice(HashMap map) {
        return checkPrice2(map);
    }

    /** The name some callers use for {@link #getRebateInfo2}. */
    default Observable<RebateInfoResult> getRebateInfo(HashMap map) {
        return getRebateInfo2(map);
    }

    /** The name some callers use for {@link #getFanAccountRole2}. */
    default Observable getRoleList(HashMap map) {
        return getFanAccountRole2(map);
    }

    /** The name some callers use for {@link #checkApplyInfo2}. */
    default Observable<CheckApplyInfoResult> queryRebateAccount(HashMap map) {
        return checkApplyInfo2(map);
    }

    /** The name some callers use for {@link #uploadFile}. */
    default Observable<UploadResult> uploadImages(MultipartBody part) {
        return uploadFile(part);
    }
}
