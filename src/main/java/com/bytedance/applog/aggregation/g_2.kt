/*
 * Holds one record per groupId; a, b and d start at zero or null, and c starts at h.
 */
package com.bytedance.applog.aggregation

import org.json.JSONArray
import org.json.JSONObject

class g_2(
    val name: String,
    val groupId: String,
    val g: Int,
    val h: Long,
    val i: JSONObject?,
    val j: String?
) {
    var a = 0
    var b = 0.0
    var d: JSONArray? = null
    var c = h
}
