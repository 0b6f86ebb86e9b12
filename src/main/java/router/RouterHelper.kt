package router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's entry to ARouter: `RouterHelper.build(path)...navigation(context)` opens a routed screen,
 * `inject(this)` fills a screen's @Autowired fields, `navigation(Service::class.java)` hands out a routed
 * provider. getInstance()/instance()/getRouter() hand out the helper itself, so both
 * `RouterHelper.build(...)` and `RouterHelper.getInstance().build(...)` read the same.
 */
object RouterHelper {

    @JvmStatic
    fun getInstance(): RouterHelper = this

    @JvmStatic
    fun instance(): RouterHelper = this

    @JvmStatic
    fun getRouter(): RouterHelper = this

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** Same as [build]. */
    @JvmStatic
    fun goTo(path: String): Postcard = build(path)

    /** Same as [build]. */
    @JvmStatic
    fun createRouter(path: String): Postcard = build(path)

    @JvmStatic
    fun inject(thiz: Any) {
        ARouter.getInstance().inject(thiz)
    }

    @JvmStatic
    fun <T> navigation(service: Class<out T>): T = ARouter.getInstance().navigation(service)
}
