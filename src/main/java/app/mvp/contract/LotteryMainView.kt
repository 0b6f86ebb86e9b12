/*
 * View contract for a lottery main screen that shows box lists and per-type barrage items, clears
 * or scrolls the barrage, sets two text values and exposes a Lifecycle.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BoxBarrageResult
import com.dalsalor.buff.mvp.model.eumu.BoxType
import com.jess.arms.mvp.IView
import java.util.ArrayList
import com.dalsalor.compat_component.mvp.model.entity.LotteryBoxResult

interface LotteryMainView : IView {

    fun showBoxBarrage(type: BoxType, result: List<BoxBarrageResult>)

    /**
     * The list holds the boxes; showBoxBarrage takes the barrage items of one box type.
     */
    fun showBarrageList(list: ArrayList<LotteryBoxResult>)

    fun clearBarrage()

    fun scrollBarrage(position: Int, offset: Int)

    fun showBarrageText(voucher: String, coupon: String)

    fun getLifecycle4(): Lifecycle

    /**
     * Forwards to getLifecycle4, so implementers supply only that one.
     */
    fun getViewLifecycle(): Lifecycle = getLifecycle4()
}
