/*
 * A single model call loads the lottery description from an untyped map and returns nothing, so
 * the result only reaches the given observer.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.presenter.LotteryDescribeObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap

interface LotteryDescribeContract : IModel {
    fun loadLotteryDescribe(params: HashMap<*, *>, observer: LotteryDescribeObserver)
}
