/*
 * Exposes the constant string "is_release" through a companion-object getter.
 */
package app.android.util

class ContactUtil {

    companion object {
        private const val releaseKey = "is_release"
        fun getReleaseKey(): String {
            return releaseKey
        }
    }

}
