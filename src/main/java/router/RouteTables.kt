package router

import android.app.Application
import android.content.Context
import lifecycle.AppLifecycleListener

/**
 * Makes ARouter.init find the route tables. On a phone ARouter finds them by scanning the app's dex files,
 * then keeps their names in its route-map cache and, while the app's version is unchanged, loads them from
 * that cache on later starts. There are no dex files here, so at the app's start, before ARouter.init,
 * this records the tables' names (ARouter's own and the app's) in that cache for the app's version, and
 * ARouter.init loads them from it ("Load router map from cache").
 */
object RouteTables : AppLifecycleListener {

    private const val TABLES_PACKAGE = "com.alibaba.android.arouter.routes."

    /** ARouter's own tables (its interceptor and autowired services) and the app's. */
    private val TABLES = setOf(
        TABLES_PACKAGE + "ARouter\$\$Root\$\$arouterapi",
        TABLES_PACKAGE + "ARouter\$\$Providers\$\$arouterapi",
        TABLES_PACKAGE + "ARouter\$\$Root\$\$app",
        TABLES_PACKAGE + "ARouter\$\$Providers\$\$app",
    )

    @JvmStatic
    fun register(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", TABLES)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }

    override fun init(application: Application) {
        register(application)
    }

    override fun attachBaseContext(base: Context) {
    }

    override fun onTerminate() {
    }
}
