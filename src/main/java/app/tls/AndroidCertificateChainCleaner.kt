/*
 * Turns a peer's certificate chain into the chain that Android's X509TrustManagerExtensions
 * verifies for a hostname, and reports a verification failure as SSLPeerUnverifiedException.
 * Instances come from the companion's create, which returns null when the extensions cannot wrap
 * the trust manager. Equality and hashing follow the identity of that trust manager.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import app.chain.ChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : ChainCleaner() {

  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()

    try {
      // The "RSA" auth type and the hostname go to the platform check as they are, and the
      // verified chain it returns is the result.
      return x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA",
          hostname)
    } catch (ce: CertificateException) {
      // The original CertificateException is kept as the cause, so callers catch one
      // peer-unverified type without losing detail.
      val sslPeerUnverifiedException = SSLPeerUnverifiedException(ce.message)
      sslPeerUnverifiedException.initCause(ce)
      throw sslPeerUnverifiedException
    }
  }

  override fun equals(other: Any?): Boolean =
      other is AndroidCertificateChainCleaner &&
      other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)

  companion object ExtensionsFactory {
    fun create(trustManager: X509TrustManager): AndroidCertificateChainCleaner? {
      return try {
        val extensions = X509TrustManagerExtensions(
            trustManager)

        AndroidCertificateChainCleaner(trustManager,
            extensions)
      } catch (_: IllegalArgumentException) {
        // Null tells the caller that this trust manager cannot be wrapped.
        null
      }
    }

  }

}
