/*
 * Wraps a no-argument block as a Runnable whose run invokes the block once per call, whatever type
 * value was passed in.
 */
package com.dalsalor.common_component.dialog

/**
 * @className: BlockRunnable
 * @description: 方法执行封装
 */
class BlockRunnable(
    private val block: ()->Unit,
    private val type: Int,
): Runnable {

    override fun run() {
        when(type) {
            WAIT -> block.invoke()
            else -> block.invoke()
        }
    }

    companion object {
        internal const val WAIT = 0
    }

}
