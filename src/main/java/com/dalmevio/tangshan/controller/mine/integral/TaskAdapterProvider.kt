/*
 * Function object that builds a new TaskAdapter on each invocation.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.integral.task.TaskAdapter

object TaskAdapterProvider : () -> TaskAdapter {
    override fun invoke() = TaskAdapter()
}
