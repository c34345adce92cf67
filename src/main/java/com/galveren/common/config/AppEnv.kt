/*
 * Returns a constant false, so every caller always takes the non-test path.
 */
package com.galveren.common.config

/**
 * Build environment flags. The white-list test build hides entries that are not reviewed yet
 * (the home map entry); this build is a release build.
 */
object AppEnv {

    @JvmStatic
    fun isWhiteTest(): Boolean = false
}
