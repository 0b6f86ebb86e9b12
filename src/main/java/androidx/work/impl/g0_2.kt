package androidx.work.impl

import java.util.concurrent.Future

/**
 * The app's compiler-made name for a running work item: [q] is the future of its worker's result.
 */
class g0_2(@JvmField val q: Future<*>)
