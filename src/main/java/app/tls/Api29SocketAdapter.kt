/*
 * Configures TLS on sockets from Android 10 onward. It turns on session tickets and sets the ALPN
 * names built from the requested protocols, and afterwards it reads back the negotiated protocol.
 * The companion reports support only when AlpnProtocols.isSupported is true and the SDK level is
 * at least 29. buildIfSupported returns an instance only in that case.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import app.platform.AlpnProtocols
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Socket adapter that configures TLS through the SSLSockets API available from Android 10 (API 29).
 */
@SuppressLint("NewApi")
internal class Api29SocketAdapter : TlsPlatformAdapter {

  override fun isSupported() = SocketAdapterFactory.isSupported

  override fun isSupportedSocket(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // The parameters are read, edited and then written back at 192, so the ALPN names take
      // effect only after that assignment.
      val sslParameters = sslSocket.sslParameters
      val names = AlpnProtocols.alpn(protocols)
      sslParameters.applicationProtocols = names.toTypedArray()

      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // A platform IllegalArgumentException reaches callers as an IOException that keeps it as the
      // cause.
      throw IOException("Android internal error", iae)
    }
  }

  @SuppressLint("NewApi")
  override fun getApplicationProtocol(sslSocket: SSLSocket): String? =
    try {
      val alpnResult = sslSocket.applicationProtocol
      // Null and an empty string both mean that no protocol was negotiated, so both map to null.
      if (alpnResult == null || alpnResult == "") null else alpnResult
    } catch (uoe: UnsupportedOperationException) {
      null
    }

  companion object SocketAdapterFactory {
    fun buildIfSupported(): TlsPlatformAdapter? {
      return if (isSupported) {
        Api29SocketAdapter()
      } else {
        null
      }
    }

    val isSupported: Boolean
      get() = AlpnProtocols.isSupported && Build.VERSION.SDK_INT >= 29
  }
}
