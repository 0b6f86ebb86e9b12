package androidx.viewpager2.widget

/**
 * The app's compiler-made holder of the stored device identity: the apdid, the device-info hash
 * and the timestamp they were issued at (ViewFinder parses it from the saved JSON).
 */
class e_2(val apdid: String, val deviceInfoHash: String, val timestamp: String)
