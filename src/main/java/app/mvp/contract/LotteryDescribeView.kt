/*
 * The view side of the lottery description receives the loaded result and hands out its Lifecycle
 * through getLifecycle2.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.LotteryDescribeResult
import com.jess.arms.mvp.IView

interface LotteryDescribeView : IView {

    fun showLotteryDescribe(result: LotteryDescribeResult)

    fun getLifecycle2(): Lifecycle

}
