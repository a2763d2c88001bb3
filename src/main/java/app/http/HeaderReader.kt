package app.http

import java.io.IOException
import okhttp3.Headers
import okio.BufferedSource

/** Reads HTTP header lines from [source]. */
class HeaderReader(private val source: BufferedSource) {
  /** Number of header bytes that may still be read. */
  private var headerReadRemaining = HEADER_LIMIT.toLong()

  @Throws(IOException::class)
  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      // An empty line marks the end of the header block.
      if (line.isEmpty()) break

      result.addLenient(line)
    }
    return result.build()
  }

  @Throws(IOException::class)
  fun readLine(): String {
    // Every line draws on one budget, so the limit caps all headers of the exchange together, not
    // each line.
    val line = source.readUtf8LineStrict(headerReadRemaining)
    headerReadRemaining -= line.length
    return line
  }

  companion object {
    /** The total number of header bytes accepted per exchange. */
    private const val HEADER_LIMIT = 256 * 1024
  }

}
