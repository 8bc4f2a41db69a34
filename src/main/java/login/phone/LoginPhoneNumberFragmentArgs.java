/*
 * Carries one boolean navigation argument, isUserAlreadyLogIn, for a fragment. fromBundle reads it
 * from a Bundle and falls back to false when the key is missing, the same value the no-argument
 * constructor gives. equals, hashCode and toString use only this flag, so two instances with the
 * same value compare equal and hash alike.
 */
package login.phone;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneNumberFragmentArgs implements NavArgs {
    public final boolean isUserAlreadyLogIn;

    public LoginPhoneNumberFragmentArgs() {
        this.isUserAlreadyLogIn = false;
    }

    public LoginPhoneNumberFragmentArgs(boolean isUserAlreadyLogIn) {
        this.isUserAlreadyLogIn = isUserAlreadyLogIn;
    }

    /**
     * checkNotNullParameter throws on a null bundle. The bundle's class loader is set before the
     * lookup.
     */
    public static final LoginPhoneNumberFragmentArgs fromBundle(Bundle bundle) {
        boolean isUserAlreadyLogIn = false;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(LoginPhoneNumberFragmentArgs.class.getClassLoader());
        // An absent key leaves the default false, so an empty bundle gives
        // isUserAlreadyLogIn=false.
        if (bundle.containsKey("isUserAlreadyLogIn")) {
            isUserAlreadyLogIn = bundle.getBoolean("isUserAlreadyLogIn");
        }
        return new LoginPhoneNumberFragmentArgs(isUserAlreadyLogIn);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginPhoneNumberFragmentArgs)) {
            return false;
        }
        return this.isUserAlreadyLogIn == ((LoginPhoneNumberFragmentArgs) obj).isUserAlreadyLogIn;
    }

    /**
     * Returns 1 for true and 0 for false, consistent with equals comparing only the flag.
     */
    public final int hashCode() {
        boolean value = this.isUserAlreadyLogIn;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginPhoneNumberFragmentArgs(isUserAlreadyLogIn=");
        builder.append(this.isUserAlreadyLogIn);
        builder.append(')');
        return builder.toString();
    }
}
