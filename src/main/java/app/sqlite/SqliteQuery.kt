package app.sqlite

/**
 * Joins the SQL text with bindTo, which fills its placeholders on the given program.
 */
interface SqliteQuery {
    /**
     * @return The SQL statement to be compiled.
     */
    val sql: String

    /**
     * @param program The program which should be bound. The bind call will be
     * made on this [SqliteProgram].
     *
     * @see SqliteProgram.bindBlob
     * @see SqliteProgram.bindDouble
     * @see SqliteProgram.bindLong
     * @see SqliteProgram.bindNull
     * @see SqliteProgram.bindString
     */
    fun bindTo(program: SqliteProgram)
}
