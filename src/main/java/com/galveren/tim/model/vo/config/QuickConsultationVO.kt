/*
 * Models a tree of quick consultation entries: each carries display texts, ordering and ids, and
 * may nest a nullable list of child entries.
 */
package com.galveren.tim.model.vo.config

import java.io.Serializable

data class QuickConsultationVO (
    val buttonText: String?,
    val displayOrder: Int,
    val fatherId: Int,
    val id: Int,
    val isdelete: Boolean,
    val sendText: String?,
    val webEntranceText: String?,
    /**是否固定标签*/
    val fixedLabel:Boolean?,
    val typeNumber:String?,
    val children: ArrayList<QuickConsultationVO>?): Serializable
