package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BoxBarrageResult
import com.dalsalor.buff.mvp.model.eumu.BoxType
import com.jess.arms.mvp.IView
import java.util.ArrayList

interface BoxBarrageView : IView {

    fun showBoxBarrage(type: BoxType, result: List<BoxBarrageResult>)

    fun getBoxBarrageLifecycle(): Lifecycle

    /**
     * The list is a raw ArrayList<*>, so its element type is not enforced. showBoxBarrage, by
     * contrast, takes typed BoxBarrageResult items.
     */
    fun showBarrageList(list: ArrayList<*>)

    fun clearBarrage()

    fun scrollBarrage(position: Int, offset: Int)

    fun showBarrageText(voucher: String, coupon: String)
}
