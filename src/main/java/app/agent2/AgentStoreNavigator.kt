package app.agent2

import android.content.Intent
import app.android.util.Router
import com.dalmevio.tangshan.controller.agent.AgentStoreActivity

const val AGENT_ID_KEY = "agentId"

/**
 * agentId is stored as an Int extra, so the receiver must read it as an int. The result of
 * startActivity is returned unchanged.
 */
fun openAgentStore(agentId: Int, pageSources: String): Boolean = Router.getInstance().startActivity(
    AgentStoreActivity::class.java,
    Intent().putExtra(AGENT_ID_KEY, agentId).putExtra("pageSource", pageSources)
)
