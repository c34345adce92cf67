/*
 * loadAgent fetches the agent in a coroutine started by the base class's launch. On success with
 * data, it copies the fields into agentData's observable fields for the layout, then sets
 * agentInfo for observers that need the whole object. A failure or null data leaves both
 * unchanged, and each call overwrites the previous agent.
 */
package app.agent2

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.galveren.network.client.base.BaseResult
import com.tencent.qcloud.tim.uikit.modules.message.AgentInfoVO

/**
 * An agent's shop page: the agent's card, bound by the layout through agentData.
 */
class AgentStoreViewModel : BaseViewModel() {
    private val mRepository by lazy { AgentStoreRepository() }

    val agentData = AgentData()
    val agentInfo = MutableLiveData<AgentInfoVO>()

    fun loadAgent(agentId: Int) {
        launch {
            val result = mRepository.getAgentInfo(agentId)
            if (result is BaseResult.Success) {
                result.data?.let { info ->
                    agentData.name.set(info.name)
                    agentData.brokerRank.set(info.brokerRank)
                    agentData.serviceYear.set(info.serviceYear)
                    // Counts are shown as text, and a missing count shows "0".
                    agentData.dealNum.set((info.dealNum ?: 0).toString())
                    agentData.visitNum.set((info.visitNum ?: 0).toString())
                    // Assigned with value, which LiveData accepts only on the main thread.
                    agentInfo.value = info
                }
            }
        }
    }

    class AgentData {
        val name = ObservableField<String>()
        val brokerRank = ObservableField<String>()
        val serviceYear = ObservableField<String>()
        val dealNum = ObservableField<String>()
        val visitNum = ObservableField<String>()
    }
}
