/*
 * Function object that builds a new IntegralRightsAdapter every time it is invoked.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.integral.rights.IntegralRightsAdapter

object RightsAdapterFactory : () -> IntegralRightsAdapter {
    override fun invoke(): IntegralRightsAdapter {
        return IntegralRightsAdapter()
    }
}
