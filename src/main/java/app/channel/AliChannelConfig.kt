/*
 * Declares the channel identifier as a compile-time constant for other code.
 */
package app.channel

const val ALI_CHANNEL_ID = 2
