package androidx.work.impl

import java.util.concurrent.Future

/**
 * The app's compiler-made name for a running work item: [workerResultFuture] is the future of its
 * worker's result.
 */
class RunningWork(@JvmField val workerResultFuture: Future<*>)
