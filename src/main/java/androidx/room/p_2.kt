package androidx.room

import android.content.Context
import com.dalsalor.compat_component.app.utils.ConsultInfoBuilder
import com.dalsalor.compat_component.app.utils.WorkOrderConsultCallback
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import java.util.HashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs one of several deferred tasks, selected by [a], on the captured values [b], [c] and [d].
 */
class p_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    /**
     * Case 0 reads the query's SQL before leaving by exception; every other value of a runs the
     * consultation request.
     */
    override fun run() {
        when (a) {
            0 -> {
                val receiver = b as r_2
                val args = c as androidx.sqlite.db.SupportSQLiteQuery
                val input = d as s_2
                args.sql
                throw NullPointerException()
            }
            else -> {
                val receiver = b as String
                val args = c as Context
                val arg2 = d as ServiceListResult
                val bean = ConsultInfoBuilder.appComponent!!.serviceProvider().get() as CommonService
                val map = HashMap<String,Any>()
                ConsultInfoBuilder.putCommonParams(map)
                // The request is subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(); success goes
                // to WorkOrderConsultCallback, and errors go to CallbackRouter case 2.
                bean.get_consultation_detail(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WorkOrderConsultCallback(receiver, args, arg2), CallbackRouter(2, args))
            }
        }
    }
}
