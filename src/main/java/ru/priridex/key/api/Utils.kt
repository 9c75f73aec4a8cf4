/*
 * Configures an OkHttp builder so TLS connections check server certificates with the platform's
 * default X509 trust manager. It gets an SSLContext, builds trust managers from the default
 * TrustManagerFactory, picks the X509 one, and installs the resulting socket factory together with
 * that manager. A failure at any step is only printed, and the same builder is then returned
 * without the custom socket factory.
 */
package ru.priridex.key.api

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Makes the client check server certificates against the platform's default trust store.
 */
fun OkHttpClient.Builder.addTrust(): OkHttpClient.Builder {
    var sslContext: SSLContext? = null
    try {
        sslContext = SSLContext.getInstance("SSL")
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    var trustManagers: Array<TrustManager>? = null
    try {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory load the platform's default trust store.
        trustManagerFactory.init(null as KeyStore?)
        trustManagers = trustManagerFactory.trustManagers
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    } catch (e: KeyStoreException) {
        e.printStackTrace()
    }

    // Takes the first X509 manager, which OkHttp needs alongside the socket factory.
    val trustManager = trustManagers?.firstOrNull { it is X509TrustManager } as X509TrustManager?

    try {
        if (sslContext != null && trustManager != null) {
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())

            val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

            sslSocketFactory(sslSocketFactory, trustManager)

        }
    } catch (e: KeyManagementException) {
        e.printStackTrace()
    }

    return this
}
