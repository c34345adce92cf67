/*
 * A single string constant naming the jump action.
 */
package app.house.depreciate

object JumpKeys {
  const val jumpAction = "jump"
}
