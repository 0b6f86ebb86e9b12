/*
 * Callbacks with no defaults: an implementer must supply bodies for the detail, download, payment
 * and int results plus the toast and progress hooks.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of BuyRecordDetailPresenter.
 */
public interface BuyRecordDetailView extends IView {

    void showBuyRecordDetail(BuyRecordDetailResult result);

    void showDownload(DownLoadObject recordEntity);

    void showToast(String msg);

    void hideProgress();

    void showPayResult(OrderPayResult payResult);

    void showIntResult(BaseIntResult result);

    /**
     * Takes no argument, unlike showDownload, which carries the DownLoadObject.
     */
    void onDownloadStart();
}
