/*
 * Declares a single no-argument callback for to-do jumps.
 */
package app.house.list.adapter

/**
 * 待办跳转监听
 */
interface TodoCallback {
    fun todo()
}
