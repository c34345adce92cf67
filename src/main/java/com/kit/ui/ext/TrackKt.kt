/*
 * Records the elapsed-realtime time each activity class was entered, keyed by class name; track
 * drops that entry and finishes the activity.
 */
package com.kit.ui.ext

import android.app.Activity
import android.os.SystemClock

private val enterTimes = HashMap<String, Long>()

/** Notes when the page was entered. */
fun Activity.trackEnter() {
    enterTimes[javaClass.name] = SystemClock.elapsedRealtime()
}

/** Leaves the page entered with [trackEnter]. */
fun Activity.track() {
    enterTimes.remove(javaClass.name)
    finish()
}
