package com.dalmevio.tangshan.controller.house.store_detail

/**
 * Each call returns a fresh StoreAgentAdapter, never a shared one.
 */
object StoreAgentAdapterFactory : () -> StoreAgentAdapter {
    override fun invoke(): StoreAgentAdapter {
        return StoreAgentAdapter()
    }

}
