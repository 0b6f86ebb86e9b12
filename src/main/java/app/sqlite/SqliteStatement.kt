/*
 * Extends SqliteProgram with ways to run a bound statement and read its result.
 */
package app.sqlite

interface SqliteStatement : SqliteProgram {
    fun execute()

    fun getChangesCount(): Int

    fun executeInsert(): Long

    fun executeUpdateDelete(): Long

    fun simpleQueryForString(): String?
}
