/*
 * Returns the RSA key pair stored under an alias in the Android key store, creates one when none
 * is there, and deletes it on request. The store is opened lazily, once per wrapper.
 */
package ru.priridex.key.data.keystore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

/**
 * One RSA key pair per alias in the Android key store, made on first use; the private key never
 * leaves the store.
 */
class KeystoreWrapper(private val context: Context) {

  /**
   * The Android key store must be loaded, with a null parameter, before any lookup.
   */
  private val keyStore: KeyStore by lazy {
    KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
  }

  fun keyPair(alias: String): KeyPair {
    val privateKey = keyStore.getKey(alias, null) as PrivateKey?
    val publicKey = keyStore.getCertificate(alias)?.publicKey
    // Both halves must be present; if either one is missing, a new pair is generated under the
    // same alias.
    if (privateKey != null && publicKey != null) {
      return KeyPair(publicKey, privateKey)
    }
    val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
    // The PKCS#1 padding here must match CipherWrapper's transformation, or the key store refuses
    // to decrypt with this key.
    generator.initialize(
      KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
        .setKeySize(KEY_SIZE)
        .build()
    )
    return generator.generateKeyPair()
  }

  fun remove(alias: String) {
    keyStore.deleteEntry(alias)
  }

  companion object {
    private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    private const val KEY_SIZE = 2048
  }
}
