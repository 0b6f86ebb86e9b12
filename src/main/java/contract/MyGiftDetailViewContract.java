package contract;

import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.jess.arms.mvp.IView;

/**
 * View contract of MyGiftDetailPresenter: the detail listener of MyGiftDetailActivity shows the
 * gift detail it receives.
 */
public interface MyGiftDetailViewContract extends IView {

    void showGiftDetail(MyGiftDetail result);
}
