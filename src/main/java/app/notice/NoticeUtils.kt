/*
 * Finds notice types by numeric id and builds a list holding one item for each NoticeTypeEnum
 * entry.
 */
package app.notice

import com.dalmevio.tangshan.model.bo.notify.NotifyListItem

/**
 * Returns the first entry with a matching typeId, or null if none matches.
 */
fun getModuleEnum(typeId: Int) = NoticeTypeEnum.values().find { it.typeId == typeId }

fun loadNotifyList() = arrayListOf<NotifyListItem>().apply {
    val notifyList = NoticeTypeEnum.values()
    notifyList.forEach {
        // Copies the entry's id, name and image; the other fields start empty or zero.
        val notifyListItem = NotifyListItem(
            it.typeId,
            it.typeName,
            it.imgUrl,
            "",
            "",
            0L,
            0
        )
        add(notifyListItem)
    }
}
