/*
 * Returns a new one-item list naming the permission to request for a media type.
 */
package app.result

import android.Manifest
import android.os.Build

/** Storage permissions needed to read a media type on the running Android version. */
object MediaPermissionsProvider {

    @JvmStatic
    fun getPermissions(type: MediaType): ArrayList<String> {
        val permissions = ArrayList<String>()
        // From API 33 on, VIDEO asks for video reading and IMAGES for image reading; below that,
        // both share one storage permission.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(
                if (type == MediaType.VIDEO) "android.permission.READ_MEDIA_VIDEO"
                else "android.permission.READ_MEDIA_IMAGES"
            )
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return permissions
    }
}
