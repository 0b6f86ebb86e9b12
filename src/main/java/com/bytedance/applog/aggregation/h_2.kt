/*
 * Keeps records in memory keyed by group id; a and b both replace any record already stored under
 * that id.
 */
package com.bytedance.applog.aggregation


class h_2 : d_2 {
    private val cache = HashMap<String, g_2>()

    override fun a(groupId: String, record: g_2) {
        b(groupId, record)
    }

    override fun b(groupId: String, record: g_2) {
        cache[groupId] = record
    }

    override fun clear() {
        cache.clear()
    }

    override fun get(groupId: String): g_2? {
        return cache[groupId]
    }

    /**
     * Returns a copied list in HashMap order, not insertion order.
     */
    override fun getAll(): List<g_2> {
        return cache.values.toList()
    }
}
