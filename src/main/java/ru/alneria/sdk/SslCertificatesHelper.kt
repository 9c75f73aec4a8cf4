/*
 * Builds a PEM-style bundle of the platform's default trusted issuer certificates by
 * Base64-encoding each certificate's DER form and wrapping it in BEGIN/END markers in one
 * in-memory buffer.
 */
package ru.alneria.sdk

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal object SslCertificatesHelper {

    @JvmStatic
    fun getCertificates(): ByteArray? {
        val prefix = "-----BEGIN CERTIFICATE-----\n"
        val prefixBytes: ByteArray = prefix.toByteArray()

        val postfix = "\n-----END CERTIFICATE-----\n"
        val postfixBytes: ByteArray = postfix.toByteArray()

        val res = ByteArrayOutputStream()
        try {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

            // A null KeyStore makes the factory fall back to the platform default trust store.
            tmf.init(null as KeyStore?)
            var count = 0;
            for (m in tmf.trustManagers) {
                if (m is X509TrustManager)
                    for (acceptedIssuer in m.acceptedIssuers) {

                        res.write(prefixBytes);

                        // NO_WRAP keeps each certificate body on a single line between the
                        // markers.
                        res.write(Base64.encode(acceptedIssuer.encoded, Base64.NO_WRAP))

                        res.write(postfixBytes);
                        count++;
                    }
            }

            Logger.i("Loading $count system certificates");

            return res.toByteArray()
        } catch (e: Exception) {
            Logger.e("Failed to load system certificates", e)
            // On any failure the caller gets null, never a partly filled bundle.
            return null
        }
    }
}
