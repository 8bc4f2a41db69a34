/*
 * Reads the required historyType navigation argument from a Bundle and holds it as a value object.
 * fromBundle throws IllegalArgumentException when the key is missing or its value is null. It
 * throws UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package historysearch.hilt;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType;

public final class HistorySearchFragmentArgs implements NavArgs {
    public final EReferralHistoryType historyType;

    public static final HistorySearchFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that custom Parcelable values in the bundle
        // can be rebuilt.
        bundle.setClassLoader(HistorySearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("historyType")) {
            if (!Parcelable.class.isAssignableFrom(EReferralHistoryType.class) && !Serializable.class.isAssignableFrom(EReferralHistoryType.class)) {
                throw new UnsupportedOperationException(EReferralHistoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            EReferralHistoryType historyType = (EReferralHistoryType) bundle.get("historyType");
            if (historyType != null) {
                return new HistorySearchFragmentArgs(historyType);
            }
            throw new IllegalArgumentException("Argument \"historyType\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"historyType\" is missing and does not have an android:defaultValue");
    }

    @Override
    public String toString() {
        return new StringBuilder("HistorySearchFragmentArgs(historyType=").append(historyType).append(')').toString();
    }

    public HistorySearchFragmentArgs(EReferralHistoryType historyType) {
        this.historyType = historyType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistorySearchFragmentArgs)) return false;
        HistorySearchFragmentArgs that = (HistorySearchFragmentArgs) other;
        // historyType is compared with ==, so two args are equal only when they hold the same
        // instance.
        return this.historyType == that.historyType;
    }

    @Override
    public int hashCode() {
        // Uses the value's own hash; args that are equal hold the same instance and so give the
        // same hash.
        return historyType.hashCode();
    }
}
