package app.callback

/**
 * Single-method callback with no arguments or result, so any deferred action can be passed around.
 */
interface TodoCallback {
    fun todo()
}
