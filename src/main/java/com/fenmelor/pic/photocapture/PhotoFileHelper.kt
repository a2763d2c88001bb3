/*
 * Builds a File named imageName.fileExtension inside the directory at path, and returns null only
 * when path is null.
 */
package com.fenmelor.pic.photocapture

import java.io.File

class PhotoFileHelper {
    companion object {
        fun buildFile(
            path: String?,
            imageName: String?,
            fileExtension: String?
        ): File? {
            if (path == null) return null
            val fileDirectory = File(path)
            val imageFullName = "$imageName.$fileExtension"

            return File(fileDirectory.absolutePath, imageFullName)
        }
    }
}
