/*
 * Converts a zipped HTTP response body into JSON text or a typed object. Each call saves the body
 * to "file.zip" in dir, unzips it with path as the target, and then reads the returned file name
 * back from dir as JSON. convert then deserializes that text with Gson. Every call uses the same
 * fixed archive name, and errors are logged and turned into null.
 */
package com.fenmelor.pic.util

import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import com.google.gson.reflect.TypeToken

@Singleton
class ZipUtilsImpl @Inject constructor(
    private val gson: Gson,
    private val dir: File,
    private val path: String
) : ResponseBodyConverter {

    /**
     * mkdir creates only the last directory level, so it fails if dir's parent is missing.
     */
    init {
        if (!dir.exists()) {
            dir.mkdir()
        }
    }

    override suspend fun convertToString(body: ResponseBody): String? {

        try {
            val file = "$dir/file.zip"
            FileUtils.saveResponseBody(body, file)
            val nameFile = ZipUtils.unzip(file, path)
            return FileUtils.parseFileToJson("$dir/$nameFile")
        } catch (e: Exception) {
            AnalyticsLogger.logDebug("ZipUtilsTag", e.message.toString())
        }
        return null
    }

    /**
     * type.type keeps the full generic type, such as List<Foo>, so Gson does not fall back to raw
     * maps.
     */
    override suspend fun <T : Any> convert(body: ResponseBody, type: TypeToken<T>): T? {

        try {
            val file = "$dir/file.zip"
            AnalyticsLogger.logVerbose("ZipUtilsImpl", "Empezando a guardar file: $file")
            FileUtils.saveResponseBody(body, file)
            AnalyticsLogger.logVerbose("ZipUtilsImpl", "Guardado file: $file. Empezando a unzip file: $file")
            val nameFile = ZipUtils.unzip(file, path)
            AnalyticsLogger.logVerbose("ZipUtilsImpl", "Unziped file: $file. Empezando a parsear JSON file: $nameFile")
            val json = FileUtils.parseFileToJson("$dir/$nameFile")
            val result: T = gson.fromJson(json, type.type)
            AnalyticsLogger.logVerbose("ZipUtilsImpl", "Parseado: $nameFile ")

            return result


        } catch (e: Exception) {
            // Any failure in the save, unzip or parse steps ends up here, and the caller receives
            // null.
            AnalyticsLogger.logDebug("ZipUtilsTag", e.message.toString())
        }
        return null

    }

    companion object {
        const val BUFFER_SIZE = 8
    }
}
