package com.dalmevio.tangshan.controller.mine.integral

/**
 * Each call builds a new TaskAdapter, so callers never share an instance.
 */
object TaskAdapterProvider : () -> TaskAdapter {
    override fun invoke() = TaskAdapter()
}
