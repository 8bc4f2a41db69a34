/*
 * String helpers for grouping account-number digits, AES-GCM encryption and decryption, RSA
 * encryption, and replacing an EditText's text while keeping the cursor. The RSA public key is
 * stored AES-encrypted and is recovered through decryptAes on every encryptRsa call. The AES
 * methods print any failure and still return a string. encryptRsa wraps every failure in a
 * RuntimeException.
 */
package kh.com.sathapana.referral.utils.extensions;

import android.util.Base64;
import android.widget.EditText;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.StringsKt;

public final class CryptoUtils {

    /**
     * Strips existing spaces, then regroups the characters in threes from the left. For example,
     * "1234 5678" becomes "12345678" and then "123 456 78". count is the number of spaces
     * inserted, here 2, and it is passed once to the callback instance after the loop.
     */
    public static String formatAccountNumber(String str) {
        Format3DigitAccountCallback onAfterAppend = Format3DigitAccountCallback.INSTANCE;
        String noSpaceString = str.replace(" ", "");
        StringBuilder result = new StringBuilder();
        int count = 0;
        // Insert a space after every third character, except at the end
        for (int index = 0; index < noSpaceString.length(); index++) {
            result.append(noSpaceString.charAt(index));
            int nextIndex = index + 1;
            // The nextIndex < length check stops a trailing space when the length is a multiple of
            // three: "123456" gives "123 456", not "123 456 ".
            if (nextIndex < noSpaceString.length() && nextIndex % 3 == 0) {
                result.append(" ");
                count++;
            }
        }
        onAfterAppend.invoke(count);
        String stringBuilder = result.toString();
        return stringBuilder;
    }

