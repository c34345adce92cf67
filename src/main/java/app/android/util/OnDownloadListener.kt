/*
 * Receives progress updates, then the finished file or the failure of a download.
 */
package app.android.util

import java.io.File

/** Callbacks of downloadFile, all on OkHttp's worker thread. */
interface OnDownloadListener {
    fun onProgress(progress: Int)
    fun onSuccess(file: File)
    fun onFailure(e: Exception)
}
