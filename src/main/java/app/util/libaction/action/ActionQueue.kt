/*
 * Checks are tried in the order they were added, and only the first failing one gets doValid. A
 * passing run clears both lists, so each new run must add its checks again.
 */
package app.util.libaction.action

import app.util.libaction.valid.Valid

/**
 * Shared queue of actions gated by checks. start() runs the actions when every check passes,
 * else starts the first failing check and keeps the actions until flush() is called (after login).
 */
class ActionQueue private constructor() {
    private val actions = ArrayList<Action>()
    private val valids = ArrayList<Valid>()

    fun clear() {
        actions.clear()
        valids.clear()
    }

    fun addAction(action: Action): ActionQueue {
        actions.add(action)
        return this
    }

    fun addValid(valid: Valid): ActionQueue {
        valids.add(valid)
        return this
    }

    fun start() {
        val failed = valids.firstOrNull { !it.check() }
        if (failed != null) {
            failed.doValid()
            return
        }
        // Copying before clear lets an action add new actions or call start again without being
        // run twice or wiped.
        val pending = ArrayList(actions)
        clear()
        pending.forEach { it.execute() }
    }

    /** Re-checks the pending actions once a check may have been satisfied. */
    fun flush() {
        // With nothing pending, the leftover checks are dropped; when a check still fails, nothing
        // is retried or triggered.
        if (actions.isEmpty()) {
            valids.clear()
            return
        }
        if (valids.all { it.check() }) {
            start()
        }
    }

    companion object {
        private val sInstance by lazy { ActionQueue() }

        @JvmStatic
        fun getInstance(): ActionQueue = sInstance
    }
}
