package app.sqlite

import java.io.Closeable

/**
 * All bind indexes are 1-based. bindDouble takes value then index, the reverse of the other bind
 * methods.
 */
interface SqliteProgram : Closeable {

    fun bindBlob(index: Int, value: ByteArray)

    /**
     * 将 [Double]绑定到索引 [index]。
     *
     * @param index The 1-based index
     * @param value The value to bind
     */
    fun bindDouble(value: Double, index: Int)

    /**
     * 将 [Long]绑定到索引 [index]。
     *
     * @param index The 1-based index
     * @param value The value to bind
     */
    fun bindLong(index: Int, value: Long)

    /**
     * 将 null 绑定到索引 [index]。
     *
     * @param index The 1-based index
     */
    fun bindNull(index: Int)

    /**
     * 将 [String]绑定到索引 [index]。
     *
     * @param index The 1-based index
     * @param value The value to bind
     */
    fun bindString(index: Int, value: String)

}
