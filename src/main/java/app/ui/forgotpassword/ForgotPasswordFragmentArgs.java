/*
 * Carries the single boolean navigation argument of the forgot-password screen as an immutable
 * value object. fromBundle reads it from a Bundle under the key "isUserAlreadyLogIn" and falls
 * back to false when the key is absent. equals, hashCode and toString all depend only on that
 * flag.
 */
package app.ui.forgotpassword;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordFragmentArgs implements NavArgs {

    public final boolean isUserAlreadyLogIn;

    public ForgotPasswordFragmentArgs() {
        this(false);
    }

    public ForgotPasswordFragmentArgs(boolean isUserAlreadyLogIn) {
        this.isUserAlreadyLogIn = isUserAlreadyLogIn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForgotPasswordFragmentArgs)) {
            return false;
        }
        ForgotPasswordFragmentArgs other = (ForgotPasswordFragmentArgs) o;
        return isUserAlreadyLogIn == other.isUserAlreadyLogIn;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal instances share a hash, as equals requires.
        int result = isUserAlreadyLogIn ? 1 : 0;
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ForgotPasswordFragmentArgs(isUserAlreadyLogIn=")
                .append(isUserAlreadyLogIn)
                .append(')')
                .toString();
    }

    public static final ForgotPasswordFragmentArgs fromBundle(Bundle bundle) {
        boolean isUserAlreadyLogIn;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so that unparcelling the bundle's contents uses this class's loader.
        bundle.setClassLoader(ForgotPasswordFragmentArgs.class.getClassLoader());
        boolean isUserAlreadyLogIn2 = bundle.containsKey("isUserAlreadyLogIn");
        if (isUserAlreadyLogIn2) {
            isUserAlreadyLogIn = bundle.getBoolean("isUserAlreadyLogIn");
        } else {
            isUserAlreadyLogIn = false;
        }
        return new ForgotPasswordFragmentArgs(isUserAlreadyLogIn);
    }
}
