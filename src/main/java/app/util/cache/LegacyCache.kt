/*
 * Empties one private preferences file; apply commits in memory at once and writes to disk in the
 * background.
 */
package app.util.cache

import app.core2.AppHolder

/**
 * Per-user values kept from earlier app versions in their own preferences file; dropped at logout.
 */
object LegacyCache {
    private const val NAME = "legacy_cache"

    @JvmStatic
    fun clear() {
        AppHolder.getApplication().getSharedPreferences(NAME, 0).edit().clear().apply()
    }
}
