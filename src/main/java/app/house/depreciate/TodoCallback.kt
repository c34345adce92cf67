package app.house.depreciate

/**
 * Single-method hook for deferred work.
 */
interface TodoCallback {
  fun todo()
}
