/*
 * Defines one top-level string constant used as a message type key.
 */
package app.home.message

const val MESSAGE_TYPE = "message_type"
