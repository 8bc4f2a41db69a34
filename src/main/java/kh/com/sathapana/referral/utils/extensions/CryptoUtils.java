package kh.com.sathapana.referral.utils.extensions;

import android.util.Base64;
import android.widget.EditText;

import ch.f_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    public static String format3DigitAccount(String str) {
        SathapanaExtKt$format3DigitAccount$1 onAfterAppend = SathapanaExtKt$format3DigitAccount$1.INSTANCE;
        String noSpaceString = f_2.u0(str, " ", "");
        StringBuilder result = new StringBuilder();
        int count = 0;
        // Insert a space after every third character, except at the end
        for (int index = 0; index < noSpaceString.length(); index++) {
            result.append(noSpaceString.charAt(index));
            int nextIndex = index + 1;
            if (nextIndex < noSpaceString.length() && nextIndex % 3 == 0) {
                result.append(" ");
                count++;
            }
        }
        onAfterAppend.invoke(count);
        String stringBuilder = result.toString();
        return stringBuilder;
    }

    public static final String encryptAes(String str, boolean withoutPadding) {
        String encryptedToString = null;
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes(charset);
        SecretKeySpec secretKey = new SecretKeySpec(bytes, "AES");
        // Fixed all-zero 16-byte IV
        byte[] iv2 = new byte[16];
        GCMParameterSpec iv = new GCMParameterSpec(128, iv2);
        Charset charset2 = StandardCharsets.UTF_8;
        byte[] bytes2 = "SECONDARY_AES_KEY_PLACEHOLDER".getBytes(charset2);
        // Built but never used
        new SecretKeySpec(bytes2, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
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
        return f_2.u0(kotlin.text.b_2.S0(String.valueOf(encryptedToString), '\n'), "\n", "");
    }

    public static final String encryptRsa(String str) {
        String key = decryptAes("E0FqEcGDvK4ojBZI1wSYGyP15bwrRLtnoGMIVBcl2RHIL/LiGwuhHGblc5DKIAJF7Lnm9lkxdJf5K9lGOI4O/5ScXPiQfO4NpKsf7b4Xg4JGqpLADRdF9l2KCsZS0Nt2byt5OY/6EdCwQdHOtJx4iewcOZKjIsHeS+5OC15TWcXSm7AAE5JDM3Y2qQUM134ml2ImwlV7X27BJDVmqftgl3nlkMDgrR0omBaq55ZksJM5j4BGyu0tyrmW9zyixKNUBCGJbzl+EGS7L/oXNgDt0GoOqiVzYJqdHVORc58EeQGIxE5A2ubqUqUJmf8hopaMMgUmyp/PIRl3xDnjoxxLvSwnZ2nMUEPcatizNbl7rjZRwi+mOvsN/XstNtL6dtIithYBTGt6MmLTZ+j3sC2799GelIUKzPiseRINs9J8mTHPy5VkWsUhV/YGeFiv6jm558X+3IEqp0OI+GPRYtIpKuj9BLTJo78h0EpzgHjUfJynm7OwDkF88SYACaRbLFElQVKw90+nd+2haIjuc6YmMY4ceDwuUXG2");
        try {
            String it = key.replaceAll("\\n", "").replaceAll("-----BEGIN PUBLIC KEY-----", "")
                    .replaceAll("-----END PUBLIC KEY-----", "");
            PublicKey generatePublic;
            try {
                byte[] bytes = Base64.decode(it.getBytes(StandardCharsets.UTF_8), 0);
                X509EncodedKeySpec spec = new X509EncodedKeySpec(bytes);
                generatePublic = KeyFactory.getInstance("RSA").generatePublic(spec);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(1, generatePublic);
            byte[] encrypted = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, 2);
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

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
            cipher.init(2, key, spec);
            byte[] doFinal = cipher.doFinal(Base64.decode(encrypted, 1));
            Charset charset3 = ch.a_2.b;
            output = new String(doFinal, charset3);
        } catch (Exception e) {
            String str = "Error while decrypting: " + e;
            System.out.println((Object) str);
        }
        return f_2.u0(kotlin.text.b_2.S0(String.valueOf(output), '\n'), "\n", "");
    }
}
