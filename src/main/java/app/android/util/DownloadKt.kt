/*
 * Downloads a URL into a file asynchronously with OkHttp and reports progress, success or failure
 * to an OnDownloadListener. The request is enqueued on a new OkHttpClient, so every listener call
 * happens on an OkHttp background thread rather than the main thread. The body is streamed in
 * 2048-byte chunks into destFileName inside destFileDir. The directory is created first, and an
 * existing file of the same name is overwritten.
 */
package app.android.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun downloadFile(
    url: String?,
    destFileDir: String?,
    destFileName: String,
    listener: OnDownloadListener
) {
    val client = OkHttpClient()
    val request: Request = Request.Builder().url(url).build()
    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            listener.onFailure(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-2xx status closes the response and fails with an IOException whose message is
            // "HTTP " plus the code, for example HTTP 404.
            if (!response.isSuccessful) {
                response.close()
                listener.onFailure(IOException("HTTP " + response.code()))
                return
            }
            if (response.body() == null) {
                return
            }
            var inputStream: InputStream? = null
            val buf = ByteArray(2048)
            var len = 0
            var fos: FileOutputStream? = null
            // 储存下载文件的目录
            val dir = File(destFileDir)
            // mkdirs also creates missing parent directories; if it fails, opening the file
            // throws, and that exception is reported through onFailure.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, destFileName)
            try {
                inputStream = response.body()!!.byteStream()
                val total: Long = response.body()!!.contentLength()
                var sum: Long = 0
                fos = FileOutputStream(file)
                // read returns the number of bytes in each chunk, or -1 at the end of the stream;
                // len keeps that count so write copies only the filled part of buf.
                while (inputStream?.read(buf).also {
                        if (it != null) {
                            len = it
                        }
                    } != -1) {
                    fos.write(buf, 0, len)
                    sum += len.toLong()
                    // Gives the percent of contentLength received so far; for example, 1024 of
                    // 4096 bytes gives 25. It is reported once per chunk, so the same value can
                    // repeat.
                    val progress = (sum * 1.0f / total * 100).toInt()
                    // 下载中
                    listener.onProgress(progress)
                }
                fos.flush()
                // 下载完成
                listener.onSuccess(file)
            } catch (e: Exception) {
                // Any exception while streaming is reported here, including exceptions thrown by
                // onProgress or onSuccess.
                listener.onFailure(e)
            } finally {
                // Each stream is closed in its own try, so a failure closing one does not skip
                // closing the other.
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    // 关闭失败时忽略
                }
                try {
                    fos?.close()
                } catch (e: IOException) {
                    // 关闭失败时忽略
                }
            }
        }
    })
}
