/*
 * Record calls for the lottery include two loads from untyped maps and one submission with a
 * RequestBody. Each delivers only through its own observer, and two of those observers are nested
 * in LotteryRecordPresenter.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.presenter.LotteryRecordObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordPresenter.GameFanAccountObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordPresenter.LotteryPrizeObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap
import okhttp3.RequestBody

interface LotteryRecordContract : IModel {
    fun loadLotteryRecords(params: HashMap<*, *>, observer: LotteryRecordObserver)

    /**
     * The page load pairs with GameFanAccountObserver, not LotteryRecordObserver, so page results
     * and record results arrive on different observer types.
     */
    fun loadLotteryRecordPage(params: HashMap<*, *>, observer: GameFanAccountObserver)

    fun submitLotteryRecordRequest(body: RequestBody, observer: LotteryPrizeObserver)
}
