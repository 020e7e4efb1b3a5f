package libx.android.okhttp.https

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import libx.android.okhttp.OkHttpLog
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier

object AuthUtils {
    /**
     * Sets the builder's TLS on the platform's trusted certificates: the server's chain is checked
     * by the system X509TrustManager and its host name by OkHttp's verifier.
     */
    @JvmStatic
    fun authHttps(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        try {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)
            builder.sslSocketFactory(sslContext.socketFactory, trustManager)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
        } catch (e: Throwable) {
            OkHttpLog.e("authHttps", e)
        }
        return builder
    }
}
