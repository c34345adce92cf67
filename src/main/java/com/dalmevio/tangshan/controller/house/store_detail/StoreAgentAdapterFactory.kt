package com.dalmevio.tangshan.controller.house.store_detail

import app.ui.store.agent.AgentListAdapter

/**
 * Each call returns a fresh AgentListAdapter (the store's agent rows), never a shared one.
 */
object StoreAgentAdapterFactory : () -> AgentListAdapter {
    override fun invoke(): AgentListAdapter {
        return AgentListAdapter()
    }

}
