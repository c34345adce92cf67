/*
 * Declares DateUtil, an empty class with no members or state.
 */
package app.android.util

class DateUtil
