/*
 * Routes a biometric prompt's outcome into the app. After a successful biometric check, it passes
 * the result's crypto object to the callback held by the fingerprint manager. On a lockout error,
 * it shows the error text in a dialog on the stored activity. Both collaborators are set once in
 * the constructor.
 */
package biometric;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import kh.com.sathapana.referral.utils.SathapanaExtKt;
import kh.com.sathapana.referral.utils.keychain.FingerPrintManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final FragmentActivity fragmentActivity;
    public final FingerPrintManager fingerPrintManager;

    public BiometricAuthCallback(
        FragmentActivity fragmentActivity,
        FingerPrintManager fingerPrintManager
    ) {
        super();
        this.fragmentActivity = fragmentActivity;
        this.fingerPrintManager = fingerPrintManager;
    }

    @Override
    public final void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        // Any exception from the callback is caught and logged, so a failing handler does not
        // escape the prompt's callback.
        try {
            // Only a biometric result is forwarded; a device-credential success, for example, is
            // dropped without any effect.
            if (result.getAuthenticationType() == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC) {
                Function1<BiometricPrompt.CryptoObject, Unit> callback = fingerPrintManager
                    .getAuthCallback();
                // If the manager holds no callback, the success is ignored. The crypto object
                // passed on is null when the prompt was started without one.
                if (callback != null) {
                    callback.invoke(result.getCryptoObject());
                }
            }
        } catch (Exception e) {
            Log.e("BiometricAuthCallback", "Authentication success callback failed", e);
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        // Only temporary and permanent lockouts are shown to the user; cancellations and every
        // other error code are ignored.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            SathapanaExtKt.showMessageDialog(
                this.fragmentActivity,
                errString.toString(),
                "OK",
                null,
                true
            );
        }
    }

}
