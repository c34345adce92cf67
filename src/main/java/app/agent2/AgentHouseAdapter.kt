/*
 * Opens house cards for an agent's listing. Each override stamps the adapter's agentId onto the
 * first-hand, rental or second-hand house as storeAgentId, then hands it to the base opener.
 */
package app.agent2

import app.house.adapter.HouseCardTouchBinder
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

class AgentHouseAdapter<T>(layoutResId: Int) :
    HouseCardTouchBinder<T>(layoutResId) {
    /**
     * Read at open time, so set it before any card is opened. If it is still null, null is written
     * into storeAgentId.
     */
    var agentId: String? = null
    override fun openFirstHouse(vo: FirstHouseVO?, pageSource: String) {
        // apply changes the given object in place and returns it. A null vo skips the assignment
        // and is passed on as null.
        super.openFirstHouse(vo?.apply { storeAgentId = agentId }, pageSource)
    }

    override fun openRentHouse(vo: RentHouseVO?, pageSource: String) {
        super.openRentHouse(vo?.apply { storeAgentId = agentId }, pageSource)
    }

    override fun openSecondHouse(vo: SecondHouseVO?, pageSource: String) {
        super.openSecondHouse(vo?.apply { storeAgentId = agentId }, pageSource)
    }
}
