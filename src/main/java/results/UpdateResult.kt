package results

/**
 * Outcome of a download step: code 1 is success, 0 failure; message tells what failed.
 */
data class UpdateResult(val code: Int, val message: String)
