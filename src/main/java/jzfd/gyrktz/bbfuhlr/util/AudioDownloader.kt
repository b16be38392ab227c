package jzfd.gyrktz.bbfuhlr.util

import android.app.Activity
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a sound clip to a file on a worker thread and reports on the main thread.
 */
class AudioDownloader {
    companion object {
        /**
         * Saves the body of url at path; on any failure the partial file is deleted and
         * onFailure runs.
         */
        fun download(activity: Activity, url: String?, path: String, callback: DownloadCallback) {
            Thread {
                val file = File(path)
                val saved = try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                            throw IOException("HTTP " + connection.responseCode)
                        }
                        connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                    } finally {
                        connection.disconnect()
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    file.delete()
                    false
                }
                activity.runOnUiThread { if (saved) callback.onSuccess(path) else callback.onFailure() }
            }.start()
        }
    }
}
