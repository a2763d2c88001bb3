package app.logoptions

/**
 * Where and how FileLogger writes: file name pattern ("%g" is the file number), directory, the
 * longest record kept (characters), the size of each file (MB), how many files rotate, and whether
 * new entries are appended to the existing files.
 */
class FileLogOptions private constructor(
    val fileName: String,
    val directory: String,
    val recordLimit: Int,
    val fileSizeMb: Int,
    val maxFiles: Int,
    val append: Boolean
) {
    class Builder {
        /**
         * Without "%g", FileHandler still appends the generation number after a dot once maxFiles
         * is above 1.
         */
        private var fileName = "log%g.log"
        private var directory = ""
        /**
         * 0 means no limit. FileLogger cuts only when the limit is at least 1 and shorter than the
         * entry.
         */
        private var recordLimit = 0
        private var fileSizeMb = 1
        private var maxFiles = 1
        private var append = true

        fun setFileName(fileName: String) = apply { this.fileName = fileName }
        fun setDirectory(directory: String) = apply { this.directory = directory }
        fun setRecordLimit(recordLimit: Int) = apply { this.recordLimit = recordLimit }
        fun setFileSizeMb(fileSizeMb: Int) = apply { this.fileSizeMb = fileSizeMb }
        fun setMaxFiles(maxFiles: Int) = apply { this.maxFiles = maxFiles }
        fun setAppend(append: Boolean) = apply { this.append = append }

        /**
         * No values are checked here. FileHandler rejects a negative size or a count below 1 when
         * init runs.
         */
        fun build() = FileLogOptions(fileName, directory, recordLimit, fileSizeMb, maxFiles, append)
    }
}
