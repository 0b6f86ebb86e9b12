package deviceinfo

/**
 * The stored device identity: the apdid, the device-info hash and the timestamp they were issued
 * at (the v4 entry adds the tid and utdid), as the device-identity code saves them in JSON and parses them back.
 */
class DeviceIdInfo(
    val apdid: String,
    val deviceInfoHash: String,
    val timestamp: String,
    val tid: String = "",
    val utdid: String = ""
)
