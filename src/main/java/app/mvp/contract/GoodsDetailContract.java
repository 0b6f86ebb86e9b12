package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of GoodsDetailPresenter: the requests GoodsDetailModel makes.
 */
public interface GoodsDetailContract extends IModel {

    Observable<GoodsDetailResult> getGoodsDetails2(HashMap map);

    /** The name some callers use for {@link #getGoodsDetails2}. */
    default Observable<GoodsDetailResult> getGoodsDetail(HashMap map) {
        return getGoodsDetails2(map);
    }
}