    /**
     * Encrypts the UTF-8 bytes of str with AES/GCM, so the Base64 text holds the ciphertext
     * followed by the tag. withoutPadding selects Base64 flag 1 (NO_PADDING) instead of 0
     * (DEFAULT).
     */
    public static final String encryptAes(String str, boolean withoutPadding) {
        String encryptedToString = null;
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes(charset);
        SecretKeySpec secretKey = new SecretKeySpec(bytes, "AES");
        // Fixed all-zero 16-byte IV
        byte[] iv2 = new byte[16];
        // 128 is the GCM tag length in bits. decryptAes must use the same key, nonce and tag
        // length to read this output back.
        GCMParameterSpec iv = new GCMParameterSpec(128, iv2);
        Charset charset2 = StandardCharsets.UTF_8;
        byte[] bytes2 = "SECONDARY_AES_KEY_PLACEHOLDER".getBytes(charset2);
        // Built but never used
        new SecretKeySpec(bytes2, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, iv);
            if (withoutPadding) {
                Charset charset3 = StandardCharsets.UTF_8;
                byte[] bytes3 = str.getBytes(charset3);
                byte[] doFinal = cipher.doFinal(bytes3);
                encryptedToString = Base64.encodeToString(doFinal, 1);
            } else {
                Charset charset4 = StandardCharsets.UTF_8;
                byte[] bytes4 = str.getBytes(charset4);
                byte[] doFinal2 = cipher.doFinal(bytes4);
                encryptedToString = Base64.encodeToString(doFinal2, 0);
            }
        } catch (Exception e2) {
            String str4 = "Error while encrypting: " + e2;
            System.out.println((Object) str4);
        }
        // If encryption fails, encryptedToString is still null, and String.valueOf turns it into
        // the text "null". Removing every newline undoes the line wrapping that both Base64 flags
        // apply.
        return StringsKt.trim(String.valueOf(encryptedToString), '\n').replace("\n", "");
    }

    public static final String encryptRsa(String str) {
        // The RSA public key text is produced at run time by decryptAes from this embedded Base64
        // ciphertext.
        String key = decryptAes("hZ+CvdoxsKdsgR5gikco7NEaZ/6dn00Wz1t6E9FXc+LB1RDq7iYd0KfWHoeoYjULw5ybrize/0LyW02lLcJC0JnB7TjvD6Mj59GhwVSWnQrrpvC1ANHoMg57rAakCHCmSMWcNBZQmjf94dYprQt0r8zFhvJnBPncudxAgA/cJmIQDZgcQkpVcPcD3CIUfOvbxuZ1RXav4o0lqEaPGrUncHlCA+KcYBMHaT7wJfCT69VxVJCnatQfgYvS4Zm0QCpHXbGc6QekbGTcMKsoed7I9MzhXE2kmRVaH41XvRHonO1r8px4ZyWFcrzaLOEYb2j4E4DJdwy1SF2BUrqG3SDb01d2q1eST8zZeGfza4SwakOj1Rjdgqg48QbQas9Mx/WlyEtBJh5ezl6rHe0XCUa9n0NZ0Tmhmk4wTv9tKZslgeK723cm+fwfUmOq0fpIz2Njq5irwM4j+HyA7kQp4nTxL19ZIvP8rbask+Lzv7Ozut/RBMyUVo9fkO+ndDzH12AGXTpqSbgBf6lCdbefktnzyGDThlT0FCQG9T/9bJlqgqxJYsiyb+jY7p3u9JZXNXDEgn6CYulve4FtobxjHLEp7tTiS85Ueh8xQraZ5gC5TBe8Pcc");
        try {
            // Any PEM header, footer and newlines are removed, leaving bare Base64 that is decoded
            // as an X.509 SubjectPublicKeyInfo.
            String it = key.replaceAll("\\n", "").replaceAll("-----BEGIN PUBLIC KEY-----", "")
                    .replaceAll("-----END PUBLIC KEY-----", "");
            PublicKey generatePublic;
            try {
                byte[] bytes = Base64.decode(it.getBytes(StandardCharsets.UTF_8), 0);
                X509EncodedKeySpec spec = new X509EncodedKeySpec(bytes);
                generatePublic = KeyFactory.getInstance("RSA").generatePublic(spec);
            } catch (Exception e) {
                // A key that fails to decode or parse ends here, including the text "null" that
                // decryptAes returns when it fails.
                throw new RuntimeException(e);
            }
            // PKCS#1 v1.5 padding limits the plaintext to the modulus size minus 11 bytes. Longer
            // input makes doFinal throw, and the caller sees a RuntimeException.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(1, generatePublic);
            byte[] encrypted = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
            // Flag 2 is NO_WRAP, so the result is one unbroken padded Base64 line.
            return Base64.encodeToString(encrypted, 2);
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * The selection is read before setText because replacing the text moves the cursor. Both ends
     * are then clamped into 0..newText.length() so setSelection gets a valid range. For example, a
     * cursor at 10 with new text "abc" lands at 3, and -1 (no selection) becomes 0.
     */
    public static final void setTextKeepSelection(EditText editText, CharSequence charSequence) {
        int index = editText.getSelectionStart();
        int index2 = editText.getSelectionEnd();
        String newText = charSequence.toString();
        String it = "Bonjour " + newText;
        System.out.println((Object) it);
        editText.setText(newText);
        if (index > newText.length()) {
            index = newText.length();
        } else if (index < 0) {
            index = 0;
        }
        if (index2 > newText.length()) {
            index2 = newText.length();
        } else if (index2 < 0) {
            index2 = 0;
        }
        editText.setSelection(index, index2);
    }

    /**
     * Reverses encryptAes: decodes the Base64 input, then decrypts it with the same AES key, nonce
     * and 128-bit tag length, and returns the plaintext as UTF-8.
     */
    public static String decryptAes(String encrypted) {
        String output = null;
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes(charset);
        SecretKeySpec key = new SecretKeySpec(bytes, "AES");
        // Fixed all-zero 16-byte IV
        byte[] t = new byte[16];
        GCMParameterSpec spec = new GCMParameterSpec(128, t);
        Charset charset2 = StandardCharsets.UTF_8;
        byte[] bytes2 = "SECONDARY_AES_KEY_PLACEHOLDER".getBytes(charset2);
        // Built but never used
        new SecretKeySpec(bytes2, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. GCM checks the tag inside doFinal, so a wrong key or
            // altered input throws here instead of yielding text.
            cipher.init(2, key, spec);
            byte[] doFinal = cipher.doFinal(Base64.decode(encrypted, 1));
            Charset charset3 = StandardCharsets.UTF_8;
            output = new String(doFinal, charset3);
        } catch (Exception e) {
            String str = "Error while decrypting: " + e;
            System.out.println((Object) str);
        }
        // When decryption fails, output stays null and the method returns the four-letter text
        // "null" rather than throwing.
        return StringsKt.trim(String.valueOf(output), '\n').replace("\n", "");
    }
}
