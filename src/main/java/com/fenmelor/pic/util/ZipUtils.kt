/*
 * Extracts a zip archive into a directory and skips entries whose resolved path leaves that
 * directory. unzip reads entries in order, checks each one with isInsideDirectory, creates
 * directory entries through createDirectory and copies file entries through a 1024-byte buffer.
 */
package com.fenmelor.pic.util

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object ZipUtils {


	/**
	 * Returns the name of the first file entry written, or an empty string when there is none. Any
	 * exception is logged and swallowed, and the name recorded before it is returned.
	 */
	suspend fun unzip(zipPath: String, path: String): String {
		var result = ""
		try {
			val fis = FileInputStream(zipPath)
			val zis = ZipInputStream(fis)
			var ze: ZipEntry?
			while ((zis.nextEntry.also { ze = it }) != null) {
				AnalyticsLogger.instance.logVerbose(
					"ZipUtilsImpl",
					"Unzipping ${ze?.name} at $path"
				)
				if (!isInsideDirectory(path, ze!!.name)) {
					AnalyticsLogger.instance.logDebug(
						"ZipUtilsImpl",
						"Skipping ${ze?.name}: outside of $path"
					)
					zis.closeEntry()
					continue
				}
				if (ze!!.isDirectory)
					createDirectory(path, ze?.name!!)
				else {
					if (result.isEmpty()) result = ze?.name!!
					val fout = FileOutputStream("$path/${ze?.name}")
					val bufout = BufferedOutputStream(fout)
					val buffer = ByteArray(1024)
					var read: Int
					// read returns -1 at the end of the current entry, not of the whole archive.
					while ((zis.read(buffer).also { read = it }) != -1) {
						bufout.write(buffer, 0, read)
					}
					zis.closeEntry()
					bufout.close()
					fout.close()
				}
			}
			zis.close()

			AnalyticsLogger.instance.logVerbose("ZipUtilsImpl", "Unzipping complete. path :  $path")
		} catch (e: Exception) {
			AnalyticsLogger.instance.logDebug("ZipUtilsImpl", e.stackTraceToString())
			e.printStackTrace()
		}
		return result
	}

	/**
	 * Canonical paths resolve ".." and links: with base /data/x, entry "../y" becomes /data/y and
	 * is rejected. Path.startsWith compares whole name elements, so /data/xy does not count as
	 * inside /data/x.
	 */
	private fun isInsideDirectory(basePath: String, entryName: String): Boolean {
		val base = File("$basePath/").canonicalFile.toPath()
		val target = File("$basePath/$entryName").canonicalFile.toPath()
		return target.startsWith(base)
	}

	fun createDirectory(basePath: String, dirToCreate: String) {
		// mkdirs also creates missing parents; nothing happens when the path is already a
		// directory.
		val d = File(basePath + dirToCreate)
		if (!d.isDirectory) d.mkdirs()
	}

}
