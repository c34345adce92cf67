/*
 * Both functions start AgentIconDescActivity through Router with an Intent that carries the
 * description object and a type flag. One activity can then show either ability-icon or elite-club
 * descriptions.
 */
package app.agent2

import android.content.Intent
import app.android.util.Router
import com.dalmevio.tangshan.controller.agent.AgentIconDescActivity
import com.dalmevio.tangshan.model.bo.AgentIconDescBO
import com.dalmevio.tangshan.model.vo.AbilityIconVO
import com.dalmevio.tangshan.model.vo.EliteClubVO

const val AGENT_ICON_DESC_DATA_KEY = "AGENT_ICON_DESC_DATA_DATA"

const val AGENT_ICON_DESC_TYPE_KEY = "AGENT_ICON_DESC_TYPE"

/**
 * The receiver reads this flag under AGENT_ICON_DESC_TYPE_KEY: 0 marks ability icons and 1 marks
 * elite club, so it can tell which payload it holds.
 */
const val ABILITY_TYPE = 0;

const val ELITE_CLUB_TYPE = 1;

fun openAgentAbilityDesc(agentIconDescBO: AgentIconDescBO<AbilityIconVO>) {
    Router.getInstance().startActivity(AgentIconDescActivity::class.java, Intent().apply {
        // This putExtra call compiles only because AgentIconDescBO is Serializable or Parcelable.
        putExtra(AGENT_ICON_DESC_DATA_KEY, agentIconDescBO)
        putExtra(AGENT_ICON_DESC_TYPE_KEY, ABILITY_TYPE)
    })
}

fun openAgentEliteClubDesc(agentIconDescBO: AgentIconDescBO<EliteClubVO>) {
    Router.getInstance().startActivity(AgentIconDescActivity::class.java, Intent().apply {
        putExtra(AGENT_ICON_DESC_DATA_KEY, agentIconDescBO)
        putExtra(AGENT_ICON_DESC_TYPE_KEY, ELITE_CLUB_TYPE)
    })
}
