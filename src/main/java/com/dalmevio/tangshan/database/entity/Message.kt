package com.dalmevio.tangshan.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One pushed message of the message centre, stored per account (the phone number logged in when it
 * arrived). actionName is the text of the message's button (null: the default "查看详情") and
 * actionValue what the button opens (a URL, an order code, ...); data is the push's extra object as
 * JSON. isConfirmed is set once the user confirmed the message (column isConfirm, added in
 * version 2 of the database).
 */
@Entity(tableName = "message")
data class Message(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var account: String? = null,
    var title: String? = null,
    var content: String? = null,
    var icon: String? = null,
    @ColumnInfo(name = "icon_type") var iconType: Int? = null,
    @ColumnInfo(name = "create_time") var createTime: String? = null,
    @ColumnInfo(name = "update_time") var updateTime: String? = null,
    @ColumnInfo(name = "is_read") var isRead: Boolean = false,
    @ColumnInfo(name = "message_type_id") var messageType: Int = 0,
    @ColumnInfo(name = "action_name") var actionName: String? = null,
    @ColumnInfo(name = "action_value") var actionValue: String? = null,
    var data: String? = null,
    @ColumnInfo(name = "isConfirm") var isConfirmed: Boolean = false
)
