package app.sqlite

import android.annotation.SuppressLint

/**
 * A basic implementation of [SqliteQuery] which holds a query string.
 */
class SimpleSqliteQuery : SqliteQuery {
    private val query: String

    /**
     * Creates the query with the given query string and no args.
     *
     * @param query The query string.
     */
    constructor(query: String) {
        this.query = query
    }

    override val sql: String
        get() = query

    /**
     * This query has no placeholders, so there is nothing to bind.
     */
    override fun bindTo(program: SqliteProgram) {
        // no-op
    }

    object ArgsBinder {
        @JvmStatic
        @SuppressLint("SyntheticAccessor")
        fun bindArgs(program: SqliteProgram, bindArgs: Array<out Any?>?) {
            // A null array binds nothing. The query then runs with its placeholders unset.
            if (bindArgs == null) {
                return
            }
            val size = bindArgs.size
            // Array positions start at 0 and SQLite positions start at 1, so element 0 goes to
            // position 1.
            for (i in 0 until size) {
                val arg = bindArgs[i]
                bind(program, i + 1, arg)
            }
        }

        /**
         * 绑定参数, Binds the given Object to the given SqliteProgram using the proper typing. For
         * example, bind numbers as longs/doubles; unsupported types throw [IllegalArgumentException].
         *
         * @param bindArgs   The program to bind to.
         * @param position   The binding position, 1-indexed
         * @param bindTarget The value to bind
         */
        private fun bind(bindArgs: SqliteProgram, position: Int, bindTarget: Any?) {
            // Float is widened to double. Int, Short and Byte are widened to long. Boolean is
            // stored as 1 or 0. Any other type, such as Char, throws. bindDouble takes the value
            // before the index, unlike the other bind calls.
            when (bindTarget) {
                null -> bindArgs.bindNull(position)
                is ByteArray -> bindArgs.bindBlob(position, bindTarget)
                is Float -> bindArgs.bindDouble(bindTarget.toDouble(), position)
                is Double -> bindArgs.bindDouble(bindTarget, position )
                is Long -> bindArgs.bindLong(position, bindTarget)
                is Int -> bindArgs.bindLong(position, bindTarget.toLong())
                is Short -> bindArgs.bindLong(position, bindTarget.toLong())
                is Byte -> bindArgs.bindLong(position, bindTarget.toLong())
                is String -> bindArgs.bindString(position, bindTarget)
                is Boolean -> bindArgs.bindLong(position, if (bindTarget) 1 else 0.toLong())
                else -> throw IllegalArgumentException("Cannot bind $bindTarget at " +
                        "index $position Supported types: Null, ByteArray, Float, " +
                        "Double, Long, Int, Short, Byte, String")
            }
        }


    }

}
