/*
 * Screen callbacks for a goods detail page: the loaded detail or an error message.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.jess.arms.mvp.IView;

public interface GoodsDetailView extends IView {

    void showError(String resultMsg);

    void showGoodsDetail(GoodsDetailResult goodsDetailResult);
}
