/*
 * Stream and file helpers: readStream turns text into a string, parseFileToJson feeds a file
 * through it, and saveResponseBody copies an HTTP body to disk. Failures come back as an empty
 * string rather than as an exception.
 */
package com.fenmelor.pic.util

import com.fenmelor.pic.update.UpdateViewModel
import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader

object FileUtils {
    /**
     * Rebuilds the text line by line, so every line, including the last, ends with a single "\n"
     * whatever the source line endings were. An empty stream gives "". The stream is closed when
     * reading finishes.
     */
    suspend fun readStream(stream: InputStream): String {
        val rd =BufferedReader( InputStreamReader(stream))
        val sb = StringBuilder()
        var line: String?
        while (rd.readLine().also { line = it } != null) {
            sb.append(line).append("\n")
        }
        rd.close()
        return sb.toString()
    }

    /**
     * Any failure, such as a missing file, is logged and yields "", so by the result alone a
     * caller cannot tell an error from an empty file.
     */
    suspend fun parseFileToJson(fileName:String):String{
        val json: String
        val inputStream:FileInputStream
        val fileDestination = File(fileName)
        return try {
            inputStream = FileInputStream(fileDestination)
            json = readStream(inputStream)
            inputStream.close()
            json
        } catch (ex: Exception) {
            AnalyticsLogger.instance.logDebugException(UpdateViewModel.TAG,"Error al parsear arhivo JSON",ex)
            ""
        }
    }

    /**
     * Returns path on success. A null body or any error while copying returns an empty string.
     */
    suspend fun saveResponseBody(responseBody: ResponseBody?,path:String):String{
        if (responseBody == null)
            return ""
        var openedStream: InputStream? = null
        try {
            val inputStream = responseBody.byteStream()
            openedStream = inputStream
            val fileDestination = File(path)
            if (fileDestination.exists()) {
                fileDestination.delete()
            }
            FileOutputStream(path).use { fileOutputStream ->
                val buffer = ByteArray(4096)
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            return ""
        } finally {
            // Once the body's stream has been obtained, it is closed on both the success path and
            // the error path.
            openedStream?.close()
        }
        return path
    }
}
