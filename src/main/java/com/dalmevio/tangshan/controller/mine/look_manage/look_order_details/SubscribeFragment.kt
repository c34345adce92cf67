package com.dalmevio.tangshan.controller.mine.look_manage.look_order_details

import app.house.list.adapter.TodoCallback
import com.dalmevio.tangshan.controller.mine.look_manage.cancel.CancelSubscribeFragment

/**
 * 取消预约 from the order details: the same cancel sheet as the order list's, with its callback
 * set as a property.
 */
class SubscribeFragment : CancelSubscribeFragment() {
    /**
     * Renamed on the JVM because setTodoCallback would clash with the inherited method of that
     * name.
     */
    @set:JvmName("assignTodoCallback")
    var todoCallback: TodoCallback?
        get() = callback
        set(value) {
            callback = value
        }
}
