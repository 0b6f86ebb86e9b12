package com.dalsalor.common_component.database

/**
 * The rows that belong to the logged-in user; logging out deletes them.
 */
fun interface UserDao {
    fun deleteAll()
}
