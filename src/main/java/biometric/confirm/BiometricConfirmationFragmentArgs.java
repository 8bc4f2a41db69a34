/*
 * Carries one boolean navigation argument, isActivate, for a fragment. fromBundle rebuilds it from
 * a Bundle, and a missing key gives false, the same as the no-argument constructor. Equality,
 * hashing and toString depend only on this flag, so two instances with the same flag are
 * interchangeable.
 */
package biometric.confirm;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricConfirmationFragmentArgs implements NavArgs {
    public final boolean isActivate;

    public BiometricConfirmationFragmentArgs() {
        this.isActivate = false;
    }

    public BiometricConfirmationFragmentArgs(boolean isActivate) {
        this.isActivate = isActivate;
    }

    /**
     * A null bundle makes checkNotNullParameter throw before anything is read. The class loader is
     * set on the bundle before any value is fetched.
     */
    public static final BiometricConfirmationFragmentArgs fromBundle(Bundle bundle) {
        boolean isActivate = false;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(BiometricConfirmationFragmentArgs.class.getClassLoader());
        // If the key is absent, the default false is kept, so an empty bundle yields
        // isActivate=false.
        if (bundle.containsKey("isActivate")) {
            isActivate = bundle.getBoolean("isActivate");
        }
        return new BiometricConfirmationFragmentArgs(isActivate);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricConfirmationFragmentArgs)) {
            return false;
        }
        return this.isActivate == ((BiometricConfirmationFragmentArgs) obj).isActivate;
    }

    /**
     * true hashes to 1 and false to 0, which matches equals comparing only the flag.
     */
    public final int hashCode() {
        boolean value = this.isActivate;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BiometricConfirmationFragmentArgs(isActivate=");
        builder.append(this.isActivate);
        builder.append(')');
        return builder.toString();
    }
}
