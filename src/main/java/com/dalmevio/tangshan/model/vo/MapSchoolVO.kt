package com.dalmevio.tangshan.model.vo

import com.dalmevio.tangshan.model.common.SelectedBean

/**
 * A plain text option of the choice grids (house card, offer, order screens); the select adapters
 * keep its selection state in [SelectedBean].
 */
data class MapSchoolVO(
    val name: String? = null
) : SelectedBean()
