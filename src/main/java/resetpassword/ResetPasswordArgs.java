/*
 * Reads the screen's arguments from the navigation bundle under keys that differ from the field
 * names, e.g. otpToken becomes otpCode and isUserAlreadyLogIn becomes isToHome.
 */
package resetpassword;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the reset-password screen, as the OTP screen puts them in the bundle.
 */
public final class ResetPasswordArgs implements NavArgs {
    public final String otpCode;
    public final String phoneNumber;
    public final String currentPassword;
    public final boolean isToHome;

    public ResetPasswordArgs(String otpCode, String phoneNumber, String currentPassword, boolean isToHome) {
        this.otpCode = otpCode;
        this.phoneNumber = phoneNumber;
        this.currentPassword = currentPassword;
        this.isToHome = isToHome;
    }

    public static ResetPasswordArgs fromBundle(Bundle bundle) {
        // Missing string keys give null fields and a missing isUserAlreadyLogIn gives false, by
        // Bundle's defaults.
        return new ResetPasswordArgs(bundle.getString("otpToken"), bundle.getString("phoneNumber"),
                bundle.getString("password"), bundle.getBoolean("isUserAlreadyLogIn"));
    }
}
