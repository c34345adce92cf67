/*
 * check is called by both start and flush, so it may run several times per queued action.
 */
package app.util.libaction.valid

/**
 * A precondition of the [app.util.libaction.action.ActionQueue]: check() tells whether it holds,
 * doValid() starts whatever makes it hold (the queue is flushed again afterwards).
 */
interface Valid {
    fun check(): Boolean
    fun doValid()
}
