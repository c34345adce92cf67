package app.agent2

import android.content.Intent
import app.android.util.Router
import com.dalmevio.tangshan.controller.agent.AgentStoreActivity

object AgentStoreNavigator {

    const val AGENT_ID_KEY = "agentId"

    /**
     * agentId is stored as an Int extra, so the receiver must read it as an int.
     */
    @JvmStatic
    fun openAgentStore(agentId: Int, pageSources: String) = Router.getInstance().startActivity(
        AgentStoreActivity::class.java,
        Intent().putExtra(AGENT_ID_KEY, agentId).putExtra("pageSource", pageSources)
    )
}
