/*
 * Encrypts and decrypts strings with RSA PKCS#1 v1.5, turning ciphertext into single-line Base64
 * and back; the caller supplies the keys.
 */
package ru.priridex.key.data.keystore

import android.util.Base64
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher

/**
 * RSA encryption of short secrets (the PIN) for storage in preferences, as Base64 text.
 */
class CipherWrapper {

  /**
   * With a 2048-bit key the UTF-8 input can be at most 245 bytes; longer input makes doFinal
   * throw.
   */
  fun encrypt(data: String, key: PublicKey): String {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
  }

  /**
   * A fresh Cipher for each call, so no cipher state is shared between calls.
   */
  fun decrypt(data: String, key: PrivateKey): String {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, key)
    return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
  }

  companion object {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
  }
}
