/*
 * Function object that returns a new IntegralRepository on each invoke call.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.integral.task.IntegralRepository

object RepositoryFactory : () -> IntegralRepository {
    override fun invoke(): IntegralRepository {
        return IntegralRepository()
    }
}
