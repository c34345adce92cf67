/*
 * A single-method unit of work; the queue runs each added action once and then drops it.
 */
package app.util.libaction.action

/**
 * A deferred piece of work that runs once every check of the [ActionQueue] has passed.
 */
fun interface Action {
    fun execute()
}
