/*
 * Loads recommended agents for a card detail screen and, when the first agent has an id, shows the
 * recommendation block and reports that agent through AgentExposeUtils. The work runs in the
 * activity's lifecycleScope, so it is cancelled with the activity. An Error result is ignored.
 */
package com.dalmevio.tangshan.controller.home.house_card.details_card

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.basic.device.CollectionUtils
import app.house.detail.component.AgentRecommendPanel
import app.util.AgentExposeUtils
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.dto.RelationshipDTO
import kotlinx.coroutines.launch

/**
 * Returns the launched Job; id and projectId go to the repository unchanged, nullable as given.
 */
fun CardDetailsActivity.agentRecommendCoroutine(id: Int?, projectId: Int?) =
    lifecycleScope.launch {
        // houseType is read from the activity when the coroutine runs, not when it is launched.
        when (val data = mRepository.clientAgentRecommend(id, projectId, houseType)) {
            is BaseResult.Success -> {
                if (CollectionUtils.isNotEmpty(data.data)) {
                    // Only shown when the first recommended agent has an id
                    data.data?.get(0)?.agentId?.also { _ ->
                        findViewById<ConstraintLayout>(R.id.clRecommendAgent).visibility = View.VISIBLE
                        // A new panel is built on each call; only its adapter is kept, and it
                        // receives the whole list, not just the first agent.
                        AgentRecommendPanel(
                            this@agentRecommendCoroutine,
                            findViewById<RecyclerView>(R.id.rvAgent),
                            RelationshipDTO(null, null, null, 31, null),
                            null,
                            "74"
                        )
                            .adapter.setNewInstance(data.data)
                        // Index 0 is reachable here because the list was checked as non-empty
                        // above; sourceType 31 is the same value passed to RelationshipDTO.
                        AgentStatDTO().apply {
                            agentPhone = data.data?.get(0)?.phone
                            agentName = data.data?.get(0)?.agentName
                            // propertyId is filled with the agent id, not a house id.
                            propertyId = data.data?.get(0)?.agentId
                            sourceType = 31
                        }.let { mutableListOf(it) }.apply {
                            // The single DTO is wrapped in a one-element mutable list before being
                            // handed over.
                            AgentExposeUtils.dial(this)
                        }
                    }
                }
            }
            is BaseResult.Error -> {
            }
        }
    }
