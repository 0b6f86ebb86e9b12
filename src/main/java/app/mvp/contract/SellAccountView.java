package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

public interface SellAccountView extends IView {

    /**
     * showTradeExplain matches TransactionView's method, so one body serves both in a shared
     * class.
     */
    void showTradeExplain(RoleTradeExplainResult roleTradeExplainResult);

    void showSellAccount(SellAccountResult sellAccountResult);

    void showFanInfo(FanInfoResult fanInfoResult);

    void showTradePopup(CheckRoleTradePopupResult roleTradePopupResult);

    void showUpload(UploadResult uploadResult);

    void showConsumeNum(GetConsumeNumResult consumeNumResult);

    void showResult(BaseResult baseResult);

    /**
     * onRefund carries no data; what it needs must come from earlier callbacks or the view's own
     * state.
     */
    void onRefund();

    void hideProgress();

    void showToast(String msg);

}
