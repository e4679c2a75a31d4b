/*
 * Keeps an RSA key pair in the Android Keystore that needs user authentication. Strings are
 * encrypted with the public key and decrypted with a Cipher that a BiometricPrompt has unlocked.
 * getCryptoObject builds a decrypt-mode cipher around the private key for the prompt, and the
 * caller then passes the authenticated cipher to decrypt. encrypt and getCryptoObject both run
 * setUp first, which reloads the keystore, makes a new cipher and generates the key pair if it is
 * missing. invalidateKey deletes the key and overwrites the saved email.
 */
package app.biometric.crypto

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import androidx.biometric.BiometricPrompt
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.ProviderException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class BiometricCipher(private val biometricDataStorage: CredentialStorage) {

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALGORITHM = "RSA"
        private const val KEY_NAME = "sdfskhjgv"
    }

    /**
     * These fields are reassigned by every setUp call and shared by the encrypt and decrypt paths.
     */
    private var keyStore: KeyStore? = null
    private var cipher: Cipher? = null
    private var keyPairGenerator: KeyPairGenerator? = null

    fun getCryptoObject(): BiometricPrompt.CryptoObject? =
        when {
            // The CryptoObject wraps a cipher initialised with the private key. Because that key
            // requires user authentication, the cipher only works after the prompt succeeds.
            setUp() && prepareCipher(Cipher.DECRYPT_MODE) && cipher != null -> BiometricPrompt.CryptoObject(cipher!!)
            else -> null
        }

    fun encrypt(inputString: String): String? =
        try {
            if (setUp() && prepareCipher(Cipher.ENCRYPT_MODE))
                // The output is Base64 with NO_WRAP, so it is one line with no breaks. decrypt
                // decodes it with the same flag.
                Base64.encodeToString(cipher?.doFinal(inputString.toByteArray()), Base64.NO_WRAP)
            else
                null
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            null
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            null
        }

    /**
     * cipherDecrypter should be the cipher from the authenticated CryptoObject. The method returns
     * null on failure. IllegalBlockSizeException also deletes the key and the email, while
     * BadPaddingException leaves both in place.
     */
    fun decrypt(encodedString: String, cipherDecrypter: Cipher) =
        try {
            String(cipherDecrypter.doFinal(Base64.decode(encodedString, Base64.NO_WRAP)))
        } catch (e: IllegalBlockSizeException) {
            invalidateKey()
            e.printStackTrace()
            null
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            null
        }

    /**
     * The order matters and the checks short-circuit. The keystore must load before the key check,
     * and a false from the cipher or key step stops setup.
     */
    private fun setUp(): Boolean =
        initKeyStore() && initCipher() && ensureKey()

    private fun initKeyStore() =
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore?.load(null)
            true
        } catch (e: KeyStoreException) {
            // Only a keystore failure is rethrown as RuntimeException; the other setup steps
            // report failure by returning false.
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }

    private fun initCipher() =
        try {
            cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            true
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            false
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            false
        }

    private fun ensureKey(): Boolean =
        try {
            // A null keystore or a missing alias leads to key generation. An existing key is
            // reused as it is.
            if (keyStore == null || !keyStore!!.containsAlias(KEY_NAME)) {
                createKey()
            } else {
                true
            }
        } catch (e: KeyStoreException) {
            e.printStackTrace()
            false
        }

    private fun createKey(): Boolean {
        return try {
            initKeyPairGenerator()
            // The key allows both encryption and decryption, with OAEP padding and SHA-256 or
            // SHA-512 digests. Every use of the private key needs user authentication.
            val builder = KeyGenParameterSpec.Builder(KEY_NAME, PURPOSE_DECRYPT or PURPOSE_ENCRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true)
            // On API 24 and later, enrolling a new biometric does not invalidate the key.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setInvalidatedByBiometricEnrollment(false)
            }
            keyPairGenerator?.initialize(builder.build())
            // Generating the pair with the Keystore provider stores it under KEY_NAME, which is
            // where ensureKey and prepareCipher look it up.
            keyPairGenerator?.generateKeyPair()
            true
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            false
        } catch (e: KeyStoreException) {
            e.printStackTrace()
            false
        } catch (e: ProviderException) {
            e.printStackTrace()
            false
        }
    }

    private fun initKeyPairGenerator() =
        try {
            keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM, ANDROID_KEY_STORE)
            true
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            false
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
            false
        }

    private fun prepareCipher(encryptMode: Int): Boolean = try {
        // The keystore is reloaded so that the entries are read fresh before the cipher is
        // initialised.
        keyStore?.load(null)
        when (encryptMode) {
            Cipher.ENCRYPT_MODE -> {
                val key = keyStore?.getCertificate(KEY_NAME)?.publicKey
                // Convert the public key into an unrestricted version of itself
                val unrestricted = KeyFactory.getInstance(key?.algorithm).generatePublic(X509EncodedKeySpec(key?.encoded))
                // The parameters are given explicitly: SHA-256 as the OAEP digest, SHA-1 inside
                // MGF1, and the default empty label.
                val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)

                cipher?.init(encryptMode, unrestricted, spec)
                true
            }
            Cipher.DECRYPT_MODE -> {
                // The private key is read without a password. If the entry is missing, the cast
                // throws, the generic catch handles it, and the method returns false.
                val key = keyStore?.getKey(KEY_NAME, null) as PrivateKey
                cipher?.init(encryptMode, key)
                true
            }
            else -> false
        }
    } catch (e: KeyPermanentlyInvalidatedException) {
        // When the keystore reports the key as permanently invalidated, it is deleted, so the next
        // setUp generates a new pair.
        invalidateKey()
        false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * This is public, so callers can reset things directly. It removes the key entry and
     * overwrites the email saved in the storage.
     */
    fun invalidateKey() {
        try {
            keyStore?.deleteEntry(KEY_NAME)
            biometricDataStorage.saveEmail("")
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }

    }
}
