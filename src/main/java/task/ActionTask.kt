package task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The scheduler a service runs its periodic work on (SubPackageService polls the tasks waiting
 * for a sub-package address on it); executor is the same pool, for shutting it down.
 */
class ActionTask(val mode: Int) {
    val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(2)

    val executor: ExecutorService
        get() = scheduledExecutor
}
