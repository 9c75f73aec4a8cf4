/*
 * Keeps the PIN in private SharedPreferences, encrypted through CipherWrapper with the key pair
 * that KeystoreWrapper returns for the entry's key name. A separate pin_encoded string is stored
 * as given. Reads decrypt with the private half and turn the listed crypto and keystore failures
 * into null. Writes encrypt with the public half and write nothing on those failures. clear wipes
 * the preferences and then removes both key aliases.
 */
package ru.priridex.key.data.keystore

import android.content.Context
import android.content.SharedPreferences
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CredentialsKeystore @Inject constructor(
    context: Context
){

  private val prefs: SharedPreferences by lazy {
    context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE)
  }

  private val keystoreWrapper = KeystoreWrapper(context)
  private val cipherWrapper = CipherWrapper()

  var pin: String?
    get() = get(KEY_PIN)
    set(pin) {
      // Assigning null throws NullPointerException from the !! operator.
      put(KEY_PIN, pin!!)
    }

  var pinEncoded: String?
    get() = prefs.getString(KEY_PIN_ENCODED, "")
    set(pin) {
      prefs.edit().putString(KEY_PIN_ENCODED, pin).apply()
    }

  fun removePinEncoded() {
    // Blanks the entry rather than removing it, so reads then see the empty string.
    prefs.edit().putString(KEY_PIN_ENCODED, "").apply()
  }

  fun isPinned(): Boolean {
    // Returns true only when a stored PIN decrypts; a missing entry and a swallowed crypto error
    // both count as not pinned.
    return pin != null
  }

  fun clear() {
    prefs.edit().clear().apply()
    try {
      // A KeyStoreException on this first alias skips removing the second one.
      keystoreWrapper.remove(KEY_PIN)
      keystoreWrapper.remove(KEY_PIN_ENCODED)
    } catch (ignored: KeyStoreException) {
    }
  }

  private operator fun get(key: String): String? {
    var data: String? = null
    val encryptedData = prefs.getString(key, "")
    // An empty string means absent, so an unset key never touches the keystore.
    if (encryptedData != null && encryptedData.isNotEmpty()) {
      try {
        data = cipherWrapper.decrypt(encryptedData, keystoreWrapper.keyPair(key).private)
      } catch (e: Exception) {
        // The listed exceptions leave data null; any other exception is rethrown to the caller.
        when (e) {
          is InvalidKeyException,
          is BadPaddingException,
          is IllegalBlockSizeException,
          is UnsupportedEncodingException,
          is NoSuchAlgorithmException,
          is UnrecoverableKeyException,
          is NoSuchProviderException,
          is KeyStoreException,
          is InvalidAlgorithmParameterException -> {
          }
          else -> {
            throw e
          }
        }
      }
    }
    return data
  }

  private fun put(
    key: String,
    data: String
  ) {
    try {
      // On any caught failure, nothing is written and the previous ciphertext stays in place.
      prefs.edit().putString(key, cipherWrapper.encrypt(data, keystoreWrapper.keyPair(key).public)).apply()
    } catch (ignored: InvalidKeyException) {
    } catch (ignored: BadPaddingException) {
    } catch (ignored: IllegalBlockSizeException) {
    } catch (ignored: UnsupportedEncodingException) {
    } catch (ignored: UnrecoverableKeyException) {
    } catch (ignored: NoSuchAlgorithmException) {
    } catch (ignored: KeyStoreException) {
    } catch (ignored: InvalidAlgorithmParameterException) {
    } catch (ignored: NoSuchProviderException) {
    }
  }

  companion object {
    private const val KEY_STORE = "credentials_keystore"
    private const val KEY_PIN = "pin"
    private const val KEY_PIN_ENCODED = "pin_encoded"
  }
}
