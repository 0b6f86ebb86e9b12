package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.mvp.IView;

public interface SellRecordView extends IView {

    void showSellRecordDetail(SellRecordDetailResult sellRecordDetailResult);

    void showResult(BaseResult baseResult);

    /**
     * showResult and showResultNew take the same type; the method called tells them apart.
     */
    void showResultNew(BaseResult baseResult);

    void hideProgress();

    void showToast(String msg);
}
