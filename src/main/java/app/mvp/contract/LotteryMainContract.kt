/*
 * These are the lottery main screen's model calls: one submission that sends a RequestBody and
 * three loads that take untyped query maps. Each call returns nothing and answers only through the
 * observer it is handed, so the caller decides where each result lands.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.presenter.BoxListObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryMainUserInfoObserver
import com.dalsalor.compat_component.mvp.presenter.PopularTreasureBoxObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap
import okhttp3.RequestBody

interface LotteryMainContract : IModel {
    fun submitLotteryMainRequest(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<Any>>)

    /**
     * Go by the observer types when wiring a caller: info pairs with PopularTreasureBoxObserver,
     * status with BoxListObserver and list with LotteryMainUserInfoObserver.
     */
    fun loadLotteryMainInfo(params: HashMap<*, *>, observer: PopularTreasureBoxObserver)

    fun loadLotteryMainStatus(params: HashMap<*, *>, observer: BoxListObserver)

    fun loadLotteryMainList(params: HashMap<*, *>, observer: LotteryMainUserInfoObserver)
}
