package kh.com.sathapana.referral.utils.extensions

import android.widget.EditText

/** The password text RSA-encrypted for the server, see CryptoUtils.encryptRsa. */
fun String.encryptRsa(): String = CryptoUtils.encryptRsa(this)

/** The digits grouped by three, see CryptoUtils.formatAccountNumber. */
fun String.formatAccountNumber(): String = CryptoUtils.formatAccountNumber(this)

/** Sets the text and keeps the selection within it, see CryptoUtils.setTextKeepSelection. */
fun EditText.setTextKeepSelection(text: CharSequence) = CryptoUtils.setTextKeepSelection(this, text)
