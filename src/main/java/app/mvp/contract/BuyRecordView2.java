package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

public interface BuyRecordView2 extends IView {

    void showBuyRecordDetail(BuyRecordDetailResult buyRecordDetailResult);

    /**
     * onDownloadStart carries no data; the download details reach the view only through
     * showDownload.
     */
    void showDownload(DownLoadObject downLoadObject);

    void showIntResult(BaseIntResult baseIntResult);

    void showPayResult(OrderPayResult orderPayResult);

    void onDownloadStart();

    void hideProgress();

    void showToast(String msg);

}
