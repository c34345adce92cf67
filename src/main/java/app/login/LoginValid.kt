/*
 * Starts login-gated actions: it resets the shared ActionQueue, queues the actions with an
 * ActivityLoginListener validator, then starts the queue.
 */
package app.login

import android.app.Activity
import app.util.libaction.action.Action
import app.util.libaction.action.ActionQueue
import app.util.libaction.valid.ActivityLoginListener

fun loginValid(
    activity: Activity,
    action: Action,
) {
    ActionQueue.getInstance().run {
        // The queue is a singleton, so clearing it drops actions left from earlier calls.
        clear()
        addAction(action)
        addValid(ActivityLoginListener(activity))
    }.start()
}

fun loginValid(
    activity: Activity,
    vararg actions: Action,
) {
    ActionQueue.getInstance().run {
        clear()
        for (action in actions) {
            addAction(action)
        }
        addValid(ActivityLoginListener(activity))
    }.start()
}

/**
 * The extension compiles to a static loginValid(Activity, Action), the same JVM signature as the
 * first function, so it needs another name.
 */
@JvmName("loginValidOn")
fun Activity.loginValid(action: Action) = loginValid(this, action)
