/*
 * Keeps the TV remote's TLS identity in one key store file under the app's files directory. The
 * first construction creates a self-signed RSA 2048 client certificate and saves it, and later
 * constructions load the file. After pairing, storeCertificate adds the TV's certificate and
 * rewrites the file. From then on, trustManager accepts a server only if its first certificate
 * equals that entry.
 */
package app.remote

import android.content.Context
import okhttp3.tls.HeldCertificate
import java.io.File
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * The Android TV remote's TLS credentials: a self-signed client certificate made once and kept in a
 * key store file, and the TV's certificate stored after pairing, which the trust manager then
 * requires.
 */
class RemoteConnection(context: Context?) {
    /**
     * Declared before keyStore, because keyStore's initializer reads it.
     */
    private val file = File(context?.filesDir, "androidtv_remote.keystore")
    val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        if (file.exists()) {
            file.inputStream().use { load(it, PASSWORD) }
        } else {
            load(null, PASSWORD)
            val held = HeldCertificate.Builder().commonName("atvremote").rsa2048().build()
            setKeyEntry(CLIENT, held.keyPair.private, PASSWORD, arrayOf<Certificate>(held.certificate))
            // Saves through the receiver because keyStore is not yet assigned while apply runs.
            save(this)
        }
    }

    val trustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            val stored = keyStore.getCertificate(SERVER) ?: return
            if (chain.isNullOrEmpty() || chain[0] != stored) throw CertificateException("not the paired TV")
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }

    fun storeCertificate(certificate: Certificate?) {
        certificate ?: return
        // Replaces any earlier TV certificate under the same alias; save then writes the whole
        // store to the file.
        keyStore.setCertificateEntry(SERVER, certificate)
        save(keyStore)
    }

    private fun save(store: KeyStore) {
        file.outputStream().use { store.store(it, PASSWORD) }
    }

    companion object {
        const val CLIENT = "atvremote"
        const val SERVER = "atvremote_server"
        val PASSWORD = "".toCharArray()
    }
}
