/*
 * Ties a strong-biometric prompt to an AES key held in the Android Keystore, so that a cipher only
 * becomes usable after biometric authentication. Construction builds the prompt details and a
 * BiometricPrompt whose callback receives this manager. initCipherAndAuthenticate deletes any
 * stored key and the session's password key, creates a fresh key, initialises the shared lazy
 * cipher for encryption and starts the prompt with it. notifyBiometricChanged deletes the key,
 * clears the password key and tells the user about the new biometric enrolment.
 */
package kh.com.sathapana.referral.utils.keychain

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import biometric.BiometricAuthCallback
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.isFaceIdSupported
import kh.com.sathapana.referral.utils.isFingerprintSupported
import kh.com.sathapana.referral.utils.showMessageDialog
import app.session.SessionStore
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerPrintManager(
    private val keyManager: SessionStore,
    activity: FragmentActivity
) {
    var biometricPrompt: BiometricPrompt? = null
    lateinit var promptInfo: PromptInfo
    var authCallback :((CryptoObject)->Unit)? = null
    init {
        promptInfo = PromptInfo.Builder()
            .setTitle(activity.getString(R.string.confirm_your_biometric))
            .setSubtitle("")
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .setConfirmationRequired(false)
            .build()
        biometricPrompt = BiometricPrompt(
            activity, ContextCompat.getMainExecutor(activity), BiometricAuthCallback(
                activity,
                this
            )
        )
    }

    companion object {
        private const val KEY_ALIAS = "sathapana_auth_key_alias"
        private const val KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val KEY_BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val KEY_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    }

    /**
     * The transformation is AES/CBC/NoPadding, so any data passed to this cipher must be a
     * multiple of the 16-byte AES block size.
     */
    private val cipherLazy = lazy { Cipher.getInstance("$KEY_ALGORITHM/$KEY_BLOCK_MODE/$KEY_PADDING") }
    public val cipher : Cipher
        get() = cipherLazy.value

    public fun getOrCreateKey(keyStore: KeyStore): SecretKey {
        // The Keystore must be loaded before entries can be read; getKey returns null when no
        // entry exists under the alias.
        keyStore.load(null)
        keyStore.getKey(KEY_ALIAS, null)?.let { return it as SecretKey }
        return createFingerprintKey()
    }

    @SuppressLint("NewApi")
    private fun createFingerprintKey(): SecretKey {
        // The algorithm, block mode and padding set here must match the cipher transformation, or
        // cipher init will reject the key.
        val keyGen = KeyGenerator.getInstance(KEY_ALGORITHM, "AndroidKeyStore")
        val builder = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KEY_BLOCK_MODE)
            .setEncryptionPaddings(KEY_PADDING)
            .setUserAuthenticationRequired(true)
            .apply {
                // Enrolling a new biometric permanently invalidates this key, which is the
                // situation notifyBiometricChanged handles.
                setInvalidatedByBiometricEnrollment(true)
            }
        // On API 30+, a timeout of 0 means each cipher use needs its own strong-biometric
        // authentication; older versions express the same rule with -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
        } else {
            builder.setUserAuthenticationValidityDurationSeconds(-1)
        }

        keyGen.init(builder.build())

        return keyGen.generateKey()
    }

     fun notifyBiometricChanged(context: Context, keyStore: KeyStore, callback: () -> Unit) {
        keyStore.deleteEntry(KEY_ALIAS)
        keyManager.clearPasswordKey()
        var biometric: String
         // The Face ID label is used only when face is supported and fingerprint is not; every
         // other case uses the fingerprint label.
         biometric = if(context.isFaceIdSupported() && !context.isFingerprintSupported()) {
             context.getString(R.string.face_id)
         } else {
             context.getString(R.string.fingerprint)
         }
        showMessageDialog(
            context = context,
            msg = context.getString(R.string.new_biometric_added, biometric, biometric)
        )
        callback()
    }

    fun initCipherAndAuthenticate(keyStore: KeyStore, callback: () -> Unit) {
        keyStore.load(null)
        // Deleting first means each call generates a brand-new key, so data encrypted under the
        // previous key can no longer be decrypted.
        keyStore.deleteEntry(KEY_ALIAS)
        keyManager.clearPasswordKey()
        // In encrypt mode, CBC gets a fresh IV from the cipher, and decryption will need that IV.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(keyStore))
        // Authentication is asynchronous; its result reaches BiometricAuthCallback. If
        // biometricPrompt is null, no prompt is shown.
        biometricPrompt?.authenticate(promptInfo, CryptoObject(cipher))
        // Runs as soon as the prompt is launched, not after authentication completes.
        callback()
    }

     fun isBiometricAvailable(context: Context) : Boolean {
       // True only when strong-biometric hardware is present, ready and has an enrolment.
       return BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) ==
               BiometricManager.BIOMETRIC_SUCCESS
    }
}
