/*
 * Rebuilds the OTP screen's arguments from a Bundle under the keys "phoneNumber", "password",
 * "otp" and "isUserAlreadyLogIn".
 */
package common;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kh.com.sathapana.referral.data.model.otp.OTPResponseModel;

/**
 * Arguments of the OTP screen, as the login and forgot-password screens put them in the bundle.
 */
public final class OtpArgs implements NavArgs {
    public final String phoneNumber;
    public final String password;
    public final OTPResponseModel otpResponse;
    public final boolean isUserAlreadyLogIn;

    public OtpArgs(String phoneNumber, String password, OTPResponseModel otpResponse, boolean isUserAlreadyLogIn) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.otpResponse = otpResponse;
        this.isUserAlreadyLogIn = isUserAlreadyLogIn;
    }

    public static OtpArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OtpArgs.class.getClassLoader());
        // Missing keys give null for both strings and for the OTP response, and false for the
        // flag. A non-OTPResponseModel under "otp" throws ClassCastException.
        return new OtpArgs(bundle.getString("phoneNumber"), bundle.getString("password"),
                (OTPResponseModel) bundle.get("otp"), bundle.getBoolean("isUserAlreadyLogIn"));
    }
}
