/*
 * Five callbacks, no defaults; showResult and showResultNew both take a BaseResult, so an
 * implementer tells the calls apart only by method name.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of SellRecordDetailPresenter.
 */
public interface SellRecordDetailView extends IView {

    void showSellRecordDetail(SellRecordDetailResult sellRecordDetailResult);

    void showResultNew(BaseResult baseResult);

    void showResult(BaseResult baseResult);

    void showToast(String msg);

    void hideProgress();
}
