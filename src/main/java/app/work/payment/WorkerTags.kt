/*
 * Holds a log tag made once by WorkManager's Logger.tagWithPrefix.
 */
package app.work.payment

import androidx.work.Logger

object WorkerTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
