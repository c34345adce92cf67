/*
 * Function object that builds a new ToppingHouseAdapter on each invocation.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.integral.rights.ToppingHouseAdapter

object ToppingHouseAdapterProvider : () -> ToppingHouseAdapter {
    override fun invoke() = ToppingHouseAdapter()
}
